/*
 * Adapts the fingerprint manager's callbacks into AuthResult items pushed to a Flowable emitter,
 * one item per callback. No callback completes or errors the stream, so errors also arrive as
 * ordinary items.
 */
package app.auth.fingerprint;

import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

import app.security.auth.crypto.CryptoParams;
import app.auth.result.AuthResult;

import io.reactivex.Emitter;
import io.reactivex.FlowableEmitter;

public final class FingerprintCallback extends FingerprintManagerCompat.AuthenticationCallback {
    public final FlowableEmitter emitter;

    public void onAuthenticationSucceeded(FingerprintManagerCompat.AuthenticationResult result) {
        Emitter resultEmitter = this.emitter;
        AuthResult.Success success;
        // A missing result or crypto object still counts as success and is emitted with null
        // crypto, so subscribers must not assume a key was unlocked.
        if (result != null) {
            FingerprintManagerCompat.CryptoObject cryptoObject = result.getCryptoObject();
            if (cryptoObject != null) {
                success = new AuthResult.Success(new CryptoParams(cryptoObject));
                resultEmitter.onNext(success);
                return;
            }
        }

        success = new AuthResult.Success((CryptoParams)null);
        resultEmitter.onNext(success);
    }

    public void onAuthenticationError(int errMsgId, CharSequence errString) {
        Emitter resultEmitter = this.emitter;
        // Null text is replaced by an empty string because the Error constructor throws on a null
        // message.
        AuthResult.Error error = new AuthResult.Error(errMsgId, errString != null ? errString : "");
        resultEmitter.onNext(error);
    }

    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        FlowableEmitter resultEmitter = this.emitter;
        AuthResult.Help help = new AuthResult.Help(helpMsgId, helpString != null ? helpString : "");
        resultEmitter.onNext(help);
    }

    /**
     * A finger was read but not matched. The shared singleton is emitted because Failed carries no
     * data.
     */
    public void onAuthenticationFailed() {
        this.emitter.onNext(AuthResult.Failed.instance);
    }

    public FingerprintCallback(FlowableEmitter emitter) {
        super();
        this.emitter = emitter;
    }

}
