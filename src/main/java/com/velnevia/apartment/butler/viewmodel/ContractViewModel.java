/*
 * Serves contract lists, contract status and owner verification. It uses two lazily built
 * repositories: a ContractRepository from ContractRepoProvider and an AccountRepository from
 * VerifyRepoProvider. The lists and the status follow the loader inherited from BaseListViewModel
 * through switchMap. Verification returns the repository's LiveData directly and is not tied to
 * the loader.
 */
package com.velnevia.apartment.butler.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.Transformations;

import android.arch.lifecycle.LiveData;

import app.repository.AccountRepository;
import app.repository.ContractRepository;
import data.resource.Resource;

import com.velnevia.apartment.butler.data.ao.ContractBean;
import com.velnevia.apartment.butler.data.ao.VerifyResultBean;
import com.velnevia.apartment.butler.viewmodel.base.BaseListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class ContractViewModel extends BaseListViewModel {

    public final Lazy repositoryLazy = LazyKt.lazy(ContractRepoProvider.instance);

    /**
     * A separate lazy, so the AccountRepository is built only if getVerifyResult is used.
     */
    public final Lazy verifyRepositoryLazy = LazyKt.lazy(VerifyRepoProvider.instance);

    public final ContractRepository getRepository() {
        return (ContractRepository) this.repositoryLazy.getValue();
    }

    public final LiveData<Resource< List<ContractBean> >> getContractList(final Integer type) {
        LiveData<Resource<List<ContractBean>>> result = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return this.a((Boolean) input);
            }

            public final LiveData<Resource<List<ContractBean>>> a(Boolean time) {
                // type is fixed when the chain is built, while mPage and mPageSize are read on
                // each loader emission.
                return getRepository().getContractsByType(type, mPage, mPageSize);
            }
        });
        return result;
    }

    public final LiveData<Resource< List<ContractBean>>> getContractListByStatus(final Integer tag){
        LiveData<Resource< List<ContractBean> > > result = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return this.a((Boolean) input);
            }

            public final LiveData<Resource<List<ContractBean>>> a(Boolean time) {
                // Same paging as getContractList, but it filters by the captured tag through
                // getContractsByClassification.
                return getRepository().getContractsByClassification(tag, mPage, mPageSize);
            }
        });
        return result;
    }

    /**************************************
     * --------------合同详情----------------
     **************************************/

    public final LiveData<Resource<String> > getContractStatus () {
        LiveData<Resource<String> > result = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return this.a((Boolean) input);
            }

            public final LiveData<Resource<String>> a(Boolean time) {
                // contractId is read from the field at emission time, so setContractId must come
                // before the loader fires or null is passed.
                return getRepository().getContractStatus(contractId);
            }
        });
        return result;
    }

    public String contractId;

    public final void setContractId(String id) {
        this.contractId = id;
    }

    /**************************************
     * --------------业主核验----------------
     **************************************/

    public final LiveData<Resource<VerifyResultBean> > getVerifyResult(final String trusteeId) {
        // This is not wrapped in switchMap, so a loader emission does not refresh it; getting a
        // fresh result needs another call.
        return getVerifyRepository().getVerifyResult(trusteeId);

    }

    public final AccountRepository getVerifyRepository() {
        return (AccountRepository)this.verifyRepositoryLazy.getValue();
    }
}
