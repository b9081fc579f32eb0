package com.velnevia.apartment.butler.viewmodel;

import a.a.a.c.a_2;
import a.a.b.q;

import android.arch.lifecycle.LiveData;

import app.repository.AccountRepository;
import app.repository.ContractRepository;
import data.resource.Resource;

import com.velnevia.apartment.butler.data.ao.ContractBean;
import com.velnevia.apartment.butler.data.ao.VerifyResultBean;
import com.velnevia.apartment.butler.viewmodel.base.BaseListViewModel;

import e.c_2;
import e.d_2;

import java.util.List;

/**
 * Contract lists, contract status and owner verification. The two repositories are each created
 * lazily on first access.
 */
public final class ContractViewModel extends BaseListViewModel {

    public final c_2 repositoryLazy = d_2.a(ContractRepoProvider.instance);

    public final c_2 verifyRepositoryLazy = d_2.a(VerifyRepoProvider.instance);

    public final ContractRepository getRepository() {
        return (ContractRepository) this.repositoryLazy.getValue();
    }

    /**
     * Paged by type; the page values are read at each loader emission.
     */
    public final LiveData<Resource< List<ContractBean> >> getContractList(final Integer type) {
        LiveData<Resource<List<ContractBean>>> result = q.a(this.getLoader(), new a_2() {
            @Override
            public Object a(Object input) {
                return this.a((Boolean) input);
            }

            public final LiveData<Resource<List<ContractBean>>> a(Boolean time) {
                return getRepository().getContractsByType(type, mPage, mPageSize);
            }
        });
        return result;
    }

    /**
     * Paged by classification tag rather than by type.
     */
    public final LiveData<Resource< List<ContractBean>>> getContractListByStatus(final Integer tag){
        LiveData<Resource< List<ContractBean> > > result = q.a(this.getLoader(), new a_2() {
            @Override
            public Object a(Object input) {
                return this.a((Boolean) input);
            }

            public final LiveData<Resource<List<ContractBean>>> a(Boolean time) {
                return getRepository().getContractsByClassification(tag, mPage, mPageSize);
            }
        });
        return result;
    }

    /**************************************
     * --------------合同详情----------------
     **************************************/

    public final LiveData<Resource<String> > getContractStatus () {
        LiveData<Resource<String> > result = q.a(this.getLoader(), new a_2() {
            @Override
            public Object a(Object input) {
                return this.a((Boolean) input);
            }

            public final LiveData<Resource<String>> a(Boolean time) {
                return getRepository().getContractStatus(contractId);
            }
        });
        return result;
    }

    /**
     * Set through setContractId; getContractStatus reads it, and it has no default value.
     */
    public String contractId;

    public final void setContractId(String id) {
        this.contractId = id;
    }

    /**************************************
     * --------------业主核验----------------
     **************************************/

    public final LiveData<Resource<VerifyResultBean> > getVerifyResult(final String trusteeId) {
        return getVerifyRepository().getVerifyResult(trusteeId);

    }

    /**
     * Backed by VerifyRepoProvider, not the contract repository.
     */
    public final AccountRepository getVerifyRepository() {
        return (AccountRepository)this.verifyRepositoryLazy.getValue();
    }
}
