/*
 * Declares the Retrofit HTTP endpoints for the account area: the auth list, the user center,
 * verify info and the verify URL, phone and password changes, verification codes and verification
 * submission. Each call returns an RxJava Observable whose payload is wrapped in BeanBridge. The
 * relative paths resolve against the base URL of the Retrofit instance that creates this
 * interface.
 */
package app.api;

import com.velnevia.apartment.butler.data.ao.UserCenterBean;
import com.velnevia.apartment.butler.data.ao.VerifyListBean;
import com.velnevia.apartment.butler.data.ao.VerifyResultBean;
import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;
import java.util.Map;

public interface TrusteeApi {

    @GET("mine/trustee/auth/list")
    Observable<BeanBridge<List<VerifyListBean>>> loadAuthList();

    /**
     * The trailing slash is part of the path, and the user id is sent as the query parameter id.
     */
    @GET("mine/")
    Observable<BeanBridge<UserCenterBean>> loadUserCenter(@Query("id") String userId);

    @GET("mine/personal/fdd_verify_info/{trusteeId}/{userId}")
    Observable<BeanBridge<VerifyResultBean>> loadFddVerifyInfo(@Path("trusteeId") String trusteeId, @Path("userId") String userId);

    /**
     * Takes the same two path ids as loadFddVerifyInfo, and the map becomes the request body
     * through the converter configured on Retrofit.
     */
    @POST("mine/personal/verify_url/{trusteeId}/{userId}")
    Observable<BeanBridge<String>> loadVerifyUrl(@Path("trusteeId") String trusteeId, @Path("userId") String userId, @Body Map<String, Object> map);

    @POST("mine/change/phone")
    Observable<BeanBridge<Boolean>> changePhone(@Body Map<String, Object> params);

    /**
     * The phone number goes out as a query parameter, and the reply payload is a string.
     */
    @GET("mine/code")
    Observable<BeanBridge<String>> requestCode(@Query("phone") String phone);

    @POST("mine/change/pwd")
    Observable<BeanBridge<Boolean>> changePassword(@Body Map<String, Object> params);
/**
     * 忘记密码
     */
    @POST("mine/forget")
    Observable<BeanBridge<Boolean>> forgetPassword(@Body Map<String, Object> params);

    @POST("mine/verify")
    Observable<BeanBridge<Boolean>> submitVerify(@Body Map<String, Object> params);
}
