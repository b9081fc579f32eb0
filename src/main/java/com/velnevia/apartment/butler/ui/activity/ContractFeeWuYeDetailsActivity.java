/*
 * Shows contract fee details from the business-details bean for the id in param_1. initView
 * observes getFeeBussDetails, passes every Resource to the base screen's bindData, and on success
 * sets the bean on the binding. Four "more" buttons each send a title string and one list from the
 * bound bean to ContractFeeDetailsMoreActivity.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.view.View;

import app.databinding.FeeBussDetailsBinding;
import app.ui.base.BaseToolbarActivity;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;
import com.velnevia.apartment.butler.viewmodel.ContractFeeViewModel;

import data.resource.Resource;

public final class ContractFeeWuYeDetailsActivity extends BaseToolbarActivity<FeeBussDetailsBinding> {
    public ContractFeeViewModel viewModel;
    /**
     * Set from the intent in initView and read only by the getFeeBussDetails call there.
     */
    public String param;

    /**
     * Before a success emission binds a bean the getter gives null, so each button then sends a
     * null list.
     */
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_btn1: {
                ContractFeeBussDetailsBean details = this.mBinding.getFeeBussDetails();
                this.navigate(ContractFeeDetailsMoreActivity.class, new Object[]{"租金条款", details != null ? details.getRentCost() : null});
                break;
            }
            case R.id.more_btn2: {
                ContractFeeBussDetailsBean details = this.mBinding.getFeeBussDetails();
                this.navigate(ContractFeeDetailsMoreActivity.class, new Object[]{"递增率", details != null ? details.getRentIncremental() : null});
                break;
            }
            case R.id.more_btn3: {
                ContractFeeBussDetailsBean details = this.mBinding.getFeeBussDetails();
                this.navigate(ContractFeeDetailsMoreActivity.class, new Object[]{"优惠信息", details != null ? details.getRentDiscount() : null});
                break;
            }
            case R.id.more_btn4: {
                ContractFeeBussDetailsBean details = this.mBinding.getFeeBussDetails();
                // The getOtherRentCosts list goes out under the same title the residential screen
                // uses for its expenses list.
                this.navigate(ContractFeeDetailsMoreActivity.class, new Object[]{"综合费用", details != null ? details.getOtherRentCosts() : null});
                break;
            }
            default:
                break;
        }

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        this.param = this.getIntent().getStringExtra("param_1");
        this.viewModel = ViewModelProviders.of(this).get(ContractFeeViewModel.class);
        this.viewModel.getFeeBussDetails(this.param).observe(this, new Observer<Resource<ContractFeeBussDetailsBean>>() {
            @Override
            public final void onChanged(Resource<ContractFeeBussDetailsBean> it) {
                // A null Resource throws here rather than being bound.
                if (it == null) {
                    throw new NullPointerException();
                }
                // Loading and error states also reach bindData; only success sets the bean below.
                ContractFeeWuYeDetailsActivity.this.bindData(it);
                if (it.isSuccess()) {
                    ContractFeeBussDetailsBean data = it.getData();
                    FeeBussDetailsBinding binding = ContractFeeWuYeDetailsActivity.this.mBinding;
                    binding.setFeeBussDetails(data);
                }

            }
        });
        // Called after the observer is attached, the same order as the residential screen.
        this.viewModel.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_fee_wu_ye_details;
    }
}
