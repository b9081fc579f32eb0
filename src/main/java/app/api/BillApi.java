/*
 * Declares the Retrofit calls for bills as RxJava Observables. Three paged GET lists take the same
 * parameters and differ only in path and in the fixed type value written into the URL. Detail and
 * confirm send a map as the JSON body, while search posts the same kind of map as form fields.
 * Results come back in the BeanBridge or PageListBridge wrappers that
 * BaseRepository.createResource unwraps.
 */
package app.api;

import com.velnevia.apartment.butler.data.ao.BillBean;
import com.velnevia.apartment.butler.data.ao.BillDetailBean;
import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge;
import com.velnevia.apartment.butler.data.ao.bridge.PageListBridge;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

/**
 * 结账单
 */
public interface BillApi {

    /**
     * The fixed type query stays in the path, and billPayerPhone, pageIndex and pageSize are
     * appended after it.
     */
    @GET("home/all/checks?type=all")
    Observable<PageListBridge<List<BillBean>>> getAllChecks(
            @Query("billPayerPhone") String billPayerPhone,//账单缴纳人手机号
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

    @GET("home/pay/checks?type=pay")
    Observable<PageListBridge<List<BillBean>>> getPayChecks(
            @Query("billPayerPhone") String billPayerPhone,//账单缴纳人手机号
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);

    @GET("home/refund/checks?type=ment")
    Observable<PageListBridge<List<BillBean>>> getRefundChecks(
            @Query("billPayerPhone") String billPayerPhone,//账单缴纳人手机号
            @Query("pageIndex") int pageIndex,
            @Query("pageSize") int pageSize);


    @POST("home/checks")
    Observable<BeanBridge<BillDetailBean>> getBillDetail(@Body Map<String, Object> params);

    @FormUrlEncoded
    @POST("search/checks")
    Observable<PageListBridge<List<BillBean>>> searchChecks(@FieldMap Map<String, Object> formData);

    @POST("home/check/confirm")
    Observable<BeanBridge<String>> confirmCheck(@Body Map<String,Object> params);
}
