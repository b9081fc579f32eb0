/*
 * Stored credential; AuthInterceptor reads its header value and its expiry.
 */
package app.network.auth;

public interface Token {

    String getAccessToken();

    String getAuthorization();

    long getExpiresIn();
}
