/*
 * Shows a credit points total and its record list. initView attaches a CreditPointsLogAdapter to
 * the recycler view and observes the view model's credit points. On success the total goes to the
 * credit points view and the records go to the adapter. Any tap routed to onClick opens
 * CreditPointsChangeLogActivity.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import app.databinding.CreditPointsBinding;
import app.ui.adapter.CreditPointsLogAdapter;
import app.ui.base.BaseToolbarActivity;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.CreditPointsBean;
import com.velnevia.apartment.butler.viewmodel.CreditPointsViewModel;

import data.resource.Resource;

public final class CreditPointsActivity extends BaseToolbarActivity<CreditPointsBinding> {
    public CreditPointsViewModel viewModel;

    /**
     * Ignores which view was tapped; every click it handles opens the change log.
     */
    public final void onClick(View v) {
        this.navigate(CreditPointsChangeLogActivity.class);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Final so the observer can capture it; this one instance receives the records from every
        // success emission.
        final CreditPointsLogAdapter adapter = new CreditPointsLogAdapter();
        RecyclerView recyclerView = this.mBinding.rv;
        recyclerView.setAdapter(adapter);
        this.viewModel = ViewModelProviders.of(this).get(CreditPointsViewModel.class);
        this.viewModel.getCreditPoints().observe(this, new Observer<Resource<CreditPointsBean>>() {
            @Override
            public final void onChanged(Resource<CreditPointsBean> it) {
                CreditPointsActivity.this.bindData(it);
                if (it == null) {
                    throw new NullPointerException();
                }

                if (it.isSuccess()) {
                    CreditPointsBean data = it.getData();
                    // A null total leaves the view as it was; the cast drops any fraction, e.g.
                    // 87.9 is shown as 87.
                    Number totalScore = data.getTotalScore();
                    if (totalScore != null) {
                        CreditPointsActivity.this.mBinding.creditPointsView.setCreditPoints((int) data.getTotalScore().doubleValue());
                    }

                    // Runs even when the total is null, so the record list still updates.
                    adapter.setItems(data.getRecords());
                }

            }
        });
        this.viewModel.refresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_credit_points;
    }
}
