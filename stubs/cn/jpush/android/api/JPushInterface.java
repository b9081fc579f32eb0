// Plain stand-in for JPush (cn.jiguang.sdk:jpush, not served; a device push service, not rebuilt):
// the calls the app makes, connecting to nothing, so no push or alias result ever arrives.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {
    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }

    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void stopPush(Context context) {
    }
}
