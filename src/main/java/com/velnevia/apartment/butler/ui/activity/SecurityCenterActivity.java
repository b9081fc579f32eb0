/*
 * Security settings screen that shows the stored phone number in masked form. Taps on it are
 * routed to the password change, gesture lock and phone change screens.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.CheckedTextView;

import app.core.AppConfig;
import app.databinding.VectorTextBinding;
import app.ui.base.BaseToolbarActivity;
import app.upgrade.CommonUtils;

import com.velnevia.apartment.butler.ctzc.R;

import kotlin.jvm.internal.Intrinsics;

public final class SecurityCenterActivity extends BaseToolbarActivity<VectorTextBinding> {

    @Override
    public void onResume() {
        // The phone number is read again on every resume, so a number changed on another screen is
        // shown after returning. It passes through CommonUtils.maskCenter before display.
        super.onResume();
        CheckedTextView phoneView = ((VectorTextBinding) this.binding).textView;
        Intrinsics.checkExpressionValueIsNotNull(phoneView, "mBinding.changePhoneTv");
        phoneView.setText(CommonUtils.maskCenter(AppConfig.getPhone()));
    }


    /**
     * Dispatches on the clicked view's id. Any id not listed here does nothing.
     */
    public final void onClick(View v) {
        Intrinsics.checkParameterIsNotNull(v, "v");
        switch (v.getId()) {
            case R.id.change_password_tv:
                this.navigate(ChangePasswordActivity.class);
                break;
            case R.id.lock_tv:
                this.navigate(GestureSwitchActivity.class);
                break;
            case R.id.change_phone_tv:
                this.navigate(ChangePhoneActivity.class);
                break;
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_security_center;
    }
}
