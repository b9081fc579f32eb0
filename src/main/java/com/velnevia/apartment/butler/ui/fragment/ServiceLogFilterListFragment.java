/*
 * Lists service logs narrowed by a filter option, through a ServiceFilterViewModel into a
 * ServiceLogAdapter on a gray background. initView starts no request. Loading begins when
 * applyFilter stores the option if one is given, resets with setState(1), and requests getPage().
 * The observer then replaces the rows on the first page and appends on later pages.
 */
package com.velnevia.apartment.butler.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.support.annotation.Nullable;

import app.ui.adapter.ServiceLogAdapter;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.ServiceFilterOptionBean;
import com.velnevia.apartment.butler.data.ao.ServiceLogBean;
import com.velnevia.apartment.butler.ui.fragment.base.BaseListFragment;
import com.velnevia.apartment.butler.viewmodel.ServiceFilterViewModel;

import data.resource.Resource;

import java.util.HashMap;
import java.util.List;

public final class ServiceLogFilterListFragment extends BaseListFragment {

    public ServiceLogAdapter adapter;
    public ServiceFilterViewModel viewModel;

    @Override
    public void loadMore() {
        viewModel.loadPage(getPage());
    }

    @Override
    public void initView() {
        // mBinding here is the inherited list layout's binding; its root gets the gray background
        // color resource.
        mBinding.getRoot().setBackgroundResource(R.color.colorAppBackgroundGray);
        adapter = new ServiceLogAdapter();
        getRecyclerView().setAdapter(adapter);
        showEmpty();

        viewModel = ViewModelProviders.of(this).get(ServiceFilterViewModel.class);
        viewModel.queryLogs().observe(getViewLifecycleOwner(), new Observer<Resource<List<ServiceLogBean>>>() {
            @Override
            public void onChanged(@Nullable final Resource<List<ServiceLogBean>> resource) {
                // applyResource runs first, so isFirstPage() below reads the state it leaves.
                applyResource(resource);
                if (resource.isSuccess()) {
                    if(isFirstPage()) {
                        // The runnable captures the final resource, so the delayed setItems uses
                        // this emission's data even if a newer one arrives before it runs.
                        adapter.clear();
                        // Set the new items after the clear has been handled
                        getRecyclerView().post(new Runnable(){
                            @Override
                            public void run() {
                                adapter.setItems(resource.getData());
                            }
                        });
                    } else {
                        // Later pages append at once, with no post, since no clear precedes them.
                        adapter.addItems(resource.getData());
                    }
                } else if (resource.isEmpty()) {
                    // Empty clears whether or not isFirstPage() is true.
                    adapter.clear();
                }
            }
        });
    }

    /**
     * A null option keeps the filter the view model already holds, so the call just reloads from
     * the reset state.
     */
    public final void applyFilter(ServiceFilterOptionBean option) {
        if (option != null) {
            viewModel.setFilterOption(option);
        }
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
     * A null cache is skipped; otherwise cached lookups are dropped with the destroyed view.
     */
    public void _$_clearFindViewByIdCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

}
