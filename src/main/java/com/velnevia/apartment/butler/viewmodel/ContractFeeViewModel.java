/*
 * Loads fee details for a single contract as LiveData. Each getter wraps a different
 * ContractRepository call in a switchMap over the loader inherited from BaseViewModel. Three of
 * the getters return ContractFeeBussDetailsBean and one returns ContractFeeResDetailsBean. The
 * contract id is captured when the getter is called, and the repository runs again on each loader
 * emission while the returned LiveData has an active observer.
 */
package com.velnevia.apartment.butler.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.Transformations;

import android.arch.lifecycle.LiveData;

import app.repository.ContractRepository;
import data.resource.Resource;

import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;
import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;
import com.velnevia.apartment.butler.viewmodel.base.BaseViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class ContractFeeViewModel extends BaseViewModel {

    /**
     * The repository is built by ContractFeeRepoProvider on the first getRepository call and
     * reused after that.
     */
    public final Lazy repositoryLazy = LazyKt.lazy(ContractFeeRepoProvider.instance);
    public final ContractRepository getRepository() {
        return (ContractRepository) this.repositoryLazy.getValue();
    }

    public final LiveData<Resource<ContractFeeBussDetailsBean> > getFeeBussDetails(final String contractId) {
        // Each loader emission requests getBusinessFeeDetail again for the same captured
        // contractId.
        LiveData result = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return this.a((Boolean) input);
            }

            public final LiveData<Resource<ContractFeeBussDetailsBean>> a(Boolean fetch) {
                return getRepository().getBusinessFeeDetail(contractId);
            }
        });
        return result;
    }

    public final LiveData<Resource<ContractFeeBussDetailsBean> > getFeeBussDetailsByType(final String contractId) {
        // Returns the same bean type as getFeeBussDetails, but it calls getBusinessFeeDetailById
        // and passes contractId as that id.
        LiveData result = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return this.a((Boolean) input);
            }

            public final LiveData<Resource<ContractFeeBussDetailsBean>> a(Boolean fetch) {
                return getRepository().getBusinessFeeDetailById(contractId);
            }
        });
        return result;
    }

    public final LiveData<Resource<ContractFeeResDetailsBean> > getFeeResDetails (final String contractId) {
        // The only getter here that yields the resident-fee bean.
        LiveData result = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return this.a((Boolean) input);
            }

            public final LiveData<Resource<ContractFeeResDetailsBean>> a(Boolean fetch) {
                return getRepository().getResidentFeeDetail(contractId);
            }
        });
        return result;
    }

    public final LiveData<Resource<ContractFeeBussDetailsBean> > getFeeDetails(final String contractId) {
        // Goes through getContractFeeDetails, but the result is still typed as the business-fee
        // bean.
        LiveData result = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return this.a((Boolean) input);
            }

            public final LiveData<Resource<ContractFeeBussDetailsBean>> a(Boolean fetch) {
                return getRepository().getContractFeeDetails(contractId);
            }
        });
        return result;
    }
}
