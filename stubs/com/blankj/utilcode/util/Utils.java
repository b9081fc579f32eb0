// Small working replacement for AndroidUtilCode's Utils (com.blankj:utilcode, only AndroidX builds
// are served): hands out the running Application, which the framework's ActivityThread holds.
package com.blankj.utilcode.util;

import android.app.ActivityThread;
import android.app.Application;

public final class Utils {
    private Utils() {
    }

    public static Application getApp() {
        Application app = ActivityThread.currentApplication();
        if (app == null) {
            throw new NullPointerException("u should init first");
        }
        return app;
    }
}
