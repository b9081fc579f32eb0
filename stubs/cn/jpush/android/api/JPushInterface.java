// Plain stand-in for JPush (cn.jiguang.sdk:jpush, not served; a device push service, not rebuilt):
// the calls the app makes, connecting to nothing. Once initialised (until stopPush), an alias
// operation is answered on the device the way JPush answers it, with a result broadcast to the
// app's JPushMessageReceiver; no push message ever arrives.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;

public class JPushInterface {
    static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    private static boolean started;

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
        started = true;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        if (started) {
            context.sendBroadcast(new Intent(ACTION_RECEIVE_MESSAGE).setPackage(context.getPackageName())
                    .putExtra("sequence", sequence).putExtra("alias", alias).putExtra("errorCode", 0));
        }
    }

    public static void stopPush(Context context) {
        started = false;
    }
}
