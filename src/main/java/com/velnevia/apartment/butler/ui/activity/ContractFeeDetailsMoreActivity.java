/*
 * Shows one list of contract fee terms passed in the launching intent and makes no request of its
 * own. The title extra labels the toolbar and also picks which item type is read from the list
 * extra and which adapter renders it. A null or empty list shows the empty state instead. Each
 * adapter is a BaseLoadMoreAdapter without paging that differs only in item type and row layout.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.v7.util.DiffUtil;

import app.ui.adapter2.BaseLoadMoreAdapter;
import app.ui.base.BaseToolbarListActivity;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;
import com.velnevia.apartment.butler.viewmodel.ContractFeeViewModel;

import data.resource.Resource;

import java.util.List;

public final class ContractFeeDetailsMoreActivity extends BaseToolbarListActivity {

    /**
     * There is one adapter per kind of term. Only the one matching the title is created; the
     * others stay null.
     */
    public RentIncrementalAdapter rentIncrementalAdapter;
    public RentDiscountAdapter rentDiscountAdapter;
    public RentCostAdapter rentCostAdapter;
    public OtherRentCostsAdapter otherRentCostsAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        // Pull-to-refresh is turned off because the rows come entirely from the intent and there
        // is nothing to reload.
        toolbarBinding.refreshLayout.setEnabled(false);
        String optionTitle = getIntent().getStringExtra("param_1");
        this.setTitle(optionTitle);
        ContractFeeViewModel requestViewModel = ViewModelProviders.of(this).get(ContractFeeViewModel.class);
        // The title is the switch key, so it must equal one of the labels sent by the detail
        // screens. A null or unmatched title leaves the list with no adapter and no empty state.
        if (optionTitle != null) {
            switch (optionTitle) {
                // 租金条款
                case "租金条款":
                    // The title is the only record of what the list extra holds, so a caller must
                    // pair each title with the matching list kind. A null extra, as sent before
                    // the details have loaded, takes the same empty path as an empty list.
                    List<ContractFeeBussDetailsBean.RentCost> rentCostList = getIntent().getParcelableArrayListExtra("obj_1");
                    if (rentCostList == null || rentCostList.isEmpty()) {
                        // 显示空数据
                        bindListData(Resource.empty());
                    } else {
                        rentCostAdapter = new RentCostAdapter();
                        getRecyclerView().setAdapter(rentCostAdapter);
                        rentCostAdapter.setItems(rentCostList);
                    }
                    break;
                // 递增率
                case "递增率":
                    List<ContractFeeBussDetailsBean.RentIncremental> rentIncrementalList = getIntent().getParcelableArrayListExtra("obj_1");
                    if (rentIncrementalList == null || rentIncrementalList.isEmpty()) {
                        // 显示空数据
                        bindListData(Resource.empty());
                    } else {
                        rentIncrementalAdapter = new RentIncrementalAdapter();
                        getRecyclerView().setAdapter(rentIncrementalAdapter);
                        rentIncrementalAdapter.setItems(rentIncrementalList);
                    }
                    break;
                // 优惠信息
                case "优惠信息":
                    List<ContractFeeBussDetailsBean.RentDiscount> rentDiscountList = getIntent().getParcelableArrayListExtra("obj_1");
                    if (rentDiscountList == null || rentDiscountList.isEmpty()) {
                        // 显示空数据
                        bindListData(Resource.empty());
                    } else {
                        rentDiscountAdapter = new RentDiscountAdapter();
                        getRecyclerView().setAdapter(rentDiscountAdapter);
                        rentDiscountAdapter.setItems(rentDiscountList);
                    }
                    break;
                // 综合费用
                case "综合费用":
                    List<ContractFeeBussDetailsBean.OtherRentCosts> otherRentCosts = getIntent().getParcelableArrayListExtra("obj_1");
                    if (otherRentCosts == null || otherRentCosts.isEmpty()) {
                        // 显示空数据
                        bindListData(Resource.empty());
                    } else {
                        otherRentCostsAdapter = new OtherRentCostsAdapter();
                        getRecyclerView().setAdapter(otherRentCostsAdapter);
                        otherRentCostsAdapter.setItems(otherRentCosts);
                    }
                    break;
                // 维修条款
                case "维修条款":
                    // Repair terms use the same RentCost item type and adapter as rent terms, so
                    // both titles are drawn with layout_fee_terms_item3.
                    List<ContractFeeBussDetailsBean.RentCost> rentCostList2 = getIntent().getParcelableArrayListExtra("obj_1");
                    if (rentCostList2 == null || rentCostList2.isEmpty()) {
                        // 显示空数据
                        bindListData(Resource.empty());
                    } else {
                        rentCostAdapter = new RentCostAdapter();
                        getRecyclerView().setAdapter(rentCostAdapter);
                        rentCostAdapter.setItems(rentCostList2);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Rent-term rows. Load-more is off because the whole list arrives at once from the intent.
     */
    public static final class RentCostAdapter extends BaseLoadMoreAdapter<ContractFeeBussDetailsBean.RentCost> {

        public RentCostAdapter() {
            super(new DiffUtil.ItemCallback<ContractFeeBussDetailsBean.RentCost>() {
                @Override
                public boolean areItemsTheSame(ContractFeeBussDetailsBean.RentCost oldItem, ContractFeeBussDetailsBean.RentCost newItem) {
                    // Identity rests on toString(), so two distinct entries with identical text
                    // are treated as one item when lists are diffed.
                    return oldItem.toString().equals(newItem.toString());
                }

                @Override
                public boolean areContentsTheSame(ContractFeeBussDetailsBean.RentCost oldItem, ContractFeeBussDetailsBean.RentCost newItem) {
                    // Returning false in every case means each matched row is rebound whenever a
                    // new list is diffed.
                    return false;
                }
            });
        }

        @Override
        public boolean shouldShowLoadMore() {
            return false;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.layout_fee_terms_item3;
        }
    }

    /**
     * Increment-rate rows, diffed the same way as RentCostAdapter and drawn with
     * layout_fee_terms_item4.
     */
    public static final class RentIncrementalAdapter extends BaseLoadMoreAdapter<ContractFeeBussDetailsBean.RentIncremental> {

        public RentIncrementalAdapter() {
            super(new DiffUtil.ItemCallback<ContractFeeBussDetailsBean.RentIncremental>() {
                @Override
                public boolean areItemsTheSame(ContractFeeBussDetailsBean.RentIncremental oldItem, ContractFeeBussDetailsBean.RentIncremental newItem) {
                    return oldItem.toString().equals(newItem.toString());
                }

                @Override
                public boolean areContentsTheSame(ContractFeeBussDetailsBean.RentIncremental oldItem, ContractFeeBussDetailsBean.RentIncremental newItem) {
                    return false;
                }
            });
        }

        @Override
        public boolean shouldShowLoadMore() {
            return false;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.layout_fee_terms_item4;
        }
    }

    /**
     * Discount rows drawn with layout_fee_terms_item5, using the same toString-based identity and
     * rebinding on every diff.
     */
    public static final class RentDiscountAdapter extends BaseLoadMoreAdapter<ContractFeeBussDetailsBean.RentDiscount> {

        public RentDiscountAdapter() {
            super(new DiffUtil.ItemCallback<ContractFeeBussDetailsBean.RentDiscount>() {
                @Override
                public boolean areItemsTheSame(ContractFeeBussDetailsBean.RentDiscount oldItem, ContractFeeBussDetailsBean.RentDiscount newItem) {
                    return oldItem.toString().equals(newItem.toString());
                }

                @Override
                public boolean areContentsTheSame(ContractFeeBussDetailsBean.RentDiscount oldItem, ContractFeeBussDetailsBean.RentDiscount newItem) {
                    return false;
                }
            });
        }

        @Override
        public boolean shouldShowLoadMore() {
            return false;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.layout_fee_terms_item5;
        }
    }

    /**
     * Comprehensive-fee rows drawn with layout_fee_terms_item2, with the same diffing and no
     * load-more footer.
     */
    public static final class OtherRentCostsAdapter extends BaseLoadMoreAdapter<ContractFeeBussDetailsBean.OtherRentCosts> {

        public OtherRentCostsAdapter() {
            super(new DiffUtil.ItemCallback<ContractFeeBussDetailsBean.OtherRentCosts>() {
                @Override
                public boolean areItemsTheSame(ContractFeeBussDetailsBean.OtherRentCosts oldItem, ContractFeeBussDetailsBean.OtherRentCosts newItem) {
                    return oldItem.toString().equals(newItem.toString());
                }

                @Override
                public boolean areContentsTheSame(ContractFeeBussDetailsBean.OtherRentCosts oldItem, ContractFeeBussDetailsBean.OtherRentCosts newItem) {
                    return false;
                }
            });
        }

        @Override
        public boolean shouldShowLoadMore() {
            return false;
        }

        @Override
        public int getItemLayoutId() {
            return R.layout.layout_fee_terms_item2;
        }
    }
}
