/*
 * Shows a paged list of invoice records, optionally filtered by an invoice status taken from
 * "param_1". The status is passed once to the view model's getInvoiceList when the view is set up.
 * After that, loadMore only asks for the base class's current page.
 */
package com.velnevia.apartment.butler.ui.fragment;

import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModel;
import android.arch.lifecycle.ViewModelProviders;

import android.os.Bundle;

import app.ui.adapter.InvoiceAdapter;

import data.resource.Resource;

import com.velnevia.apartment.butler.data.ao.InvoiceBean;
import com.velnevia.apartment.butler.ui.fragment.base.BaseListFragment;
import com.velnevia.apartment.butler.viewmodel.InvoiceViewModel;

import java.util.List;

/**
 * 开票记录
 *
 * Assume Param-1/status
 */
public final class InvoiceListFragment extends BaseListFragment {
    public InvoiceViewModel viewModel;

    public InvoiceAdapter adapter;

    @Override
    public void loadMore() {
        viewModel.loadPage(getPage());
    }

    @Override
    public void initView() {
        adapter = new InvoiceAdapter();
        getRecyclerView().setAdapter(adapter);

        showEmpty();

        Integer invoiceStatus = null;
        Bundle extra = getArguments();
        if (extra != null) {
            // -1 marks the filter as absent: a missing bundle, a missing key or a stored -1 all
            // give null, so getInvoiceList receives null; a stored 3 gives Integer 3.
            int _m = extra.getInt("param_1", -1);
            invoiceStatus = (_m != -1) ? Integer.valueOf(_m) : null;
        }

        ViewModel _vm = ViewModelProviders.of(this).get(InvoiceViewModel.class);
        this.viewModel = (InvoiceViewModel) _vm;

        this.viewModel.getInvoiceList(invoiceStatus).observe(
                getViewLifecycleOwner(), new Observer<Resource<List<InvoiceBean>>>() {
                    @Override
                    public final void onChanged(Resource<List<InvoiceBean>> it) {
                        // Failed resources also reach applyResource; only a success changes the
                        // adapter, replacing the items on the first page and appending them on
                        // later pages.
                        applyResource(it);

                        if (it.isSuccess()) {
                            if (isFirstPage()) {
                                adapter.setItems(it.getData());
                            } else {
                                adapter.addItems(it.getData());
                            }
                        }
                    }
                });
    }

    @Override
    public void onLazyLoad() {
        loadMore();
    }
}
