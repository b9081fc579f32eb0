/*
 * Server-side payment routing: routeWxPay returns a PaymentParamsBean, while routeAliPay returns a
 * plain String, and both post the caller's map as the JSON body.
 */
package app.api;

import com.velnevia.apartment.butler.data.ao.PaymentParamsBean;
import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

import java.util.Map;

public interface PaymentApi {

    @POST("app/cityPay/routeWX")
    Observable<BeanBridge<PaymentParamsBean>> routeWxPay(@Body Map<String, Object> params);


    @POST("app/cityPay/routeAli")
    Observable<BeanBridge<String>> routeAliPay(@Body Map<String, Object> params);

}
