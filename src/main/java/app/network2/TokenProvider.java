/*
 * Backs TokenManager with app storage: the token lives in the config manager and the last save
 * time in MMKV. Clearing the token logs out, calls finishAll on the app's lifecycle callbacks and
 * opens LoginActivity. observeToken never yields a token and only signals an error.
 */
package app.network2;

import android.content.Intent;

import app.core.AppConfig;
import app.network.ApiException;
import app.network.auth.Token;
import app.network.auth.TokenManager;
import app.rx.SimpleObserver;

import com.tencent.mmkv.MMKV;
import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.TokenBean;
import com.velnevia.apartment.butler.ui.activity.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class TokenProvider implements TokenManager {

    @Override
    public long getRefreshTime() {
        // Returns 0 when no token has been saved yet.
        return MMKV.defaultMMKV().decodeLong(App.getInstance().getString(R.string.key_token_refresh_latest_mills), 0L);
    }

    @Override
    public void clearToken() {
        // Logout and navigation run in the observer, on the scheduler passed to observeOn.
        Observable.just("token was invalid")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleObserver<String>() {

                    @Override
                    public void onValue(String s) {
                        // Logout runs before the activities finish and the login screen opens, so
                        // that screen starts with the token and user already cleared.
                        AppConfig.logout();
                        App app = App.getInstance();
                        app.getLifecycleCallbacks().finishAll();
                        Intent intent = new Intent();
                        intent.setClass(app, LoginActivity.class);
                        // NEW_TASK is set because the intent starts from the application context,
                        // not from an activity.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        app.startActivity(intent);
                    }
                });
    }

    @Override
    public Observable<Token> observeToken() {
        // The error message differs by case: a missing token reports lost login data, and an
        // existing one reports expired login data.
        if (this.getToken() == null) {
            return Observable.error(ApiException.ofMessage("登录信息丢失，请重新登录"));
        } else {
            return Observable.error(ApiException.ofMessage("登录信息已过期，请重新登录"));
        }
    }

    @Override
    public Token getToken() {
        return App.getInstance().getConfigManager().getToken();
    }

    @Override
    public void saveToken(Token token) {
        // The time is saved before the token. The token must be a TokenBean, or the cast throws a
        // ClassCastException.
        MMKV.defaultMMKV().encode(App.getInstance().getString(R.string.key_token_refresh_latest_mills), System.currentTimeMillis());
        App.getInstance().getConfigManager().setToken((TokenBean) token);
    }
}
