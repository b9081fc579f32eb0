/*
 * Runs the same keyword search against bills, contracts and invoices, each through its own lazily
 * built repository. Each result LiveData is a switchMap over the inherited loader that reads
 * keyword, mPage and mPageSize when the loader emits, so setKeyword must be called before the
 * loader fires. When more than one list is observed, one loader emission queries each with the
 * same keyword and page.
 */
package com.velnevia.apartment.butler.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import app.repository.BillRepository;
import app.repository.ContractRepository;
import app.repository.InvoiceRepository;

import com.velnevia.apartment.butler.data.ao.BillBean;
import com.velnevia.apartment.butler.data.ao.ContractBean;
import com.velnevia.apartment.butler.data.ao.InvoiceBean;
import com.velnevia.apartment.butler.viewmodel.base.BaseListViewModel;

import data.resource.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class SearchViewModel extends BaseListViewModel {

    /**
     * Null until setKeyword runs; it is passed unchanged to each search.
     */
    public String keyword;

    public final Lazy contractRepoLazy = LazyKt.lazy(SearchContractRepoFactory.INSTANCE);

    public final Lazy billRepoLazy = LazyKt.lazy(SearchBillRepoFactory.INSTANCE);

    /**
     * Each lazy builds its own repository on its first getter call, so this invoice repository is
     * separate from the one InvoiceViewModel builds.
     */
    public final Lazy invoiceRepoLazy = LazyKt.lazy(SearchInvoiceRepoFactory.INSTANCE);

    public final void setKeyword(String kw) {
        keyword = kw;
    }

    public final LiveData<Resource<List<BillBean>>> getBillList() {

        LiveData<Resource<List<BillBean>>> liveData = Transformations.switchMap(getLoader(),
                new Function<Boolean, LiveData<Resource<List<BillBean>>>>() {

                    @Override
                    public LiveData<Resource<List<BillBean>>> apply(Boolean aBoolean) {
                        // Page values come from the base class, so all three searches share one
                        // page position.
                        return getBillRepository().searchBills(keyword, mPage, mPageSize);
                    }

                });

        return liveData;

    }

    public final LiveData<Resource<List<ContractBean>>> getContractList() {

        LiveData<Resource<List<ContractBean>>> liveData = Transformations.switchMap(getLoader(),
                new Function<Boolean, LiveData<Resource<List<ContractBean>>>>() {

                    @Override
                    public LiveData<Resource<List<ContractBean>>> apply(Boolean aBoolean) {
                        return getContractRepository().searchContracts(keyword, mPage, mPageSize);
                    }

                });

        return liveData;

    }

    public final LiveData<Resource<List<InvoiceBean>>> getInvoiceList() {

        LiveData<Resource<List<InvoiceBean>>> liveData = Transformations.switchMap(getLoader(),
                new Function<Boolean, LiveData<Resource<List<InvoiceBean>>>>() {

                    @Override
                    public LiveData<Resource<List<InvoiceBean>>> apply(Boolean aBoolean) {
                        return getInvoiceRepository().searchInvoices(keyword, mPage, mPageSize);
                    }

                });

        return liveData;

    }

    /**
     * The cast is needed because the lazies are raw Lazy; each factory returns the matching type.
     */
    public final ContractRepository getContractRepository() {
        return (ContractRepository) contractRepoLazy.getValue();
    }

    public final BillRepository getBillRepository() {
        return (BillRepository) billRepoLazy.getValue();
    }

    public final InvoiceRepository getInvoiceRepository() {
        return (InvoiceRepository) invoiceRepoLazy.getValue();
    }
}
