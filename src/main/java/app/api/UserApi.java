/*
 * Retrofit calls for the signed-in user: listing the account's companies by id, and a token
 * request by mobile number that sends the company id and an existing access token as headers.
 */
package app.api;

import app.network.auth.SkipAuth;

import com.velnevia.apartment.butler.data.ao.CompanyBean;
import com.velnevia.apartment.butler.data.ao.LoginBean;
import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge;

import io.reactivex.Observable;

import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

import java.util.List;

/**
 * 登陆
 */
public interface UserApi {
    /**
     * 获取个人公司列表
     *
     * @return 个人公司列表
     */
    @GET("mine/companys")
    Observable<BeanBridge<List<CompanyBean>>> getCompanyList(@Query("id") String accountId);

    /**
     * Unlike getCompanyList, this call is marked SkipAuth, and its Authorization header is a fixed
     * Basic value set by annotation rather than per call.
     */
    @SkipAuth
    @POST("mobile/token")
    @Headers("Authorization: Basic CLIENT_CREDENTIALS")
    Observable<LoginBean> loginByMobile(@Header("company") String companyId, @Header("access-token") String token, @Query("mobile") String phone);
}
