/*
 * Shows one contract's fee details. The detail id from the launching intent is used to fetch a
 * ContractFeeBussDetailsBean through ContractFeeViewModel. Each successful result is bound to the
 * layout, and the incremental-rate and discount sections are hidden when their lists are null or
 * empty. The four more buttons open ContractFeeDetailsMoreActivity with a title and one of the
 * bean's lists, and that title decides which adapter the list screen uses.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;

import app.databinding.ContractFeeBussBinding;
import app.ui.base.BaseToolbarActivity;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;
import com.velnevia.apartment.butler.viewmodel.ContractFeeViewModel;

public final class ContractFeeBussDetailsActivity extends BaseToolbarActivity<ContractFeeBussBinding> {

    public String detailId;
    public ContractFeeViewModel viewModel;

    /**
     * Each title string must exactly match a case label in
     * ContractFeeDetailsMoreActivity.initView, or that screen shows nothing. If no details have
     * been bound yet, null is sent instead of a list rather than throwing.
     */
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_btn1:
                navigate(ContractFeeDetailsMoreActivity.class,
                        "租金条款",
                        mBinding.getFeeBussDetails() != null ?
                            mBinding.getFeeBussDetails().getRentCost() : null);
                break;
            case R.id.more_btn2:
                navigate(ContractFeeDetailsMoreActivity.class,
                        "递增率",
                        mBinding.getFeeBussDetails() != null ?
                                mBinding.getFeeBussDetails().getRentIncremental() : null);
                break;
            case R.id.more_btn3:
                navigate(ContractFeeDetailsMoreActivity.class,
                        "优惠信息",
                        mBinding.getFeeBussDetails() != null ?
                                mBinding.getFeeBussDetails().getRentDiscount() : null);
                break;
            case R.id.more_btn4:
                navigate(ContractFeeDetailsMoreActivity.class,
                        "综合费用",
                        mBinding.getFeeBussDetails() != null ?
                                mBinding.getFeeBussDetails().getOtherRentCosts() : null);
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        detailId = getIntent().getStringExtra("param_1");
        viewModel = ViewModelProviders.of(this).get(ContractFeeViewModel.class);

        // On success the bean is read without a null check, so a successful resource must carry
        // data. Each emission recomputes both section visibilities before binding. For example, a
        // later result with a non-empty discount list makes bDiscountLay visible again after an
        // earlier empty one hid it.
        viewModel.getFeeDetails(detailId).observe(this, resource -> {
            bindDataWithLoading(resource);
            if (resource.isSuccess()) {
                ContractFeeBussDetailsBean bean = resource.getData();
                if (bean.getRentIncremental() == null || bean.getRentIncremental().isEmpty()) {
                    // 隐藏
                    mBinding.bRentLay.setVisibility(View.GONE);
                } else {
                    mBinding.bRentLay.setVisibility(View.VISIBLE);
                }
                if (bean.getRentDiscount() == null || bean.getRentDiscount().isEmpty()) {
                    // 隐藏
                    mBinding.bDiscountLay.setVisibility(View.GONE);
                } else {
                    mBinding.bDiscountLay.setVisibility(View.VISIBLE);
                }
                // 更新数据
                mBinding.setFeeBussDetails(bean);
            }
        });

        viewModel.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_fee_bussiness_details;
    }

}
