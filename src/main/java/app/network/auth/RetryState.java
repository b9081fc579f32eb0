/*
 * Pairs a failed request's error with the retry count assigned to it.
 */
package app.network.auth;

public class RetryState {
    public Throwable error;
    public int retryCount;

    public RetryState(Throwable error, int retryCount) {
        this.error = error;
        this.retryCount = retryCount;
    }
}
