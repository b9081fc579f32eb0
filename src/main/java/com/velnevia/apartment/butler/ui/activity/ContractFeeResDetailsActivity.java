/*
 * Shows residential contract fee details for the id passed as param_1. It observes the view
 * model's fee-details LiveData and passes each Resource to the base screen's bindData. On success
 * it binds the bean and shows or hides three sections; the expenses rows are also inflated one by
 * one into a container. Each "more" button sends the matching list from the bound bean, with a
 * title string, to ContractFeeResDetailsMoreActivity, which switches on that exact title. initView
 * attaches the observer first and calls refresh() last.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import app.databinding.ContractFeeBindingBase;
import app.databinding.ExpensesBinding;
import app.ui.base.BaseToolbarActivity;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;
import com.velnevia.apartment.butler.viewmodel.ContractFeeViewModel;

import data.resource.Resource;

import java.util.Collection;
import java.util.List;

public final class ContractFeeResDetailsActivity extends BaseToolbarActivity<ContractFeeBindingBase> {

    /**
     * Obtained through ViewModelProviders scoped to this activity, so the same instance survives
     * configuration changes.
     */
    public ContractFeeViewModel viewModel;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Null when the intent has no param_1; it is passed to getFeeResDetails unchecked.
        String param1 = getIntent().getStringExtra("param_1");
        this.viewModel = ViewModelProviders.of(this).get(ContractFeeViewModel.class);
        this.viewModel.getFeeResDetails(param1).observe(this, new Observer<Resource<ContractFeeResDetailsBean>>() {
            @Override
            public final void onChanged(Resource<ContractFeeResDetailsBean> feeDetails) {
                // A null Resource fails fast here instead of reaching bindData.
                if (feeDetails == null) {
                    throw new NullPointerException();
                }
                // bindData gets every state, not only success. Loading and error states
                // reach the base screen before the success-only binding.
                ContractFeeResDetailsActivity.this.bindData(feeDetails);
                if (feeDetails.isSuccess()) {
                    ContractFeeResDetailsBean data = feeDetails.getData();
                    ContractFeeBindingBase binding = ContractFeeResDetailsActivity.this.mBinding;
                    binding.setFeeDetails(data);

                    LinearLayout rentLay;
                    // A null or empty list hides the section with GONE, so it takes no layout
                    // space.
                    Collection rentIncremental = data.getRentIncremental();
                    if (rentIncremental == null || rentIncremental.isEmpty()) {
                        rentLay = ContractFeeResDetailsActivity.this.mBinding.rentLay;
                        rentLay.setVisibility(View.GONE);
                    } else {
                        rentLay = ContractFeeResDetailsActivity.this.mBinding.rentLay;
                        rentLay.setVisibility(View.VISIBLE);
                    }

                    LinearLayout discountLay;
                    Collection rentDiscount = data.getRentDiscount();
                    if (rentDiscount == null || rentDiscount.isEmpty()) {
                        discountLay = ContractFeeResDetailsActivity.this.mBinding.discountLay;
                        discountLay.setVisibility(View.GONE);
                    } else {
                        discountLay = ContractFeeResDetailsActivity.this.mBinding.discountLay;
                        discountLay.setVisibility(View.VISIBLE);
                    }

                    FrameLayout multipleLay;
                    Collection expenses = data.getExpenses();
                    // Unlike the two sections above, an empty expenses list uses INVISIBLE, so the
                    // frame keeps its space in the layout.
                    if (expenses == null || expenses.isEmpty()) {
                        multipleLay = ContractFeeResDetailsActivity.this.mBinding.multipleLay;
                        multipleLay.setVisibility(View.INVISIBLE);
                    } else {
                        multipleLay = ContractFeeResDetailsActivity.this.mBinding.multipleLay;
                        multipleLay.setVisibility(View.VISIBLE);
                        if (data != null) {
                            List<ContractFeeResDetailsBean.Expenses> expensesList = data.getExpenses();
                            if (expensesList != null) {
                                // Clearing first stops rows from earlier success emissions from
                                // piling up; without it each new emission would append another
                                // copy of the list.
                                ContractFeeResDetailsActivity.this.mBinding.expensesContainer.removeAllViews();
                                for (ContractFeeResDetailsBean.Expenses item : expensesList) {
                                    // attachToRoot is true, so each row is added to
                                    // expensesContainer as it is inflated; e.g. three Expenses
                                    // items give three rows in list order.
                                    ExpensesBinding itemBinding = DataBindingUtil.inflate(ContractFeeResDetailsActivity.this.getLayoutInflater(), R.layout.layout_fee_terms_item1, ContractFeeResDetailsActivity.this.mBinding.expensesContainer, true);
                                    itemBinding.setExpenses(item);
                                }
                            }
                        }
                    }
                }

            }
        });
        this.viewModel.refresh();
    }

    /**
     * Reads the list from the bean bound by the last success emission; before any arrives the
     * getter gives null, so null is sent as the list.
     */
    public final void onClick(View v) {
        switch (v.getId()) {
            case R.id.more_btn1: {
                ContractFeeResDetailsBean details = this.mBinding.getFeeDetails();
                // The title must equal a case label in ContractFeeResDetailsMoreActivity, which
                // uses it both as the screen title and to choose the adapter.
                this.navigate(ContractFeeResDetailsMoreActivity.class, new Object[]{"递增率", details != null ? details.getRentIncremental() : null});
                break;
            }
            case R.id.more_btn2: {
                ContractFeeResDetailsBean details = this.mBinding.getFeeDetails();
                this.navigate(ContractFeeResDetailsMoreActivity.class, new Object[]{"优惠信息", details != null ? details.getRentDiscount() : null});
                break;
            }
            case R.id.more_btn3: {
                ContractFeeResDetailsBean details = this.mBinding.getFeeDetails();
                this.navigate(ContractFeeResDetailsMoreActivity.class, new Object[]{"综合费用", details != null ? details.getExpenses() : null});
                break;
            }
            default:
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_contract_fee_residential_details;
    }
}
