/*
 * Service screen that shows service items in a four-column grid and links to the service log list.
 * initView builds the adapter and grid and takes ServiceViewModel from ViewModelProviders. It
 * observes queryServiceItems, tied to this activity's lifecycle, and then calls refresh. Every
 * emitted Resource goes to the base class's bindData, and only successful ones replace the
 * adapter's items.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;

import app.databinding.BaseRecyclerBinding;
import app.dialog.GridSpacingItemDecoration;
import app.ui.adapter.ServiceItemAdapter;
import app.ui.base.BaseToolbarActivity;
import app.upgrade.CommonUtils;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.ServiceItemBean;
import com.velnevia.apartment.butler.viewmodel.ServiceViewModel;
import com.velnevia.apartment.butler.viewmodel.base.BaseViewModel;

import data.resource.Resource;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 服务页
 */
public final class ServiceActivity extends BaseToolbarActivity<BaseRecyclerBinding> {
    public ServiceViewModel viewModel;
    public ServiceItemAdapter adapter;

    @Override
    public void initView(Bundle savedInstanceState) {
        // The adapter is created before anything reads it; adapterOf throws if it is still null.
        this.adapter = new ServiceItemAdapter();
        RecyclerView recyclerView = ((BaseRecyclerBinding) this.binding).recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "mBinding.recyclerView");
        ServiceItemAdapter itemAdapter = this.adapter;
        if (this.adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }

        recyclerView.setAdapter(itemAdapter);
        recyclerView = ((BaseRecyclerBinding) this.binding).recyclerView;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "mBinding.recyclerView");
        // The 4 spans here match the 4 passed to GridSpacingItemDecoration, whose spacing is 16dp
        // converted to pixels.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        ((BaseRecyclerBinding) this.binding).recyclerView.addItemDecoration(new GridSpacingItemDecoration(4, CommonUtils.dpToPx(16), true));


        //初始化数据
        ViewModel model = ViewModelProviders.of(this).get(ServiceViewModel.class);
        Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(th…iceViewModel::class.java)");
        // ViewModelProviders.of(this) returns the same ServiceViewModel across configuration
        // changes of this activity, so a rotation does not create a new one.
        this.viewModel = (ServiceViewModel) model;
        ServiceViewModel serviceViewModel = this.viewModel;
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // With this activity as lifecycle owner, updates arrive only while it is active, and the
        // observer is removed when it is destroyed.
        serviceViewModel.queryServiceItems().observe(this, new Observer() {
            public final void onChanged(Resource<List<ServiceItemBean>> resource) {
                // bindData receives every resource before the null check. A null resource is
                // passed to it and then triggers a NullPointerException.
                ServiceActivity.bindDataOf(ServiceActivity.this, resource);
                if (resource == null) {
                    Intrinsics.throwNpe();
                    throw null;
                }

                // Only a successful resource replaces the items; any other state leaves the
                // previous list on screen.
                if (resource.isSuccess()) {
                    ServiceActivity.adapterOf(ServiceActivity.this).setItems(resource.getData());
                }
            }

            @Override
            public void onChanged(Object value) {
                // Bridges the raw Observer interface to the typed handler. The cast assumes the
                // LiveData emits Resource values.
                onChanged((Resource) value);
            }
        });
        BaseViewModel baseViewModel = this.viewModel;
        if (this.viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            throw null;
        }

        // refresh is triggered only after the observer is attached.
        baseViewModel.refresh();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        Intrinsics.checkParameterIsNotNull(menu, "menu");
        MenuInflater inflater = this.getMenuInflater();
        int menuId = R.menu.menu_generic;
        inflater.inflate(menuId, menu);
        MenuItem item = menu.findItem(R.id.action_generic);
        Intrinsics.checkExpressionValueIsNotNull(item, "item");
        View actionView = item.getActionView();
        // If the action view or its option_btn is missing, no button is labelled or wired.
        MaterialButton button = null;
        if (actionView != null) {
            MaterialButton optionButton = (MaterialButton) actionView.findViewById(R.id.option_btn);
            button = optionButton;
        }
        MaterialButton btn = button;
        if (button != null) {
            button.setText("服务记录");
        }

        if (btn != null) {
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View it) {
                    // The labelled button opens ServiceLogListActivity.
                    ServiceActivity.navigateOf(ServiceActivity.this, ServiceLogListActivity.class);
                }
            });
        }

        return true;
    }

    /**
     * Static accessor used by the inner observer. It throws if initView has not created the
     * adapter yet.
     */
    public static final ServiceItemAdapter adapterOf(ServiceActivity activity) {
        ServiceItemAdapter itemAdapter = activity.adapter;
        if (itemAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("adapter");
            throw null;
        }
        return itemAdapter;
    }

    /**
     * These static helpers let anonymous inner classes call bindData and navigate on the activity.
     */
    public static final void bindDataOf(ServiceActivity activity, Resource resource) {
        activity.bindData(resource);
    }

    public static final void navigateOf(ServiceActivity activity, Class target) {
        activity.navigate(target);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service;
    }
}
