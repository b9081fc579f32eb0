/*
 * Shows the payment-successful screen, binds it to the PaymentViewModel held by the host activity,
 * and routes the screen's click action to removeSelf. removeSelf finds other running screens
 * through the app's lifecycle callbacks. It reloads a BillDetailActivity and refreshes a
 * BillActivity's current fragment if either is found, then finishes the host activity. The view
 * model is created lazily and reads the activity field on first access, so that field must be set
 * before getViewModel is first called.
 */
package com.velnevia.apartment.butler.ui.fragment;

import android.app.Activity;
import android.arch.lifecycle.ViewModelProviders;

import app.databinding.PaymentBinding4;
import app.region.ClickAction;

import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.activity.BillActivity;
import com.velnevia.apartment.butler.ui.activity.BillDetailActivity;
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment;
import com.velnevia.apartment.butler.viewmodel.PaymentViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.HashMap;

public final class PaidSuccessfulFragment extends BaseFragment<PaymentBinding4> {

    public final Lazy viewModelLazy; {
        // The view model is shared with the host activity
        viewModelLazy = LazyKt.lazy(new Function0<PaymentViewModel>(){
            @Override
            public PaymentViewModel invoke() {
                // Scoping by the activity instead of this fragment returns the same
                // PaymentViewModel instance to anything else that asks the activity for it.
                return ViewModelProviders.of(activity).get(PaymentViewModel.class);
            }
        });
    }

    @Override
    public void initView() {
        mBinding.setPaymentViewModel(getViewModel());
        mBinding.setHandler(new ClickAction() {
            @Override
            public void execute() {
                removeSelf();
            }
        });
    }

    @Override
    public boolean removeSelf() {
        // Each lookup is checked with instanceof, which also skips a null result when no such
        // activity is running.
        Activity lastDetailsActivity = App.getInstance().getLifecycleCallbacks().findActivity(BillDetailActivity.class);
        if (lastDetailsActivity instanceof BillDetailActivity) {
            ((BillDetailActivity) lastDetailsActivity).reload();
        }

        Activity billActivity = App.getInstance().getLifecycleCallbacks().findActivity(BillActivity.class);
        if (billActivity instanceof BillActivity) {
            ((BillActivity) billActivity).refreshCurrentFragment();
        }

        // Both refreshes run before finish, so the screens underneath already have new data when
        // this one closes; true is returned even when activity is null.
        Activity activity = this.activity;
        if (activity != null) {
            activity.finish();
        }
        return true;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_paid_successful;
    }

    public final PaymentViewModel getViewModel() {
        return (PaymentViewModel) viewModelLazy.getValue();
    }


    public HashMap _$_findViewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    /**
     * A null cache is skipped, so clearing is safe to call before any lookup was cached.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }
}
