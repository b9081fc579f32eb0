/*
 * Reads a string from a Bundle. It returns null instead of throwing when the bundle is null or the
 * lookup fails, and it logs the failure through Logger.
 */
package app.logging.impl;

import android.os.Bundle;

public final class BundleUtil {

    public static String getString(Bundle bundle, String key) {
        if (bundle == null) {
            return null;
        }
        String ret = null;
        try {
            ret = bundle.getString(key);
        } catch (Exception e) {
            Logger.error("MicroMsg.IntentUtil", "getStringExtra exception:" + e.getMessage());
        }
        return ret;
    }
}
