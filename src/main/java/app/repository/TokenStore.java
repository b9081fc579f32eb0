package app.repository;

import com.tencent.mmkv.MMKV;
import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.TokenBean;

import c.j.b.e_2;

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
        MMKV.a()
                .b(App.getInstance().getString(R.string.key_token), new e_2().a(token));
    }

    public final void loadToken() {
        String json = MMKV.a()
                .b(App.getInstance().getString(R.string.key_token));

        TokenBean bean = new e_2().a(json, TokenBean.class);

        // Falls back to an empty token when nothing is stored
        token = (bean != null ? bean : TokenBean.generateEmpty());
    }
}
