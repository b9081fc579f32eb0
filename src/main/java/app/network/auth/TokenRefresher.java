package app.network.auth;

import d.a.d0.b_2;
import d.a.e0.a_2;
import d.a.o;
import d.a.r;
import d.a.z.f_2;

import java.util.concurrent.atomic.AtomicBoolean;

public class TokenRefresher {
    /**
     * true means idle. It starts true so the first caller starts a refresh.
     */
    public volatile AtomicBoolean refreshing = new AtomicBoolean(true);
    public a_2<Token> tokenSubject;

    /**
     * While a refresh runs, every caller gets the same subject and shares its single result.
     */
    public synchronized o<Token> refreshToken(final TokenManager tokenManager) {
        //如果不是刷新状态再进入刷新
        if (refreshing.compareAndSet(true, false)) {
            tokenSubject = a_2.g();
            tokenManager.observeToken()
                    .b(token -> {
                        // The flag is reset before saving or clearing, so the next call after this
                        // one starts a new refresh.
                        refreshing.set(true);
                        tokenManager.saveToken(token);
                    })
                    .a((f_2<Throwable>) throwable -> {
                        refreshing.set(true);
                        tokenManager.clearToken();
                    })
                    .b(b_2.b())
                    .a((r) tokenSubject);
        }
        return tokenSubject;
    }

    public static TokenRefresher getInstance() {
        return TokenRefresher.SingletonHolder.getInstance();
    }

    public static class SingletonHolder {
        public static final TokenRefresher INSTANCE = new TokenRefresher();

        public static TokenRefresher getInstance() {
            return INSTANCE;
        }
    }
}
