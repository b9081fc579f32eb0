/*
 * Fetches house listings and single house details through HouseApi, wrapping each call in a
 * BoundResource and handing back its LiveData of Resource. Both methods create a fresh service per
 * call, and neither adds a save step of its own.
 */
package app.repository;

import android.arch.lifecycle.LiveData;

import app.repo.base.BaseRepository;
import app.api.HouseApi;

import com.velnevia.apartment.butler.data.ao.HouseResBean;
import com.velnevia.apartment.butler.data.ao.HouseResDetailBean;
import com.velnevia.apartment.butler.data.ao.HouseResPostBean;

import data.resource.BoundResource;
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
                List<HouseResBean>>> liveData = new BoundResource<
                List<HouseResBean>>(createResource(new Integer[]{postBean.getPageIndex()}), createService().searchHouses(postBean)) {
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
                        HouseResDetailBean>> liveData = new BoundResource<
                HouseResDetailBean>(createResource(new Integer[]{}),
                createService().getHouseDetail(houseId, type)) {
        }.asLiveData();
        return liveData;
    }
}
