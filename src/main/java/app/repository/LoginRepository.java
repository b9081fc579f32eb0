/*
 * Handles sign-in, company lookup, registration codes and registration against LoginApi, and
 * stores the session after a login. There are two service builders, each with an ErrorInterceptor
 * and a fresh client per call: createService targets the host's /api/auth/ path and
 * createLoginService the bare host. login copies the response into a UserBean and TokenBean and
 * saves them, plus the company route URL and phone, which other repositories read later for
 * headers and queries. loginAndPersist wraps login so callers see success only as true.
 */
package app.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import app.core.AppConfig;
import app.network2.BaseHttpConfig;
import app.network2.ErrorInterceptor;
import app.repo.base.BaseRepository;
import app.api.LoginApi;
import app.network.client.ServiceFactory;

import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.data.ao.BaseHostBean;
import com.velnevia.apartment.butler.data.ao.CompanyBean;
import com.velnevia.apartment.butler.data.ao.LoginBean;
import com.velnevia.apartment.butler.data.ao.TokenBean;
import com.velnevia.apartment.butler.data.ao.UserBean;

import data.resource.BoundResource;
import data.resource.Result;
import data.resource.Resource;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;

public final class LoginRepository extends BaseRepository<LoginApi> {

    /**
     * 获取公司列表
     *
     */
    public final LiveData<Resource<List<CompanyBean>>> getCompanies(String telephone, String pwd) {
        HashMap map = new HashMap();
        map.put("username", telephone);
        map.put("password", pwd);
        // userType is always 2 for this lookup, and the credentials travel in the same map.
        map.put("userType", Integer.valueOf(2));

        Result result = createResource(new Integer[]{});
        LoginApi api = createService();
        BaseHostBean host = AppConfig.getCurrentHost();

        // Passes a full address built from the current host instead of a path under the service's
        // /api/auth/ base.
        Observable observable = api.getCompaniesByUrl(host.getHostAndPort() + "/api/company/company_users/companies", map);
        LiveData<Resource<List<CompanyBean>>> liveData = new BoundResource<
                List<CompanyBean>>(result, observable) {
        }.asLiveData();
        return liveData;
    }

    /**
     * 发送验证码
     *
     * @param companyRouteUrl 公司域名前缀
     * @param phone           用户手机号
     */
    public final LiveData<Resource<Boolean>> sendRegisterCode(String companyRouteUrl, String phone) {

        LiveData<Resource<Boolean>> liveData = new BoundResource<
                Boolean>(createResource(new Integer[]{}),
                createLoginService().sendRegisterCode(companyRouteUrl, phone)) {
        }.asLiveData();
        return liveData;
    }

    /**
     * Base URL is the current host with no path. sendRegisterCode and register go through it.
     */
    public final LoginApi createLoginService() {
        ServiceFactory client = new ServiceFactory(new ApiHost());
        client.getOkHttpBuilder().addInterceptor(new ErrorInterceptor());
        return client.createService(LoginApi.class);
    }


    @Override
    public LoginApi createService() {
        // Base URL is the current host plus /api/auth/. getCompanies and login use it.
        ServiceFactory client = new ServiceFactory(new AuthApiHost());
        client.getOkHttpBuilder().addInterceptor(new ErrorInterceptor());
        return client.createService(LoginApi.class);
    }

    /**
     * 调用登录接口并且储存用户和token数据
     *
     * @param companyRouteUrl 公司域名前缀
     * @param user            用户名
     * @param password        密码
     */
    public final LiveData<Resource<LoginBean>> login(String companyRouteUrl, String user, String password) {
        LoginApi loginService = createService();

        LiveData<Resource<LoginBean>> liveData = new BoundResource<
                LoginBean>(createResource(new Integer[]{}),
                loginService.loginByPassword(companyRouteUrl, user, password)) {
            @Override
            public void saveCallResult(LoginBean item) {
                // A null login result clears the stored user and token.
                if (item == null){

                    App.getInstance().getSessionManager().saveUser(null);

                    App.getInstance().getConfigManager().setToken(null);
                } else {

                    UserBean userBean = new UserBean();
                    userBean.setUserId(item.getUserId());
                    userBean.setUserName(item.getUserName());
                    userBean.setPhone(item.getPhone());
                    userBean.setCompanyId(item.getCompanyId());

                    TokenBean tokenBean = new TokenBean();
                    // Token fields are mapped from the snake_case response getters onto the
                    // TokenBean.
                    tokenBean.setAccessToken(item.getAccess_token());
                    tokenBean.setRefreshToken(item.getRefresh_token());
                    tokenBean.setTokenType(item.getToken_type());

                    Number num = item.getExpires_in();
                    // expires_in is copied only when present, otherwise the TokenBean keeps its
                    // default.
                    if (num != null){
                        tokenBean.setExpiresIn(item.getExpires_in());
                    }

                    // The route URL and phone are saved only for a non-null result. FileRepository
                    // reads the route URL for its company header, and MessageRepository reads the
                    // phone for its queries.
                    AppConfig.setCompanyRouteUrl(companyRouteUrl);
                    AppConfig.setPhone(user);

                    // The user is saved before the token, and both go to app-wide managers reached
                    // through App.getInstance().
                    App.getInstance().getSessionManager().saveUser(userBean);

                    App.getInstance().getConfigManager().setToken(tokenBean);
                }
            }
        }.asLiveData();

        return liveData;
    }

    public final LiveData<Resource<Boolean>> loginAndPersist(String companyRouteUrl, String user, String password) {
        // The mediator turns the LoginBean resource into a Boolean one, so callers get the session
        // stored by login without handling the bean.
        MediatorLiveData<Resource<Boolean>> result = new MediatorLiveData<>();
        result.addSource(login(companyRouteUrl, user, password), new LoginObserver(result));
        return result;
    }

    // 公司用户注册
    public final LiveData<Resource<Boolean>> register(String companyId, boolean isCompany, String customerName, String contact, String phoneNum, String password, String code) {
        HashMap map = new HashMap();
        map.put("companyId", companyId);
        // A company customer is sent as customerType 2 with a contact. Anyone else is type 1 and
        // the contact argument is dropped.
        if (isCompany) {
            map.put("customerType", Integer.valueOf(2));
            map.put("contact", contact);
        } else {
            map.put("customerType", Integer.valueOf(1));
        }
        map.put("customerName", customerName);
        map.put("phoneNum", phoneNum);
        map.put("password", password);
        map.put("code", code);

        LiveData<Resource<Boolean>> liveData = new BoundResource<
                Boolean>(createResource(new Integer[]{}),
                createLoginService().register(map)) {
        }.asLiveData();
        return liveData;
    }

    final class LoginObserver implements Observer<Resource<LoginBean>> {
        private final MediatorLiveData<Resource<Boolean>> result;

        @Override
        public void onChanged(Resource<LoginBean> resource) {
            // Success maps to Resource.success(true). Every other state is forwarded through
            // reuse() on the login resource.
            if (resource.isSuccess()) {
                result.setValue(Resource.success(true));
            } else {
                result.setValue(resource.reuse());
            }
        }

        public LoginObserver(MediatorLiveData<Resource<Boolean>> result) {
            this.result = result;
        }
    }

    final class ApiHost extends BaseHttpConfig {
        @Override
        public String getBaseUrl() {
            BaseHostBean host = AppConfig.getCurrentHost();
            String hostAndPort = host.getHostAndPort();
            // Returns host and port with no path, e.g. host:8080.
            return hostAndPort;
        }
    }

    final class AuthApiHost extends BaseHttpConfig {
        @Override
        public String getBaseUrl() {
            BaseHostBean host = AppConfig.getCurrentHost();
            // e.g. host:8080 gives host:8080/api/auth/.
            return host.getHostAndPort() + "/api/auth/";
        }
    }
}
