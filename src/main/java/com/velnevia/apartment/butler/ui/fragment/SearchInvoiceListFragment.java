/*
 * Lists invoices matching a keyword, paging them through a SearchViewModel into an InvoiceAdapter.
 * initView creates the adapter and view model, observes the invoice list for the view's lifetime,
 * and starts a first search with the host activity's "param_1" intent extra. search and loadMore
 * share the inherited page state: search stores the keyword, calls setState(1) and requests
 * getPage(). The observer then replaces or extends rows from each emitted Resource.
 */
package com.velnevia.apartment.butler.ui.fragment;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import app.ui.adapter.InvoiceAdapter;

import com.velnevia.apartment.butler.data.ao.InvoiceBean;
import com.velnevia.apartment.butler.ui.fragment.base.BaseListFragment;
import com.velnevia.apartment.butler.viewmodel.SearchViewModel;

import data.resource.Resource;

import java.util.HashMap;
import java.util.List;

public final class SearchInvoiceListFragment extends BaseListFragment {

    public InvoiceAdapter adapter;
    public SearchViewModel viewModel;

    @Override
    public void loadMore() {
        viewModel.loadPage(getPage());
    }

    @Override
    public void initView() {
        adapter = new InvoiceAdapter();
        getRecyclerView().setAdapter(adapter);
        showEmpty();

        // Scoping by this fragment gives the invoice list its own SearchViewModel, not one shared
        // with the activity.
        viewModel = ViewModelProviders.of(this).get(SearchViewModel.class);
        viewModel.getInvoiceList().observe(getViewLifecycleOwner(), new Observer<Resource<List<InvoiceBean>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<InvoiceBean>> resource) {
                // applyResource runs first, so isFirstPage() below reads the state it leaves. When
                // isFirstPage() is true the list is replaced; otherwise the page is appended.
                applyResource(resource);
                if(resource.isSuccess()) {
                    if(isFirstPage()) {
                        adapter.setItems(resource.getData());
                    } else {
                        adapter.addItems(resource.getData());
                    }
                } else if (resource.isEmpty()) {
                    // An empty result clears the list only when isFirstPage() is true; otherwise the
                    // rows already shown stay.
                    if(isFirstPage())   adapter.clear();
                }
            }
        });

        // Example: a missing activity, intent or extra leaves one null, and search runs with ""
        // instead.
        String one = null;
        Activity activity = getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            one = intent != null ? intent.getStringExtra("param_1") : null;
        }
        search(one != null ? one : "");
    }

    /**
     * viewModel exists only after initView, so call this afterwards; setState(1) runs first so
     * that loadMore's getPage() sees the reset.
     */
    public final void search(@NonNull String keyword) {
        viewModel.setKeyword(keyword);
        setState(1);
        loadMore();
    }

    public HashMap _$_findViewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        _$_clearFindViewByIdCache();
    }

    /**
     * A null cache is skipped; otherwise cached lookups are cleared with the destroyed view.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

}
