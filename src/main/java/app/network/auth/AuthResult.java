/*
 * Result of the send-time check: whether to replace the Authorization argument, and with which
 * value.
 */
package app.network.auth;

public class AuthResult {
    public boolean needsUpdate;
    public String newAuthorization;


    public AuthResult(boolean needsUpdate, String newAuthorization) {
        this.needsUpdate = needsUpdate;
        this.newAuthorization = newAuthorization;
    }
}
