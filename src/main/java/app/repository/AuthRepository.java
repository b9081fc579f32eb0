/*
 * Wraps user and auth API calls in BoundResource so callers observe each request as LiveData of
 * Resource. getCompanies uses the base repository's service. login instead builds a separate
 * service aimed at the auth base URL, with an error interceptor added. login forwards the existing
 * token's authorization, if any, along with the phone. Its saveCallResult then writes the returned
 * user and token into the app's session and config managers.
 */
package app.repository;

import android.arch.lifecycle.LiveData;

import app.core.AppConfig;
import app.network2.ErrorInterceptor;
import app.network2.TokenProvider;
import app.api.UserApi;
import app.repo.base.BaseRepository;

import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.data.ao.CompanyBean;
import com.velnevia.apartment.butler.data.ao.LoginBean;
import com.velnevia.apartment.butler.data.ao.TokenBean;
import com.velnevia.apartment.butler.data.ao.UserBean;

import data.resource.BoundResource;
import data.resource.Resource;
import data.resource.Result;
import app.network.client.ServiceFactory;
import app.network.auth.Token;

import java.util.List;

public final class AuthRepository extends BaseRepository<UserApi> {

    /**
     * Builds a new ServiceFactory on every call, aimed at AuthBaseUrlProvider. ErrorInterceptor is
     * added to the OkHttp builder before createService, so it applies to the calls of the service
     * returned here.
     */
    public final UserApi createCompanyService() {
        ServiceFactory client = new ServiceFactory(new AuthBaseUrlProvider());
        client.getOkHttpBuilder().addInterceptor(new ErrorInterceptor());
        Object service = client.createService(UserApi.class);
        return (UserApi) service;
    }

    public final LiveData<Resource<List<CompanyBean>>> getCompanies() {
        // The empty array means this resource is not tied to a page. The user id is read from
        // AppConfig at the moment of the call.
        LiveData liveData = new BoundResource<List<? extends CompanyBean>>(this.createResource(new Integer[0]), this.createService().getCompanyList(AppConfig.getUserId())) {
        }.asLiveData();
        return liveData;
    }

    public final LiveData<Resource<LoginBean>> login(final String phone) {
        Result options = this.createResource(new Integer[0]);
        UserApi service = this.createCompanyService();

        // authorization stays null unless both a session and its token exist, so a login without a
        // stored token sends null there.
        TokenProvider session = getSession();
        Token token;
        String authorization = null;
        if (session != null) {
            token = session.getToken();
            if (token != null) {
                authorization = token.getAuthorization();
            }
        }
        // Passes the phone given by the caller, then the current authorization or null, then the
        // phone stored in AppConfig.
        io.reactivex.Observable observable = service.loginByMobile(phone, authorization, AppConfig.getPhone());
        LiveData liveData = (new BoundResource<LoginBean>(options, observable) {
            @Override
            public void saveCallResult(LoginBean item) {
                // no login data: drop the stored user and token
                if (null == item) {
                    App.getInstance().getSessionManager().saveUser((UserBean) null);
                    App.getInstance().getConfigManager().setToken(null);
                    return;
                }
                // Copies the identity fields from the login response into a new UserBean.
                UserBean userBean = new UserBean();
                userBean.setUserId(item.getUserId());
                userBean.setUserName(item.getUserName());
                userBean.setPhone(item.getPhone());
                userBean.setCompanyId(item.getCompanyId());
                TokenBean tokenBean = new TokenBean();
                tokenBean.setAccessToken(item.getAccess_token());
                tokenBean.setRefreshToken(item.getRefresh_token());
                tokenBean.setTokenType(item.getToken_type());
                // When the response has no expiry, the TokenBean's expiresIn is left unset.
                Number expires_in = item.getExpires_in();
                if (expires_in != null) {
                    tokenBean.setExpiresIn(item.getExpires_in());
                }

                // The company route is set from the login phone before the user and token are
                // saved.
                AppConfig.setCompanyRouteUrl(phone);
                App.getInstance().getSessionManager().saveUser(userBean);
                App.getInstance().getConfigManager().setToken(tokenBean);
            }
        }).asLiveData();
        return liveData;
    }

}
