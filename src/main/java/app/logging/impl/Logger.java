/*
 * Static logging front used by BundleUtil and TypeResolver; each call picks either the installed
 * sink or android.util.Log.
 */
package app.logging.impl;

import android.util.Log;

/**
 * Forwards to the installed {@link LogPrinter}, or to android.util.Log when none is set.
 */
public class Logger {

    public static LogPrinter sink;


    public static void debug(String tag, String msg) {
        // Copying the static field into a local once means that a sink cleared by another thread
        // between the null check and the call cannot cause a NullPointerException.
        LogPrinter printer = sink;
        if (printer == null) {
            Log.d(tag, msg);
            return;
        }
        printer.debug(tag, msg);
    }

    public static void error(String tag, String msg) {
        LogPrinter printer = sink;
        if (printer == null) {
            Log.e(tag, msg);
            return;
        }
        printer.error(tag, msg);
    }

    public static void info(String tag, String msg) {
        LogPrinter printer = sink;
        if (printer == null) {
            Log.i(tag, msg);
            return;
        }
        printer.info(tag, msg);
    }

}
