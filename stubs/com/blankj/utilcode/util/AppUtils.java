// Small working replacement for AndroidUtilCode's AppUtils (com.blankj:utilcode): the app's own
// version code, read from the package manager.
package com.blankj.utilcode.util;

import android.content.pm.PackageManager;

public final class AppUtils {
    private AppUtils() {
    }

    public static int getAppVersionCode() {
        try {
            return Utils.getApp().getPackageManager()
                    .getPackageInfo(Utils.getApp().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
