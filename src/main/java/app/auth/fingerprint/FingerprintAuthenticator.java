/*
 * Turns the callback-based fingerprint API into an RxJava Flowable of AuthResult items.
 * Subscribing to the Flowable from authenticate starts a scan through the compat manager built in
 * the constructor. Optional CryptoParams are converted by toCryptoObject, and every callback is
 * routed through FingerprintCallback into the emitter. Disposing the subscription cancels the
 * CancellationSignal, which stops the scan.
 */
package app.auth.fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;
import android.support.v4.os.CancellationSignal;

import app.security.auth.crypto.CryptoParams;
import app.auth.result.AuthResult;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.functions.Cancellable;

import kotlin.jvm.internal.Intrinsics;

@TargetApi(23)
public final class FingerprintAuthenticator {
    /**
     * Obtained once from the context in the constructor and used by every subscription to
     * authenticate.
     */
    public final FingerprintManagerCompat manager;

    public final Flowable<AuthResult> authenticate(final CryptoParams params, final CancellationSignal cancellationSignal) {
        Intrinsics.checkParameterIsNotNull(cancellationSignal, "cancellationSignal");
        Flowable flowable = Flowable.create(
                new FlowableOnSubscribe() {
                    @Override
                    public final void subscribe(FlowableEmitter emitter) {
                        Intrinsics.checkParameterIsNotNull(emitter, "emitter");
                        // Registered before the scan starts, so disposing the subscriber at any
                        // point calls cancel on the signal handed to the system and ends the
                        // hardware scan.
                        emitter.setCancellable(
                                new Cancellable() {
                                    @Override
                                    public final void cancel() {
                                        cancellationSignal.cancel();
                                    }
                                }
                        );
                        // A null params gives a null crypto object, so the scan checks the finger
                        // without unlocking any key. Flags are 0 and the handler is null.
                        manager.authenticate(params != null ? toCryptoObject(params) : null, 0, cancellationSignal, new FingerprintCallback(emitter), null);
                    }
                },
                BackpressureStrategy.LATEST);
        Intrinsics.checkExpressionValueIsNotNull(flowable, "Flowable\n               \u2026kpressureStrategy.LATEST)");
        return flowable;
    }

    // Wraps the first available primitive: signature, then cipher, then MAC.
    public final FingerprintManagerCompat.CryptoObject toCryptoObject(CryptoParams params) {
        FingerprintManagerCompat.CryptoObject cryptoObject;
        if (params.getSignature() != null) {
            cryptoObject = new FingerprintManagerCompat.CryptoObject(params.getSignature());
        } else if (params.getCipher() != null) {
            cryptoObject = new FingerprintManagerCompat.CryptoObject(params.getCipher());
        } else if (params.getMac() != null) {
            cryptoObject = new FingerprintManagerCompat.CryptoObject(params.getMac());
        } else {
            // None of the three primitives is set, so this returns null and the manager gets no
            // crypto object.
            cryptoObject = null;
        }

        return cryptoObject;
    }

    public FingerprintAuthenticator(Context context) {
        super();
        Intrinsics.checkParameterIsNotNull(context, "context");
        FingerprintManagerCompat compat = FingerprintManagerCompat.from(context);
        Intrinsics.checkExpressionValueIsNotNull(compat, "FingerprintManagerCompat.from(context)");
        this.manager = compat;
    }

}
