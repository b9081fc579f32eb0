/*
 * Receives WeChat SDK callbacks and passes payment results to an open CheckoutCounterActivity.
 * initView creates the IWXAPI with the id from AppNativeHelper and hands it the launching intent,
 * and onNewIntent does the same for later intents, so api must exist before onNewIntent runs.
 * onResp finds the checkout screen through the ActivityStack kept by App and reports success,
 * cancellation or failure. It then closes this activity.
 */
package com.velnevia.apartment.butler.ctzc.wxapi;

import android.content.Intent;
import android.os.Bundle;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import app.ui.base.BaseToolbarActivity;

import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.AppNativeHelper;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.activity.CheckoutCounterActivity;

public class WXPayEntryActivity extends BaseToolbarActivity implements IWXAPIEventHandler {

    public IWXAPI api;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        api = WXAPIFactory.createWXAPI(this, AppNativeHelper.getWechatAppId());
        api.handleIntent(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // onNewIntent does not replace the activity's intent by itself, so setIntent keeps
        // getIntent() returning the latest one.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        // 只处理支付结果
        if (resp.getType() == 5) {
            int code = resp.errCode;
            CheckoutCounterActivity firstActivity = (CheckoutCounterActivity) App.getInstance()
                                                 .getLifecycleCallbacks()
                                                 .findActivity(CheckoutCounterActivity.class);
            // When no checkout screen is tracked the result is dropped, but the activity still
            // finishes below.
            if (null != firstActivity) {
                // 0 reports success and -2 cancellation; any other code is a failure shown with
                // resp.errStr.
                if (0 == code) {
                    firstActivity.showPaymentResult(true, null);
                } else if (-2 == code) {
                    firstActivity.showPaymentResult(false, "支付已取消");
                } else {
                    firstActivity.showPaymentResult(false, "支付失败，原因：" + resp.errStr);
                }
            }
            finish();
        }
    }
}
