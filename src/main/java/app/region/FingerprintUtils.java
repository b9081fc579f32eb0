/*
 * Reports whether fingerprint authentication can be offered: true only on API 23 or later when
 * fingerprint hardware is present and at least one fingerprint is enrolled.
 */
package app.region;

import android.content.Context;
import android.os.Build;
import android.support.v4.hardware.fingerprint.FingerprintManagerCompat;

public final class FingerprintUtils {

    public static boolean isFingerprintAvailable(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!FingerprintManagerCompat.from(context).isHardwareDetected()) {
                return false;
            }
            return FingerprintManagerCompat.from(context).hasEnrolledFingerprints();
        }
        return false;
    }
}
