/*
 * Shows the payment-failed screen. It binds to the `PaymentViewModel` of the host activity, so it
 * displays the same payment state as anything else using that activity-scoped model. `btn1` closes
 * the host activity, and `btn2` retries the payment through `CheckoutCounterActivity`.
 */
package com.velnevia.apartment.butler.ui.fragment;

import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import android.app.Activity;
import android.view.View;

import app.databinding.PaymentBinding3;
import app.region.ClickAction;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.activity.CheckoutCounterActivity;
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment;
import com.velnevia.apartment.butler.viewmodel.PaymentViewModel;

import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

/**
 * 支付结果 - 失败
 *
 */
public final class PaidFailedFragment extends BaseFragment<PaymentBinding3> {

    private PaymentViewModel viewModel;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_paid_failed;
    }

    @Override
    public void initView() {

        // Scoping the view model to the activity rather than the fragment means this fragment gets
        // the same instance as the host and its other fragments.
        ViewModel model = ViewModelProviders.of(activity).get(PaymentViewModel.class);
        viewModel = (PaymentViewModel) model;

        mBinding.setPaymentViewModel(viewModel);

        mBinding.setPaymentCallback(new ClickAction() {

            @Override
            public void onClick(@NotNull View v) {
                switch (v.getId()) {

                    case R.id.btn1:
                        // The whole host activity is finished, not just this fragment.
                        Activity activity = PaidFailedFragment.this.activity;
                        if (null != activity) {
                            activity.finish();
                        }
                        break;


                    case R.id.btn2:
                        Activity activity2 = PaidFailedFragment.this.activity;
                        if(null!=activity2){
                            // A retry only happens when the host is `CheckoutCounterActivity`. In
                            // any other host, `btn2` does nothing.
                            if (!(activity2 instanceof CheckoutCounterActivity)) {
                                activity2 = null;
                            }

                            CheckoutCounterActivity checkoutActivity = (CheckoutCounterActivity) activity2;

                            if (null != checkoutActivity) {
                                checkoutActivity.requestPayment();
                            }
                        }
                        break;
                }
            }
        });

    }

    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view cache together with the view.
        clearViewCache();
    }

    public void clearViewCache() {
        if (viewCache != null) viewCache.clear();
    }
}
