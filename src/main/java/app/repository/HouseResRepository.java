package app.repository;

import android.arch.lifecycle.LiveData;

import app.repo.base.BaseRepository;
import app.api.HouseApi;

import com.velnevia.apartment.butler.data.ao.HouseResBean;
import com.velnevia.apartment.butler.data.ao.HouseResDetailBean;
import com.velnevia.apartment.butler.data.ao.HouseResPostBean;

import com.data.resource.NetworkBoundResource;
import data.resource.Resource;

import java.util.List;

public final class HouseResRepository extends BaseRepository<HouseApi> {

    /**
     * 房源列表
     *
     */
    public final LiveData<Resource<List<HouseResBean>>> getHouseResList(HouseResPostBean postBean) {
        LiveData<
                Resource<
                List<HouseResBean>>> liveData = new NetworkBoundResource<
                List<HouseResBean>>(createResource(new Integer[]{postBean.getPageIndex()}), getService().searchHouses(postBean)) {
        }.asLiveData();
        return liveData;
    }

    /**
     * 房源详情
     *
     */
    public final LiveData<Resource<HouseResDetailBean>> getHouseResDetail(String houseId, String type) {
        LiveData<
                Resource<
                        HouseResDetailBean>> liveData = new NetworkBoundResource<
                HouseResDetailBean>(createResource(new Integer[]{}),
                getService().getHouseDetail(houseId, type)) {
        }.asLiveData();
        return liveData;
    }
}
