/*
 * Lists service logs of one type through a ServiceViewModel into a ServiceLogAdapter. The type
 * comes from the "param_1" int argument and is fixed when initView subscribes to
 * queryServiceLogs(type). initView loads nothing itself: the first page is requested from
 * onLazyLoad, and search resets with setState(1) and loads again with a keyword. The observer
 * replaces or appends rows from each emitted Resource.
 */
package com.velnevia.apartment.butler.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import app.ui.adapter.ServiceLogAdapter;

import com.velnevia.apartment.butler.data.ao.ServiceLogBean;
import com.velnevia.apartment.butler.ui.fragment.base.BaseListFragment;
import com.velnevia.apartment.butler.viewmodel.ServiceViewModel;

import data.resource.Resource;

import java.util.HashMap;
import java.util.List;

public final class ServiceLogListFragment extends BaseListFragment {

    public ServiceLogAdapter adapter;
    public ServiceViewModel viewModel;

    @Override
    public void loadMore() {
        viewModel.loadPage(getPage());
    }

    @Override
    public void initView() {
        adapter = new ServiceLogAdapter();
        getRecyclerView().setAdapter(adapter);
        showEmpty();

        // The default 1 applies only when there are no arguments; a Bundle without "param_1" makes
        // getInt return 0.
        int type = 1;
        Bundle arguments = getArguments();
        if (arguments != null) {
            type = arguments.getInt("param_1");
        }

        viewModel = ViewModelProviders.of(this).get(ServiceViewModel.class);
        viewModel.queryServiceLogs(type).observe(getViewLifecycleOwner(), new Observer<Resource<List<ServiceLogBean>>>() {
            @Override
            public void onChanged(@Nullable Resource<List<ServiceLogBean>> resource) {
                // When isFirstPage() is true the list is replaced; otherwise the page is appended. An
                // empty first page clears the rows (read before applyResource steps an empty later
                // page back to the one before).
                boolean firstPage = isFirstPage();
                applyResource(resource);
                if(resource.isSuccess()) {
                    // This call reads the state after applyResource, unlike firstPage, which was
                    // read before it.
                    if(isFirstPage()) {
                        adapter.setItems(resource.getData());
                    } else {
                        adapter.addItems(resource.getData());
                    }
                } else if (resource.isEmpty() && firstPage) {
                    adapter.clear();
                }
            }
        });
    }

    @Override
    public void onLazyLoad() {
        // Requests the current getPage() without calling setState(1) first, unlike search.
        loadMore();
    }

    /**
     * viewModel is assigned only in initView, so this must come after it; setState(1) precedes
     * loadMore so getPage() reads the reset.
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
     * A null cache is skipped; otherwise cached lookups are cleared along with the destroyed view.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

}
