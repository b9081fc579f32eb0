package app.repository;

import android.arch.lifecycle.LiveData;

import app.AppContext;
import app.api.ContractApi;
import app.repo.base.BaseRepository;

import com.velnevia.apartment.butler.data.ao.ContractBean;
import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;
import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;

import data.resource.NetworkBoundResource;
import data.resource.Resource;

import java.util.HashMap;
import java.util.List;

public final class ContractRepository extends BaseRepository<ContractApi> {

    public final LiveData<Resource<List<ContractBean>>> getContractsByType(Integer contractType, int currentPage, int pageSize) {
        HashMap params = new HashMap();
        params.put("tenantPhone", AppContext.getPhone());
        params.put("contractClassificationType", contractType);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        LiveData liveData = (new NetworkBoundResource<List<? extends ContractBean>>(this.createResource(new Integer[]{currentPage}), createService2().getOwnContracts(params)) {
        }).asLiveData();
        return liveData;
    }

    public final LiveData<Resource<List<ContractBean>>> getContractsByClassification(Integer contractClassificationType, int currentPage, int pageSize) {
        HashMap params = new HashMap();
        params.put("tenantPhone", AppContext.getPhone());
        params.put("contractClassificationType", contractClassificationType);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        LiveData liveData = (new NetworkBoundResource<List<? extends ContractBean>>(this.createResource(new Integer[]{currentPage}), createService2().getContracts(params)) {
        }).asLiveData();
        return liveData;
    }


    public final LiveData<Resource<ContractFeeBussDetailsBean>> getBusinessFeeDetail(String rentChargeId) {
        LiveData liveData = (new NetworkBoundResource<ContractFeeBussDetailsBean>(this.createResource(new Integer[0]), createService2().getPropertyDetail(rentChargeId)) {
        }).asLiveData();
        return liveData;
    }

    public final LiveData<Resource<ContractFeeBussDetailsBean>> getBusinessFeeDetailById(String maintenanceId) {
        LiveData liveData = (new NetworkBoundResource<ContractFeeBussDetailsBean>(this.createResource(new Integer[0]), createService2().getRepairDetail(maintenanceId)) {
        }).asLiveData();
        return liveData;
    }

    public final LiveData<Resource<ContractFeeResDetailsBean>> getResidentFeeDetail(String houseChargeId) {
        LiveData liveData = (new NetworkBoundResource<ContractFeeResDetailsBean>(this.createResource(new Integer[0]), createService2().getHousingDetail(houseChargeId)) {
        }).asLiveData();
        return liveData;
    }

    public final LiveData<Resource<ContractFeeBussDetailsBean>> getContractFeeDetails(String feeId) {
        LiveData liveData = (new NetworkBoundResource<ContractFeeBussDetailsBean>(this.createResource(new Integer[0]), createService2().getCommerceDetail(feeId)) {
        }).asLiveData();
        return liveData;
    }

    public final LiveData<Resource<String>> getContractStatus(String contractId) {
        HashMap paarams = new HashMap();
        paarams.put("customerId", AppContext.getUserId());
        paarams.put("contractId", contractId);
        LiveData liveData = (new NetworkBoundResource<String>(this.createResource(new Integer[0]), createService2().confirmContract(paarams)) {
        }).asLiveData();
        return liveData;
    }

    public final LiveData<Resource<List<ContractBean>>> searchContracts(String param, int currentPage, int pageSize) {
        HashMap paarams = new HashMap();
        paarams.put("tenantPhone", AppContext.getPhone());
        paarams.put("searchName", param);
        paarams.put("currentPage", currentPage);
        paarams.put("pageSize", pageSize);
        LiveData liveData = (new NetworkBoundResource<List<? extends ContractBean>>(this.createResource(new Integer[]{currentPage}), createService2().searchContracts(paarams)) {
        }).asLiveData();
        return liveData;
    }


}
