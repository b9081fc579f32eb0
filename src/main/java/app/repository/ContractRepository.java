/*
 * Turns contract API calls into LiveData of Resource through BoundResource. List and search calls
 * build a parameter map keyed by the tenant phone from AppConfig, plus currentPage and pageSize,
 * and pass currentPage to createResource. Detail calls take a single id, pass it unchanged to
 * their endpoint, and give createResource an empty array. getContractStatus sends the current user
 * id together with a contract id to the confirm endpoint.
 */
package app.repository;

import android.arch.lifecycle.LiveData;

import app.core.AppConfig;
import app.api.ContractApi;
import app.repo.base.BaseRepository;

import com.velnevia.apartment.butler.data.ao.ContractBean;
import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;
import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;

import data.resource.BoundResource;
import data.resource.Resource;

import java.util.HashMap;
import java.util.List;

public final class ContractRepository extends BaseRepository<ContractApi> {

    /**
     * Builds the same map as getContractsByClassification but calls getOwnContracts. A null
     * contractType is put into the map as null.
     */
    public final LiveData<Resource<List<ContractBean>>> getContractsByType(Integer contractType, int currentPage, int pageSize) {
        HashMap params = new HashMap();
        params.put("tenantPhone", AppConfig.getPhone());
        params.put("contractClassificationType", contractType);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        LiveData liveData = (new BoundResource<List<? extends ContractBean>>(this.createResource(new Integer[]{currentPage}), createService().getOwnContracts(params)) {
        }).asLiveData();
        return liveData;
    }

    /**
     * Builds the same map as getContractsByType but calls the getContracts endpoint.
     */
    public final LiveData<Resource<List<ContractBean>>> getContractsByClassification(Integer contractClassificationType, int currentPage, int pageSize) {
        HashMap params = new HashMap();
        params.put("tenantPhone", AppConfig.getPhone());
        params.put("contractClassificationType", contractClassificationType);
        params.put("currentPage", currentPage);
        params.put("pageSize", pageSize);
        LiveData liveData = (new BoundResource<List<? extends ContractBean>>(this.createResource(new Integer[]{currentPage}), createService().getContracts(params)) {
        }).asLiveData();
        return liveData;
    }


    /**
     * Calls getPropertyDetail with the rent charge id as given.
     */
    public final LiveData<Resource<ContractFeeBussDetailsBean>> getBusinessFeeDetail(String rentChargeId) {
        LiveData liveData = (new BoundResource<ContractFeeBussDetailsBean>(this.createResource(new Integer[0]), createService().getPropertyDetail(rentChargeId)) {
        }).asLiveData();
        return liveData;
    }

    /**
     * Returns the same business fee type as getBusinessFeeDetail, but gets it from getRepairDetail
     * with a maintenance id.
     */
    public final LiveData<Resource<ContractFeeBussDetailsBean>> getBusinessFeeDetailById(String maintenanceId) {
        LiveData liveData = (new BoundResource<ContractFeeBussDetailsBean>(this.createResource(new Integer[0]), createService().getRepairDetail(maintenanceId)) {
        }).asLiveData();
        return liveData;
    }

    /**
     * The only method that returns the resident fee type; it calls getHousingDetail with the house
     * charge id.
     */
    public final LiveData<Resource<ContractFeeResDetailsBean>> getResidentFeeDetail(String houseChargeId) {
        LiveData liveData = (new BoundResource<ContractFeeResDetailsBean>(this.createResource(new Integer[0]), createService().getHousingDetail(houseChargeId)) {
        }).asLiveData();
        return liveData;
    }

    /**
     * Calls getCommerceDetail with the fee id and returns the business fee type.
     */
    public final LiveData<Resource<ContractFeeBussDetailsBean>> getContractFeeDetails(String feeId) {
        LiveData liveData = (new BoundResource<ContractFeeBussDetailsBean>(this.createResource(new Integer[0]), createService().getCommerceDetail(feeId)) {
        }).asLiveData();
        return liveData;
    }

    /**
     * Sends customerId, taken from the AppConfig user id, together with the caller's contractId to
     * confirmContract; the result is a String.
     */
    public final LiveData<Resource<String>> getContractStatus(String contractId) {
        HashMap paarams = new HashMap();
        paarams.put("customerId", AppConfig.getUserId());
        paarams.put("contractId", contractId);
        LiveData liveData = (new BoundResource<String>(this.createResource(new Integer[0]), createService().confirmContract(paarams)) {
        }).asLiveData();
        return liveData;
    }

    public final LiveData<Resource<List<ContractBean>>> searchContracts(String param, int currentPage, int pageSize) {
        HashMap paarams = new HashMap();
        paarams.put("tenantPhone", AppConfig.getPhone());
        // The search text is sent under searchName exactly as given, including null; it is not
        // replaced with an empty string.
        paarams.put("searchName", param);
        paarams.put("currentPage", currentPage);
        paarams.put("pageSize", pageSize);
        LiveData liveData = (new BoundResource<List<? extends ContractBean>>(this.createResource(new Integer[]{currentPage}), createService().searchContracts(paarams)) {
        }).asLiveData();
        return liveData;
    }


}
