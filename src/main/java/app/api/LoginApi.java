package app.api;

import app.network.auth.SkipAuth;

import com.velnevia.apartment.butler.data.ao.CompanyBean;
import com.velnevia.apartment.butler.data.ao.LoginBean;
import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import java.util.List;
import java.util.Map;

/**
 * 登陆
 */
public interface LoginApi {
    /**
     * 账号、密码登陆
     *
     * @param account  手机号
     * @param password 密码
     * @return 返回token
     */
    @SkipAuth
    @POST("mobile/token")
    @Headers("Authorization: Basic CLIENT_CREDENTIALS")
    Observable<LoginBean> loginByPassword(@Header("company") String companyId, @Query("mobile") String account, @Query("password") String password);

    /**
     * 获取公司列表
     *
     * @return 公司列表
     */
    @SkipAuth
    @POST
    Observable<BeanBridge<List<CompanyBean>>> getCompaniesByUrl(@Url String url, @Body Map<String, Object> params);

    /**
     * 注册
     *
     * @return 响应码
     */
    @SkipAuth
    @POST("api/h5/regist/code")
    Observable<BeanBridge<Boolean>> register(@Body Map<String, Object> params);

    /**
     * 发送注册验证码
     *
     * @param phone     手机号码
     * @param companyId 公司id
     * @return true -> 发送成功
     */
    @SkipAuth
    @GET("api/h5/mine/registercode")
    Observable<BeanBridge<Boolean>> sendRegisterCode(@Query("companyId") String companyId, @Query("phone") String phone);

}
