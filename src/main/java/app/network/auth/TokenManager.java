package app.network.auth;

import io.reactivex.Observable;

/**
 * getRefreshTime must use the System.currentTimeMillis clock for the expiry check.
 */
public interface TokenManager {
    //获取token
    Token getToken();

    //保存token
    void saveToken(Token token);

    //清除token
    void clearToken();

    //返回刷新Token 的 Observable
    Observable<Token> observeToken();

    //token更新时间
    long getRefreshTime();
}
