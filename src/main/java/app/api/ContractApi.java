/*
 * Retrofit calls for contracts. The three list calls each post a map body and return paged
 * ContractBean lists. Detail calls are GETs keyed by contractId: housing detail yields
 * ContractFeeResDetailsBean, while the property, commerce and repair details share
 * ContractFeeBussDetailsBean. Confirmation posts a map and gets a String back.
 */
package app.api;

import com.velnevia.apartment.butler.data.ao.ContractBean;
import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;
import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;
import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge;
import com.velnevia.apartment.butler.data.ao.bridge.PageListBridge;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

/**
 * 合同
 */
public interface ContractApi {
    /**
     * The whole map becomes the request body, so the caller's keys decide which filters and paging
     * fields are sent.
     */
    @POST("home/own/contracts")
    Observable<PageListBridge<List<ContractBean>>> getOwnContracts(@Body Map<String, Object> params);

    @POST("home/contracts")
    Observable<PageListBridge<List<ContractBean>>> getContracts(@Body Map<String, Object> params);

    @POST("search/contracts")
    Observable<PageListBridge<List<ContractBean>>> searchContracts(@Body Map<String, Object> params);


    @GET("home/housing/detail")
    Observable<BeanBridge<ContractFeeResDetailsBean>> getHousingDetail(@Query("contractId") String contractId);

    /**
     * This call and the next two share one response type and differ only in path, so moving
     * between them needs no change in parsing.
     */
    @GET("home/commerce/property/detail")
    Observable<BeanBridge<ContractFeeBussDetailsBean>> getPropertyDetail(@Query("contractId") String contractId);

    @GET("home/commerce/2/detail")
    Observable<BeanBridge<ContractFeeBussDetailsBean>> getCommerceDetail(@Query("contractId") String contractId);

    @GET("home/commerce/repair/detail")
    Observable<BeanBridge<ContractFeeBussDetailsBean>> getRepairDetail(@Query("contractId") String contractId);

    @POST("home/contract/confirm")
    Observable<BeanBridge<String>> confirmContract(@Body Map<String, Object> params);
}
