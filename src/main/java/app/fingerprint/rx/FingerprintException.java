package app.fingerprint.rx;

/**
 * Ends a fingerprint verification that did not succeed; the message is fit to show the user.
 */
public class FingerprintException extends Exception {

    public FingerprintException(String message) {
        super(message);
    }
}
