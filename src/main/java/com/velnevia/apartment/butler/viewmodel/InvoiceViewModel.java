/*
 * Saves invoice details and pages through invoices, exposing each result as LiveData switched on
 * the inherited loader. Each loader emission runs the mapping function again. saveInvoice sends
 * whatever postBean holds at that moment. getInvoiceList packs the current mPage and mPageSize
 * with the fixed body into a search bean. Both hang off the same loader, so while both are
 * observed, one emission starts both a save and a list fetch.
 */
package com.velnevia.apartment.butler.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import app.repository.InvoiceRepository;

import com.velnevia.apartment.butler.data.ao.AppTurnoverPageSearchBean;
import com.velnevia.apartment.butler.data.ao.InvoiceBean;
import com.velnevia.apartment.butler.data.ao.InvoiceDetailBean;
import com.velnevia.apartment.butler.viewmodel.base.BaseListViewModel;

import data.resource.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class InvoiceViewModel extends BaseListViewModel {

    public final Lazy repoLazy = LazyKt.lazy(InvoiceRepoFactory.INSTANCE);

    // 保存时
    public InvoiceDetailBean postBean = new InvoiceDetailBean();


    public final InvoiceDetailBean getPostBean() {
        return postBean;
    }

    public final void setPostBean(InvoiceDetailBean value) {
        postBean = value;
    }

    /**
     * 保存开票信息
     */
    public final LiveData<Resource<Boolean>> saveInvoice() {

        LiveData<Resource<Boolean>> liveData = Transformations.switchMap(getLoader(),
                new Function<Boolean, LiveData<Resource<Boolean>>>() {

            @Override
            public LiveData<Resource<Boolean>> apply(Boolean aBoolean) {
                // The save is sent again on each loader emission while this LiveData is observed,
                // not just once.
                return getRepository().saveInvoice(getPostBean());
            }

        });

        return liveData;

    }

    /**
     * 获取发票列表
     */
    public final LiveData<Resource<List<InvoiceBean>>> getInvoiceList(final Integer body) {

        LiveData<Resource<List<InvoiceBean>>> liveData = Transformations.switchMap(getLoader(),
                new Function<Boolean, LiveData<Resource<List<InvoiceBean>>>>() {

                    @Override
                    public LiveData<Resource<List<InvoiceBean>>> apply(Boolean aBoolean) {
                        // mPage and mPageSize are read when this function runs, not when
                        // getInvoiceList was called.
                        AppTurnoverPageSearchBean bean =
                                new AppTurnoverPageSearchBean(mPage, mPageSize, body);
                        return getRepository().getInvoices(bean);
                    }

                });

        return liveData;

    }

    public final InvoiceRepository getRepository() {
        return (InvoiceRepository) repoLazy.getValue();
    }
}
