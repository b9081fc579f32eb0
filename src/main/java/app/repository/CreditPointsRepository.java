package app.repository;

import android.arch.lifecycle.LiveData;

import app.AppContext;
import app.api.CreditApi;
import app.repo.base.BaseRepository;

import com.velnevia.apartment.butler.data.ao.CreditPointsBean;

import data.resource.NetworkBoundResource;
import data.resource.Resource;

import java.util.List;

public final class CreditPointsRepository extends BaseRepository<CreditApi> {

    public final LiveData<Resource<List<CreditPointsBean.PointsLogBean>>> getPointsLog(int currentPage, int pageSize) {
        LiveData liveData = (new NetworkBoundResource<List<? extends CreditPointsBean.PointsLogBean>>(this.createResource(new Integer[]{currentPage}), createService2().getCreditRecords(AppContext.getUserId(), currentPage, pageSize)) {
        }).asLiveData();
        return liveData;
    }


    public final LiveData<Resource<CreditPointsBean>> getCreditPoints() {
        LiveData liveData = (new NetworkBoundResource<CreditPointsBean>(this.createResource(new Integer[0]), createService2().getCredit(AppContext.getUserId())) {
        }).asLiveData();
        return liveData;
    }

}
