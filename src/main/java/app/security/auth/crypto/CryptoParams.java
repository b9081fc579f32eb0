/*
 * Copies the signature, cipher and MAC out of a FingerprintManagerCompat.CryptoObject once, in the
 * constructor, and exposes them through getters.
 */
package app.security.auth.crypto;

import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

/**
 * The crypto primitive a fingerprint reading unlocked: a signature, a cipher or a MAC.
 */
public final class CryptoParams {
    private final Signature signature;
    private final Cipher cipher;
    private final Mac mac;

    /**
     * A CryptoObject is built around one of the three primitives, so two of the getters return
     * null.
     */
    public CryptoParams(FingerprintManagerCompat.CryptoObject cryptoObject) {
        this.signature = cryptoObject.getSignature();
        this.cipher = cryptoObject.getCipher();
        this.mac = cryptoObject.getMac();
    }

    public Signature getSignature() {
        return signature;
    }

    public Cipher getCipher() {
        return cipher;
    }

    public Mac getMac() {
        return mac;
    }
}
