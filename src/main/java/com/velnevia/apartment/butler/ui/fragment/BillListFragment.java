/*
 * Shows a paged list of bills whose data source is picked from the "param_1" argument. The values
 * 0, 1 and 2 subscribe to three different streams of the lazily created BillViewModel, and any
 * other value subscribes to none. Every stream feeds onBillsLoaded, which hands the resource to
 * the base list and then fills the adapter. Pages are requested through loadMore, which asks the
 * view model for the base class's current page, and onLazyLoad starts loading the same way.
 */
package com.velnevia.apartment.butler.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;

import android.os.Bundle;

import app.ui.adapter.BillAdapter;

import data.resource.Resource;

import com.velnevia.apartment.butler.data.ao.BillBean;
import com.velnevia.apartment.butler.ui.fragment.base.BaseListFragment;
import com.velnevia.apartment.butler.viewmodel.BillViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * 账单列表
 */
public final class BillListFragment extends BaseListFragment {
    /**
     * Created on the first getViewModel call and reused afterwards; scoping it to this fragment
     * keeps the same BillViewModel across configuration changes.
     */
    public final Lazy viewModelLazy = LazyKt.lazy(new Function0<BillViewModel>() {
        @Override
        public final BillViewModel invoke() {
            return ViewModelProviders.of(BillListFragment.this).get(BillViewModel.class);
        }
    });

    public BillAdapter adapter;

    /**
     * The base class sees every resource, success or not, before the adapter is touched; on
     * success the first page replaces the items and later pages are appended.
     */
    public final void onBillsLoaded(Resource<List<BillBean>> it) {
        applyResource(it);

        if (it.isSuccess()) {
            if (isFirstPage()) {
                adapter.setItems(it.getData());
            } else {
                adapter.addItems(it.getData());
            }
        }
    }

    @Override
    public void loadMore() {
        getViewModel().loadPage(getPage());
    }

    @Override
    public void initView() {
        adapter = new BillAdapter();
        getRecyclerView().setAdapter(adapter);
        showEmpty();

        // A missing bundle or a missing key leaves 0, so the getBillList stream is observed.
        int listType = 0;
        Bundle extra = getArguments();
        if (extra != null) {
            listType = extra.getInt("param_1", 0);
        }

        switch (listType) {
            case 0: {
                // Observers are bound to the view lifecycle rather than the fragment, so they stop
                // receiving updates once the view is destroyed.
                getViewModel().getBillList().observe(getViewLifecycleOwner(), new Observer<Resource<List<BillBean>>>() {
                    @Override
                    public final void onChanged(Resource<List<BillBean>> it) {
                        // Intrinsics.throwNpe throws a NullPointerException, so a null emission
                        // fails here instead of inside onBillsLoaded.
                        if (it == null) {
                            Intrinsics.throwNpe();
                        }
                        onBillsLoaded(it);
                    }
                });
            }
            break;
            case 1: {
                getViewModel().getBillListByStatus().observe(getViewLifecycleOwner(), new Observer<Resource<List<BillBean>>>() {
                    @Override
                    public final void onChanged(Resource<List<BillBean>> it) {
                        if (it == null) {
                            Intrinsics.throwNpe();
                        }
                        onBillsLoaded(it);
                    }
                });
            }
            break;
            case 2: {
                getViewModel().getBillPage().observe(getViewLifecycleOwner(), new Observer<Resource<List<BillBean>>>() {
                    @Override
                    public final void onChanged(Resource<List<BillBean>> it) {
                        if (it == null) {
                            Intrinsics.throwNpe();
                        }
                        onBillsLoaded(it);
                    }
                });
            }
            break;
            default:
                break;
        }
    }

    @Override
    public void onLazyLoad() {
        loadMore();
    }

    public final BillViewModel getViewModel() {
        return (BillViewModel) viewModelLazy.getValue();
    }
}
