/*
 * Shows fee details fetched by a fee type taken from the launching intent. Each successful
 * ContractFeeBussDetailsBean is bound to the layout, and the discount section is hidden when its
 * list is null or empty. Two more buttons open ContractFeeDetailsMoreActivity with either the
 * repair-terms list or the discount list.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.view.View;

import app.databinding.ContractFeeBinding2;
import app.ui.base.BaseToolbarActivity;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;
import com.velnevia.apartment.butler.viewmodel.ContractFeeViewModel;

public final class ContractFeeRepairDetailsActivity extends BaseToolbarActivity<ContractFeeBinding2> {

    public ContractFeeViewModel viewModel;

    /**
     * The repair-terms button sends the bean's RentCost list under the 维修条款 title, which the list
     * screen renders with its RentCost adapter. Null is sent if nothing has been bound yet.
     */
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_btn1:
                navigate(ContractFeeDetailsMoreActivity.class,
                        "维修条款",
                        mBinding.getContractFeeBean() != null ?
                                mBinding.getContractFeeBean().getRentCost() : null);
                break;
            case R.id.more_btn3:
                navigate(ContractFeeDetailsMoreActivity.class,
                        "优惠信息",
                        mBinding.getContractFeeBean() != null ?
                                mBinding.getContractFeeBean().getRentDiscount() : null);
                break;
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {

        String feeType = getIntent().getStringExtra("param_1");
        viewModel = ViewModelProviders.of(this).get(ContractFeeViewModel.class);

        viewModel.getFeeBussDetailsByType(feeType).observe(this, resource -> {
            bindDataWithLoading(resource);
            if (resource.isSuccess()) {
                ContractFeeBussDetailsBean bean = resource.getData();
                // 更新数据
                mBinding.setContractFeeBean(bean);

                // The bean must be non-null on success because it is read without a check. Only
                // the discount section depends on list contents here, and it is shown again as
                // soon as a later result carries discounts.
                if (bean.getRentDiscount() == null || bean.getRentDiscount().isEmpty()) {
                    // 隐藏
                    mBinding.rDiscountLay.setVisibility(View.GONE);
                } else {
                    mBinding.rDiscountLay.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_fee_repair_details;
    }

}
