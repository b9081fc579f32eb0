/*
 * Shows a paged list of credit-point log entries in a RecyclerView, with the paging and binding
 * behaviour inherited from the base list screen. initView wires the adapter, obtains the view
 * model and subscribes to its log LiveData, then triggers the first load. Each later loadMore asks
 * the view model for the page the base class reports. Results come back only through the observer,
 * which replaces the adapter's items on the first page and appends them otherwise.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import app.ui.adapter.CreditPointsLogAdapter;
import app.ui.base.BaseToolbarListActivity;

import com.velnevia.apartment.butler.data.ao.CreditPointsBean;
import com.velnevia.apartment.butler.viewmodel.CreditPointsViewModel;
import com.velnevia.apartment.butler.viewmodel.base.BaseListViewModel;

import data.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class CreditPointsChangeLogActivity extends BaseToolbarListActivity {
   /**
    * Set in initView; loadMore throws an uninitialized-property exception if it is called before
    * initView has assigned it.
    */
   public CreditPointsViewModel viewModel;
   public CreditPointsLogAdapter adapter;

   @Override
   public void loadMore() {
      CreditPointsViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      ((BaseListViewModel)viewModel).loadPage(this.getPage());
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      // The adapter must exist before the observer can fire, because the observer reads it through
      // getAdapter, which throws while it is null.
      this.adapter = new CreditPointsLogAdapter();
      RecyclerView recyclerView = this.getRecyclerView();
      Intrinsics.checkExpressionValueIsNotNull(recyclerView, "recyclerView");
      CreditPointsLogAdapter adapter = this.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      recyclerView.setAdapter(adapter);
      // Resets the base list state before the first load, so the first result counts as the first
      // page and replaces the items.
      this.resetList();
      // ViewModelProviders scopes the instance to this activity, so a recreated activity gets the
      // same view model back.
      CreditPointsViewModel model = (CreditPointsViewModel)ViewModelProviders.of(this).get(CreditPointsViewModel.class);
      Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(th…ntsViewModel::class.java)");
      this.viewModel = model;
      CreditPointsViewModel viewModel = this.viewModel;
      if (viewModel == null) {
         Intrinsics.throwUninitializedPropertyAccessException("viewModel");
      }

      // Observing with this activity as lifecycle owner delivers results only while the screen is
      // active and removes the observer when it is destroyed.
      viewModel.getPointsLogs().observe(this, new Observer<Resource<List<CreditPointsBean.PointsLogBean>>>() {
         @Override
         public void onChanged(Resource<List<CreditPointsBean.PointsLogBean>> it) {
            CreditPointsChangeLogActivity.this.bindListData(it);
            if (it == null) {
               Intrinsics.throwNpe();
            }

            Intrinsics.checkExpressionValueIsNotNull(it, "it!!");
            // A non-success Resource is still passed to bindListData above, but it leaves the
            // adapter's items unchanged.
            if (it.isSuccess() != false) {
               // While isFirstPage() is true the adapter's items are replaced; otherwise the page
               // is appended.
               if (CreditPointsChangeLogActivity.this.isFirstPage()) {
                  CreditPointsChangeLogActivity.getAdapter(CreditPointsChangeLogActivity.this).setItems(it.getData());
               } else {
                  CreditPointsChangeLogActivity.getAdapter(CreditPointsChangeLogActivity.this).addItems(it.getData());
               }
            }

         }
      });
      // Called last, after the observer is registered, so the first page's result already has a
      // listener.
      this.loadMore();
   }

   // Accessor used by the observer above; fails if the adapter is not set yet.
   public static final CreditPointsLogAdapter getAdapter(CreditPointsChangeLogActivity activity) {
      CreditPointsLogAdapter adapter = activity.adapter;
      if (adapter == null) {
         Intrinsics.throwUninitializedPropertyAccessException("adapter");
      }

      return adapter;
   }
}
