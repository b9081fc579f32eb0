/*
 * Exposes bill API calls as LiveData of Resource, with one BoundResource per call. The three list
 * methods differ only in the endpoint; each sends the phone from AppConfig and passes page and
 * size through unchanged. Search, detail and confirm calls send a parameter map instead. Paged
 * calls also pass the page number to createResource, while single-item calls pass an empty array.
 */
package app.repository;

import android.arch.lifecycle.LiveData;

import app.core.AppConfig;
import app.api.BillApi;
import app.repo.base.BaseRepository;

import com.velnevia.apartment.butler.data.ao.BillBean;
import com.velnevia.apartment.butler.data.ao.BillDetailBean;

import data.resource.BoundResource;
import data.resource.Resource;

import java.util.HashMap;
import java.util.List;

public final class BillRepository extends BaseRepository<BillApi> {

    /**
     * The page number goes both to createResource and to the API call, next to the phone from
     * AppConfig.
     */
    public final LiveData<Resource<List<BillBean>>> getBills(final int page, final int size) {
        LiveData liveData = (new BoundResource<List<? extends BillBean>>(this.createResource(new Integer[]{page}), createService().getAllChecks(AppConfig.getPhone(), page, size)) {
        }).asLiveData();
        return liveData;
    }

    /**
     * Same request shape as getBills, but served by the getPayChecks endpoint.
     */
    public final LiveData<Resource<List<BillBean>>> getPendingBills(final int page, final int size) {
        LiveData liveData = (new BoundResource<List<? extends BillBean>>(this.createResource(new Integer[]{page}), createService().getPayChecks(AppConfig.getPhone(), page, size)) {
        }).asLiveData();
        return liveData;
    }

    /**
     * Same request shape again, served by getRefundChecks.
     */
    public final LiveData<Resource<List<BillBean>>> getHistoryBills(final int page, final int size) {
        LiveData liveData = (new BoundResource<List<? extends BillBean>>(this.createResource(new Integer[]{page}), createService().getRefundChecks(AppConfig.getPhone(), page, size)) {
        }).asLiveData();
        return liveData;
    }

    public final LiveData<Resource<List<BillBean>>> searchBills(final String name, int pageIndex, int pageSize) {
        boolean isTrue;
        // isTrue is set for a null or empty name. A name of null or "" sends "", while "A1" sends
        // "A1".
        if (null != name && name.length() != 0) {
            isTrue = false;
        } else {
            isTrue = true;
        }
        HashMap<String, Object> map = new HashMap<String, Object>();
        // a missing name is sent as an empty string
        if (isTrue) {
            map.put("associateAssetsName", "");
        } else {
            map.put("associateAssetsName", name);
        }
        // This search pages with the keys pageIndex and pageSize, not the page and size arguments
        // used by the list calls.
        map.put("pageIndex", pageIndex);
        map.put("pageSize", pageSize);
        LiveData liveData = (new BoundResource<List<? extends BillBean>>(this.createResource(new Integer[]{pageIndex}), createService().searchChecks(map)) {
        }).asLiveData();
        return liveData;
    }


    public final LiveData<Resource<BillDetailBean>> getBillDetail(BillBean bill) {
        HashMap<String, Object> map = new HashMap<String, Object>();
        // A null bill sends null under all three keys instead of failing here.
        map.put("rentBillId", bill != null ? bill.getRentBillId() : null);
        map.put("type", bill != null ? bill.getType() : null);
        map.put("billType", bill != null ? bill.getBillType() : null);
        LiveData liveData = (new BoundResource<BillDetailBean>(this.createResource(new Integer[0]), createService().getBillDetail(map)) {
        }).asLiveData();
        return liveData;
    }

    public final LiveData<Resource<String>> getBillUrl(BillBean bill) {
        HashMap params = new HashMap();
        // Only the bill id is sent to confirmCheck; a null bill sends a null id.
        params.put("rentBillId", bill != null ? bill.getRentBillId() : null);
        LiveData liveData = (new BoundResource<String>(this.createResource(new Integer[0]), createService().confirmCheck(params)) {
        }).asLiveData();
        return liveData;
    }

}
