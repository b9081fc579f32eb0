/*
 * Base for repositories that turn a Retrofit service's wrapped responses into plain data or an
 * ApiException. A subclass fixes T to its service interface. createService builds that service,
 * installs a company header interceptor and wraps the service in a proxy driven by AuthInterceptor
 * and the shared session. createResource gives a Result that maps every emitted response through
 * unwrapBean, unwrapPage or requireValue.
 */
package app.repo.base;

import android.text.TextUtils;

import app.core.AppConfig;
import app.network2.BaseHttpConfig;
import app.network2.CompanyHeaderInterceptor;
import app.network2.TokenProvider;

import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge;
import com.velnevia.apartment.butler.data.ao.bridge.PageListBridge;

import data.resource.Result;
import app.network.client.ApiClient;
import app.network.ApiException;
import app.network.auth.AuthInterceptor;

import io.reactivex.Observable;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Objects;

/**
 * 远程数据仓库基类
 */
public abstract class BaseRepository<T> {
    /**
     * 网络请求成功时 后台定义的响应码
     */
    public final int successCode = 200;

    /**
     * Each repository has one TokenProvider: its token feeds the header interceptor, and the same
     * object goes to AuthInterceptor on every createService call.
     */
    public TokenProvider session = new TokenProvider();

    public TokenProvider getSession() {
        return session;
    }

    /**
     * 获取 Api Service
     *
     * @return api service
     */
    public T createService() {
        // Reads T from the direct superclass: AccountRepository extends
        // BaseRepository<TrusteeApi>, which gives TrusteeApi.class. A subclass that leaves T
        // generic fails these casts.
        ParameterizedType _git = (ParameterizedType) Objects.requireNonNull(getClass().getGenericSuperclass());
        Class<T> _kclazz = (Class<T>) _git.getActualTypeArguments()[0];

        BaseHttpConfig _config = new BaseHttpConfig() {
        };
        ApiClient _apiClient = ApiClient.getInstance(_config);

        CompanyHeaderInterceptor.install(_apiClient.getOkHttpBuilder(), session.getToken(), AppConfig.getCompanyRouteUrl());

        Object _service = _apiClient.createService(_kclazz);

        AuthInterceptor _authInterceptor = new AuthInterceptor(
                _service,
                session
        );

        // Each call on the returned T goes through AuthInterceptor, which holds the real service,
        // and every createService call builds a new proxy.
        return (T) Proxy.newProxyInstance(_kclazz.getClassLoader(), new Class[]{_kclazz}, _authInterceptor);
    }

    /**
     * 获取一个数据仓库的资源管理对象
     * 根据相应的模版解包网络响应对象，并对响应数据进行异常校验。
     *
     * @param page PageList 的页码
     * @param <M>  数据类型
     * @return 资源保存的对象
     */
    public <M> Result<M> createResource(Integer... page) {
        return new Result<M>() {
            @Override
            public Observable schedule(Observable upstream) {
                return upstream.map(it -> {
                    if (it instanceof BeanBridge) return unwrapBean((BeanBridge) it);
                    // The captured page varargs must hold at least one value or unwrapPage throws,
                    // so createResource() with no arguments only suits responses that are not
                    // paged.
                    if (it instanceof PageListBridge) return unwrapPage((PageListBridge) it, page);
                    return requireValue(it);
                });
            }
        };
    }

    /**
     * 网络返回对象 BeanBridge 的解包与校验
     *
     * @param response BeanBridge
     * @param <M>      数据类型
     * @return 数据类型对象
     * @throws ApiException 当返回值不正确时，抛出 ApiException 异常
     */
    public final <M> M unwrapBean(BeanBridge<M> response) {
        // Example: code 500 with an empty msg throws with the fixed fallback text, while code 200
        // goes on to the data checks, where null or an empty list both count as no data.
        if (response.code != successCode) {
            throw ApiException.ofMessage(TextUtils.isEmpty(response.msg) ? "获取数据失败" : response.msg);
        }
        M result = response.data;
        if (result == null) throw ApiException.noData();
        if (result instanceof List && ((List) result).isEmpty())
            throw ApiException.noData();
        return response.data;
    }

    /**
     * 网络响应对象 PageListBridge 的解包与校验
     *
     * @param response PageListBridge
     * @param page     必须传入 page，0 或 1 时认为是第一页
     * @param <M>      列表子项类型
     * @return 列表类型对象
     * @throws ApiException 当返回值不正确时，抛出 ApiException 异常
     */
    public final <M> M unwrapPage(PageListBridge<M> response, Integer... page) {
        if (response.code != successCode)
            throw ApiException.ofMessage(TextUtils.isEmpty(response.msg) ? "获取数据失败" : response.msg);
        if (response.data == null) throw ApiException.noData();
        if (page == null || page.length == 0) throw ApiException
                .ofMessage("apiResponseImpl() 需要传入参数page");
        // Pages 0 and 1 both count as the first page, and an empty first page throws noData. An
        // empty later page, such as page 3, is returned as an empty list.
        if (page[0] <= 1) {
            M result = response.data.rows;
            if (result instanceof List && ((List) result).isEmpty())
                throw ApiException.noData();
        }
        return response.data.rows;
    }

    /**
     * 校验返回值是否不为 null
     *
     * @param it  返回值
     * @param <M> 数据类型
     * @return 返回值
     */
    public final <M> M requireValue(M it) {
        if (it == null) throw ApiException.noData();
        return it;
    }
}
