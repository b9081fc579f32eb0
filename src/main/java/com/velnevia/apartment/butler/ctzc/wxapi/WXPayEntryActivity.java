package com.velnevia.apartment.butler.ctzc.wxapi;

import android.content.Intent;
import android.os.Bundle;

import c.p.b.a.b.a_2;
import c.p.b.a.f.b_2;
import c.p.b.a.f.c_2;
import app.ui.base.BaseToolbarActivity;

import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.AppNativeHelper;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.activity.CheckoutCounterActivity;

public class WXPayEntryActivity extends BaseToolbarActivity implements c_2 {

    public b_2 api;

    @Override
    public int getLayoutId() {
        return R.layout.activity_wxpay_entry;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        api = c.p.b.a.f.e_2.a(this, AppNativeHelper.getWechatAppId());
        api.a(getIntent(), this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeps getIntent current and hands each new intent to api as well.
        setIntent(intent);
        api.a(intent, this);
    }

    @Override
    public void a(a_2 req) {
    }

    @Override
    public void a(c.p.b.a.b.b_2 resp) {
        // 只处理支付结果
        if (resp.a() == 5) {
            int code = resp.a;
            CheckoutCounterActivity firstActivity = (CheckoutCounterActivity) App.getInstance()
                                                 .getLifecycleCallbacks()
                                                 .findActivity(CheckoutCounterActivity.class);
            // If CheckoutCounterActivity is no longer open, the result is dropped but this screen
            // still closes.
            if (null != firstActivity) {
                // 0 reports success and -2 cancellation; any other code is a failure shown with
                // resp.b.
                if (0 == code) {
                    firstActivity.a(true, null);
                } else if (-2 == code) {
                    firstActivity.a(false, "支付已取消");
                } else {
                    firstActivity.a(false, "支付失败，原因：" + resp.b);
                }
            }
            // Closes only for responses that pass the check above; any other response leaves it
            // open.
            finish();
        }
    }
}
