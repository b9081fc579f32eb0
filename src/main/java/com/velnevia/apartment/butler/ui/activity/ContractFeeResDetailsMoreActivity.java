/*
 * Shows one of a contract's fee lists in full, using the list screen from BaseToolbarListActivity
 * with swipe-to-refresh turned off. The string in param_1 becomes the screen title and also
 * chooses the row type. For a known title it reads the parcelable list from obj_1 and either
 * attaches the matching adapter to the recycler view or, when the list is missing or empty, binds
 * an empty Resource. Each nested adapter only names a row layout, turns off the load-more footer
 * and matches items by their toString() text.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.arch.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.util.DiffUtil;
import android.support.v7.widget.RecyclerView;

import app.ui.adapter2.BaseLoadMoreAdapter;
import app.ui.base.BaseToolbarListActivity;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;
import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;
import com.velnevia.apartment.butler.viewmodel.ContractFeeViewModel;

import data.resource.Resource;

import java.util.ArrayList;

public final class ContractFeeResDetailsMoreActivity extends BaseToolbarListActivity {
    /**
     * At most one of these four adapters is created per screen, the one the title selects; the
     * rest stay null.
     */
    public ContractFeeResDetailsMoreActivity.RentCostAdapter rentCostAdapter;
    public ContractFeeResDetailsMoreActivity.RentIncrementalAdapter rentIncrementalAdapter;
    public ContractFeeResDetailsMoreActivity.RentDiscountAdapter rentDiscountAdapter;
    public ContractFeeResDetailsMoreActivity.ExpensesAdapter expensesAdapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        SwipeRefreshLayout swipeRefreshLayout = this.toolbarBinding.refreshLayout;
        // Turned off because nothing in this screen reloads the list; it comes only from the
        // intent.
        swipeRefreshLayout.setEnabled(false);
        String param1 = this.getIntent().getStringExtra("param_1");
        this.setTitle(param1);
        ContractFeeViewModel viewModel = ViewModelProviders.of(this).get(ContractFeeViewModel.class);
        // Returning early matters: a switch on a null String throws NullPointerException, so a
        // missing title leaves the list with no adapter and no empty state.
        if (param1 == null) {
            return;
        }
        // The title passed in also selects which list is shown
        ArrayList items;
        // Matching is exact string equality; an unknown title falls to default and also leaves the
        // list with no adapter.
        switch (param1) {
            case "递增率":
                // Read as a raw ArrayList with no element check; the adapter chosen for this title
                // assumes the element type.
                items = this.getIntent().getParcelableArrayListExtra("obj_1");
                if (items == null || items.isEmpty()) {
                    // Hands an empty Resource to the base list screen instead of attaching an
                    // adapter.
                    this.bindListData(Resource.empty());
                } else {
                    this.rentIncrementalAdapter = new ContractFeeResDetailsMoreActivity.RentIncrementalAdapter();
                    RecyclerView recyclerView = this.getRecyclerView();
                    recyclerView.setAdapter(this.rentIncrementalAdapter);
                    this.rentIncrementalAdapter.setItems(items);
                }
                break;
            case "综合费用":
                items = this.getIntent().getParcelableArrayListExtra("obj_1");
                if (items == null || items.isEmpty()) {
                    this.bindListData(Resource.empty());
                } else {
                    this.expensesAdapter = new ContractFeeResDetailsMoreActivity.ExpensesAdapter();
                    RecyclerView recyclerView = this.getRecyclerView();
                    recyclerView.setAdapter(this.expensesAdapter);
                    this.expensesAdapter.setItems(items);
                }
                break;
            case "优惠信息":
                items = this.getIntent().getParcelableArrayListExtra("obj_1");
                if (items == null || items.isEmpty()) {
                    this.bindListData(Resource.empty());
                } else {
                    this.rentDiscountAdapter = new ContractFeeResDetailsMoreActivity.RentDiscountAdapter();
                    RecyclerView recyclerView = this.getRecyclerView();
                    recyclerView.setAdapter(this.rentDiscountAdapter);
                    this.rentDiscountAdapter.setItems(items);
                }
                break;
            // This title is not sent by ContractFeeResDetailsActivity; its rows are RentCost items
            // from ContractFeeBussDetailsBean.
            case "租金条款":
                items = this.getIntent().getParcelableArrayListExtra("obj_1");
                if (items == null || items.isEmpty()) {
                    this.bindListData(Resource.empty());
                } else {
                    this.rentCostAdapter = new ContractFeeResDetailsMoreActivity.RentCostAdapter();
                    RecyclerView recyclerView = this.getRecyclerView();
                    recyclerView.setAdapter(this.rentCostAdapter);
                    this.rentCostAdapter.setItems(items);
                }
                break;
            default:
                break;
        }

    }

    /**
     * Rows use layout_fee_terms_item2res; the DiffUtil callback goes to the base adapter through
     * the constructor.
     */
    public static final class ExpensesAdapter extends BaseLoadMoreAdapter<ContractFeeResDetailsBean.Expenses> {
        @Override
        public int getItemLayoutId() {
            return R.layout.layout_fee_terms_item2res;
        }

        /**
         * false keeps the load-more footer hidden, since the whole list arrives at once from the
         * intent.
         */
        @Override
        public boolean shouldShowLoadMore() {
            return false;
        }

        public ExpensesAdapter() {
            super(new DiffUtil.ItemCallback<ContractFeeResDetailsBean.Expenses>() {

                @Override
                public boolean areItemsTheSame(ContractFeeResDetailsBean.Expenses oldItem, ContractFeeResDetailsBean.Expenses newItem) {
                    // Identity is the toString() text, so two items whose text is equal count as
                    // the same row.
                    return oldItem.toString().equals(newItem.toString());
                }

                @Override
                public boolean areContentsTheSame(ContractFeeResDetailsBean.Expenses oldItem, ContractFeeResDetailsBean.Expenses newItem) {
                    // Always false, so DiffUtil reports every matched item as changed and its row
                    // is rebound.
                    return false;
                }
            });
        }
    }

    /**
     * Same pattern as ExpensesAdapter, holding RentDiscount items with layout_fee_terms_item5res.
     */
    public static final class RentDiscountAdapter extends BaseLoadMoreAdapter<ContractFeeResDetailsBean.RentDiscount> {
        @Override
        public int getItemLayoutId() {
            return R.layout.layout_fee_terms_item5res;
        }

        @Override
        public boolean shouldShowLoadMore() {
            return false;
        }

        public RentDiscountAdapter() {
            super(new DiffUtil.ItemCallback<ContractFeeResDetailsBean.RentDiscount>() {

                @Override
                public boolean areItemsTheSame(ContractFeeResDetailsBean.RentDiscount oldItem, ContractFeeResDetailsBean.RentDiscount newItem) {
                    return oldItem.toString().equals(newItem.toString());
                }

                @Override
                public boolean areContentsTheSame(ContractFeeResDetailsBean.RentDiscount oldItem, ContractFeeResDetailsBean.RentDiscount newItem) {
                    return false;
                }
            });
        }
    }

    /**
     * Same pattern as ExpensesAdapter, holding RentIncremental items with
     * layout_fee_terms_item4res.
     */
    public static final class RentIncrementalAdapter extends BaseLoadMoreAdapter<ContractFeeResDetailsBean.RentIncremental> {
        @Override
        public int getItemLayoutId() {
            return R.layout.layout_fee_terms_item4res;
        }

        @Override
        public boolean shouldShowLoadMore() {
            return false;
        }

        public RentIncrementalAdapter() {
            super(new DiffUtil.ItemCallback<ContractFeeResDetailsBean.RentIncremental>() {

                @Override
                public boolean areItemsTheSame(ContractFeeResDetailsBean.RentIncremental oldItem, ContractFeeResDetailsBean.RentIncremental newItem) {
                    return oldItem.toString().equals(newItem.toString());
                }

                @Override
                public boolean areContentsTheSame(ContractFeeResDetailsBean.RentIncremental oldItem, ContractFeeResDetailsBean.RentIncremental newItem) {
                    return false;
                }
            });
        }
    }

    /**
     * Unlike the other three adapters, this one holds ContractFeeBussDetailsBean.RentCost items
     * and uses layout_fee_terms_item3, which has no res suffix.
     */
    public static final class RentCostAdapter extends BaseLoadMoreAdapter<ContractFeeBussDetailsBean.RentCost> {
        @Override
        public int getItemLayoutId() {
            return R.layout.layout_fee_terms_item3;
        }

        @Override
        public boolean shouldShowLoadMore() {
            return false;
        }

        public RentCostAdapter() {
            super(new DiffUtil.ItemCallback<ContractFeeBussDetailsBean.RentCost>() {

                @Override
                public boolean areItemsTheSame(ContractFeeBussDetailsBean.RentCost oldItem, ContractFeeBussDetailsBean.RentCost newItem) {
                    return oldItem.toString().equals(newItem.toString());
                }

                @Override
                public boolean areContentsTheSame(ContractFeeBussDetailsBean.RentCost oldItem, ContractFeeBussDetailsBean.RentCost newItem) {
                    return false;
                }
            });
        }
    }
}
