/*
 * Holds a token that Gson reads from the JSON keys access_token, expires_in, refresh_token and
 * token_type, and serves it through the Token interface. getAuthorization builds the header value
 * lazily. generateEmpty gives a bean whose string fields are empty instead of null.
 */
package com.velnevia.apartment.butler.data.ao;

import app.network.auth.Token;
import com.google.gson.annotations.SerializedName;

public class TokenBean implements Token {

    @SerializedName(value = "access_token")
    public String accessToken;

    /**
     * Cache filled on the first getAuthorization call and reset to null by setAccessToken; it is
     * not read from any JSON key of its own.
     */
    public String authorization;

    @SerializedName(value = "expires_in")
    public long expiresIn;

    @SerializedName(value = "refresh_token")
    public String refreshToken;

    @SerializedName(value = "token_type")
    public String tokenType;

    /**
     * expiresIn stays 0 and authorization stays null, so the header is built on first read.
     */
    public static TokenBean generateEmpty() {
        TokenBean tokenBean = new TokenBean();
        tokenBean.accessToken = "";
        tokenBean.tokenType = "";
        tokenBean.refreshToken = "";
        return tokenBean;
    }

    @Override
    public String getAccessToken() {
        return accessToken;
    }

    @Override
    public String getAuthorization() {
        // Built once and cached: accessToken "abc" gives "Bearer abc"; setAccessToken clears the
        // cache so it is rebuilt from the new token.
        if (null == authorization) {
            authorization = "Bearer " + accessToken;
        }
        return authorization;
    }

    @Override
    public long getExpiresIn() {
        return expiresIn;
    }

    public String getRefreshToken() {
        return refreshToken;
    }

    public String getTokenType() {
        return tokenType;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
        this.authorization = null;
    }

    /**
     * A null Long is ignored and keeps the current value, so it never fails on unboxing.
     */
    public void setExpiresIn(Long expiresIn) {
        if (null != expiresIn) {
            this.expiresIn = expiresIn;
        }
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    @Override
    public String toString() {
        return "TokenBean{" +
                "accessToken='" + accessToken + '\'' +
                ", tokenType='" + tokenType + '\'' +
                ", refreshToken='" + refreshToken + '\'' +
                ", expiresIn=" + expiresIn +
                ", authorization='" + authorization + '\'' +
                '}';
    }
}
