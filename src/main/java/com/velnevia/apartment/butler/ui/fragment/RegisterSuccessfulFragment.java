/*
 * Shows the registration-successful hint with the login account passed as the "param_1" argument,
 * and finishes the host RegisterActivity when the bound click action runs.
 */
package com.velnevia.apartment.butler.ui.fragment;

import android.app.Activity;
import android.os.Bundle;

import app.databinding.HintBindingBase;
import app.region.ClickAction;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.activity.RegisterActivity;
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment;

import java.util.HashMap;

public final class RegisterSuccessfulFragment extends BaseFragment<HintBindingBase> {

    @Override
    public int getLayoutId() {
        return R.layout.fragment_register_successful;
    }

    @Override
    public void initView() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // Without arguments the layout's own hint text stays; a Bundle lacking "param_1" gives
            // null, which String.format prints as "null".
            mBinding.hintTextView.setText(String.format("您的登录账号为：%s", arguments.getString("param_1")));
        }
        mBinding.setViewModel(new ClickAction() {
            @Override
            public void execute() {
                Activity activity = RegisterSuccessfulFragment.this.activity;
                // The instanceof check also rejects a null activity, so the click does nothing
                // unless the host is a RegisterActivity.
                if (activity instanceof RegisterActivity) {
                    ((RegisterActivity) activity).finish();
                }
            }
        });
    }

    public HashMap _$_findViewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

}
