package app.api;

import com.velnevia.apartment.butler.data.ao.HouseResBean;
import com.velnevia.apartment.butler.data.ao.HouseResDetailBean;
import com.velnevia.apartment.butler.data.ao.HouseResPostBean;
import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge;
import com.velnevia.apartment.butler.data.ao.bridge.PageListBridge;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.List;

/**
 * 找房源
 */
public interface HouseApi {
    /**
     * 获取房源列表
     */
    @POST("app/lease/list")
    Observable<PageListBridge<List<HouseResBean>>> searchHouses(@Body HouseResPostBean param);

    /**
     * 获取房源详情
     */

    @GET("app/lease/{id}/{type}/details")
    Observable<BeanBridge<HouseResDetailBean>> getHouseDetail(@Path("id") String id, @Path("type") String houseType);

}
