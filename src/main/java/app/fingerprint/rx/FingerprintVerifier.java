/*
 * Wraps one fingerprint check in a Completable, so nothing happens until subscription. On
 * subscribe it builds the prompt dialog and starts a FingerprintAuthenticator reading. Each
 * AuthResult from that reading then completes the Completable, updates the dialog text, or fails
 * it. The cancellable runs on disposal and, with RxJava 2's create emitter, after the Completable
 * ends; it stops the reading and closes the dialog.
 */
package app.fingerprint.rx;

import android.app.Activity;
import android.support.v4.os.CancellationSignal;
import android.support.v7.app.AlertDialog;
import android.text.TextUtils;

import app.auth.fingerprint.FingerprintAuthenticator;
import app.auth.result.AuthResult;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;

/**
 * Shows a fingerprint prompt over the activity and reads the sensor through
 * FingerprintAuthenticator. Completes on a match; a sensor error or the cancel button ends it with
 * a FingerprintException. A reading that does not match shows the fail text and keeps waiting.
 */
public final class FingerprintVerifier {
    /**
     * FingerprintVerifier.Companion.with(activity) gives the same result as the constructor.
     */
    public static final Companion Companion = new Companion();

    public final Activity activity;

    public FingerprintVerifier(Activity activity) {
        this.activity = activity;
    }

    /**
     * subtitle, description and hint share the dialog message; failText and cancelText replace it
     * or end the check.
     */
    public Completable authenticate(String title, String subtitle, String description, String hint,
                                    String failText, String cancelText) {
        return Completable.create(emitter -> {
            CancellationSignal signal = new CancellationSignal();
            StringBuilder message = new StringBuilder();
            // Empty parts are skipped and the rest are joined by newlines: subtitle "A",
            // description null and hint "B" give "A\nB".
            for (String line : new String[]{subtitle, description, hint}) {
                if (TextUtils.isEmpty(line)) continue;
                if (message.length() > 0) message.append('\n');
                message.append(line);
            }
            // The dialog is not cancelable, so back and outside taps cannot close it without
            // ending the Completable. The cancel button fails the Completable with cancelText as
            // the message.
            AlertDialog dialog = new AlertDialog.Builder(activity)
                    .setTitle(title)
                    .setMessage(message)
                    .setCancelable(false)
                    .setNegativeButton(cancelText, (d, which) ->
                            emitter.tryOnError(new FingerprintException(cancelText)))
                    .create();
            // The reading starts before the dialog is shown, and its callback refers to the dialog
            // and emitter built in this same subscription.
            Disposable reading = new FingerprintAuthenticator(activity).authenticate(null, signal)
                    .subscribe(result -> {
                        if (result instanceof AuthResult.Success) {
                            emitter.onComplete();
                        } else if (result instanceof AuthResult.Failed) {
                            // A non-matching finger only changes the text; the emitter stays open
                            // so the user can try again.
                            dialog.setMessage(failText);
                        } else if (result instanceof AuthResult.Help) {
                            // A Help result shows the sensor's own hint text.
                            dialog.setMessage(((AuthResult.Help) result).getMessage());
                        } else if (result instanceof AuthResult.Error) {
                            // tryOnError drops an error that comes after the Completable has
                            // already ended, for example after the cancel button. A null message
                            // becomes the text "null".
                            emitter.tryOnError(new FingerprintException(String.valueOf(((AuthResult.Error) result).getMessage())));
                        }
                    });
            // Registered before show, so a disposal at any later point closes the dialog.
            emitter.setCancellable(() -> {
                reading.dispose();
                dialog.dismiss();
            });
            dialog.show();
        });
    }

    public static final class Companion {
        public FingerprintVerifier with(Activity activity) {
            return new FingerprintVerifier(activity);
        }
    }
}
