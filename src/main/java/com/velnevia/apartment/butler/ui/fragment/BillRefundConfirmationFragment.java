/*
 * Shows a refund confirmation screen built on a single-button binding; tapping the action button
 * only removes this fragment through removeSelf, and nothing else is done on confirm.
 */
package com.velnevia.apartment.butler.ui.fragment;

import android.view.View;

import app.databinding.ButtonBinding;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment;

/**
 * 确认退款
 */
public final class BillRefundConfirmationFragment extends BaseFragment<ButtonBinding> {
    @Override
    public void initView() {
        mBinding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                removeSelf();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_bill_fefund_confirmation;
    }
}
