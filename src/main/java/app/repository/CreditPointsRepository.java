/*
 * Reads credit data for the current user id in AppConfig and exposes it as LiveData of Resource
 * through BoundResource.
 */
package app.repository;

import android.arch.lifecycle.LiveData;

import app.core.AppConfig;
import app.api.CreditApi;
import app.repo.base.BaseRepository;

import com.velnevia.apartment.butler.data.ao.CreditPointsBean;

import data.resource.BoundResource;
import data.resource.Resource;

import java.util.List;

public final class CreditPointsRepository extends BaseRepository<CreditApi> {

    /**
     * In this paged log call, currentPage goes to the API and to createResource; pageSize goes
     * only to the API.
     */
    public final LiveData<Resource<List<CreditPointsBean.PointsLogBean>>> getPointsLog(int currentPage, int pageSize) {
        LiveData liveData = (new BoundResource<List<? extends CreditPointsBean.PointsLogBean>>(this.createResource(new Integer[]{currentPage}), createService().getCreditRecords(AppConfig.getUserId(), currentPage, pageSize)) {
        }).asLiveData();
        return liveData;
    }


    /**
     * A single request with no paging, so createResource gets an empty array.
     */
    public final LiveData<Resource<CreditPointsBean>> getCreditPoints() {
        LiveData liveData = (new BoundResource<CreditPointsBean>(this.createResource(new Integer[0]), createService().getCredit(AppConfig.getUserId())) {
        }).asLiveData();
        return liveData;
    }

}
