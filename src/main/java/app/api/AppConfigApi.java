/*
 * Retrofit service with one GET of the renter app configuration, which returns an AppVersion
 * inside BeanBridge.
 */
package app.api;

import com.velnevia.apartment.butler.data.ao.AppVersion;
import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface AppConfigApi {

    @GET("app_config/renter")
    Observable<BeanBridge<AppVersion>> getAppVersion();

}
