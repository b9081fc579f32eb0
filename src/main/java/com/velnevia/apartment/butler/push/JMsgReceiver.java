/*
 * Receives the results of JPush alias, tag check, mobile number and tag operations. For each of
 * these four callbacks it hands the message to the shared PushOperatorManager singleton, then
 * calls the matching base receiver method. The manager always sees a result before the superclass
 * does, and the Context is passed only to the superclass.
 */
package com.velnevia.apartment.butler.push;

import android.content.Context;

import app.shared.core.base.push.PushOperatorManager;

import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;

public class JMsgReceiver extends JPushMessageReceiver {


    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        // Forwarding happens before the super call in each override here, so the manager is
        // notified first.
        PushOperatorManager.getInstance().onAliasOperatorResult(jPushMessage);
        super.onAliasOperatorResult(context, jPushMessage);
    }

    @Override
    public void onCheckTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperatorManager.getInstance().onCheckTagOperatorResult(jPushMessage);
        super.onCheckTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onMobileNumberOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperatorManager.getInstance().onMobileNumberOperatorResult(jPushMessage);
        super.onMobileNumberOperatorResult(context, jPushMessage);
    }

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        PushOperatorManager.getInstance().onTagOperatorResult(jPushMessage);
        super.onTagOperatorResult(context, jPushMessage);
    }

}
