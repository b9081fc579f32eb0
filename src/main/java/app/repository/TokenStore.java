/*
 * Keeps the current TokenBean in memory and persists it as JSON in the default MMKV store under
 * the key_token string. setToken updates both, and loadToken rebuilds the in-memory token from
 * storage.
 */
package app.repository;

import com.tencent.mmkv.MMKV;
import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.TokenBean;

import com.google.gson.Gson;

public final class TokenStore {
    public TokenBean token;

    public final TokenBean getToken() {
        return token;
    }

    public final void setToken(TokenBean token) {
        this.token = token;
        saveToken(token);
    }

    public final void saveToken(TokenBean token) {
        MMKV.defaultMMKV()
                .encode(App.getInstance().getString(R.string.key_token), new Gson().toJson(token));
    }

    public final void loadToken() {
        String json = MMKV.defaultMMKV().decodeString(App.getInstance().getString(R.string.key_token));

        // Gson returns null for a null or empty string, so an absent entry reaches the empty-token
        // fallback below.
        TokenBean bean = new Gson().fromJson(json, TokenBean.class);

        // Falls back to an empty token when nothing is stored
        token = (bean != null ? bean : TokenBean.generateEmpty());
    }
}
