package app.api;

import com.velnevia.apartment.butler.data.ao.CreditPointsBean;
import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge;
import com.velnevia.apartment.butler.data.ao.bridge.PageListBridge;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Query;

import java.util.List;

/**
 * 积分
 */
public interface CreditApi {
    /**
     * 根据id 获取积分信息
     */
    @GET("mine/credit?currentPage=1&pageSize=3")
    Observable<BeanBridge<CreditPointsBean>> getCredit(@Query("id") String accountId);

    /**
     * 根据id 分页获取积分记录
     */
    @GET("mine/credit/records")
    Observable<PageListBridge<List<CreditPointsBean.PointsLogBean>>> getCreditRecords(@Query("id") String accountId,
                                                                                        @Query("pageIndex") int pageIndex,
                                                                                        @Query("pageSize") int pageSize);
}
