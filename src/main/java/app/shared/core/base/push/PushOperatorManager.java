/*
 * A single instance created up front and reached through getInstance turns each JPush operation
 * result into one debug log line under the tag PushOperatorManager. Every line carries the error
 * code the SDK reports. The alias and tag callbacks also print the alias or the tag set; the
 * mobile number callback does not print the number.
 */
package app.shared.core.base.push;

import android.util.Log;

import cn.jpush.android.api.JPushMessage;

/**
 * Receives the results of the push alias, tag and mobile number operations and logs them.
 */
public final class PushOperatorManager {
    private static final String TAG = "PushOperatorManager";
    private static final PushOperatorManager INSTANCE = new PushOperatorManager();

    public static PushOperatorManager getInstance() {
        return INSTANCE;
    }

    public void onAliasOperatorResult(JPushMessage message) {
        Log.d(TAG, "alias " + message.getAlias() + " result " + message.getErrorCode());
    }

    public void onCheckTagOperatorResult(JPushMessage message) {
        Log.d(TAG, "check tags " + message.getTags() + " result " + message.getErrorCode());
    }

    public void onMobileNumberOperatorResult(JPushMessage message) {
        Log.d(TAG, "mobile number result " + message.getErrorCode());
    }

    public void onTagOperatorResult(JPushMessage message) {
        Log.d(TAG, "tags " + message.getTags() + " result " + message.getErrorCode());
    }
}
