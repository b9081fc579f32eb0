/*
 * Holds the current search filter and turns it into a paged service-log query. queryLogs wraps
 * getLoader() in a switchMap. On each emission it reads filterOption, mPage and mPageSize at that
 * moment and asks the lazily created ServiceRepository for matching logs. Callers must therefore
 * update the filter before the loader fires.
 */
package com.velnevia.apartment.butler.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import app.repository.ServiceRepository;

import com.velnevia.apartment.butler.data.ao.ServiceFilterOptionBean;
import com.velnevia.apartment.butler.data.ao.ServiceLogBean;
import com.velnevia.apartment.butler.viewmodel.base.BaseListViewModel;

import data.resource.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class ServiceFilterViewModel extends BaseListViewModel {

    /**
     * The repository is built on the first getServiceApi call through the shared factory, so there
     * is one repository per ViewModel instance.
     */
    public final Lazy serviceApiLazy = LazyKt.lazy(ServiceFilterApiFactory.INSTANCE);

    public ServiceFilterOptionBean filterOption = new ServiceFilterOptionBean();

    /**
     * 筛选参数对象
     */
    public final ServiceFilterOptionBean getFilterOption() {
        return filterOption;
    }

    public final void setFilterOption(@NotNull ServiceFilterOptionBean filterOption) {
        // Rejects null at once, so load can read getFilterOption without null checks.
        Intrinsics.checkParameterIsNotNull(filterOption, "<set-?>");
        this.filterOption = filterOption;
    }

    /**
     * 获取筛选后的结果
     */
    @NotNull
    public final LiveData<Resource<List<ServiceLogBean>>> queryLogs() {
        LiveData data = Transformations.switchMap(getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                // The emitted value is cast to Boolean, but load ignores it; only the fact of an
                // emission matters.
                return load((Boolean) input);
            }

            public final LiveData<Resource<List<ServiceLogBean>>> load(Boolean it) {
                return ServiceFilterViewModel.this.getServiceApi().searchServiceLogs(
                        getFilterOption().getType(),
                        getFilterOption().getStatusCodes(),
                        getFilterOption().getNames(),
                        getFilterOption().getStartTime(),
                        getFilterOption().getEndTime(),
                        mPage,
                        mPageSize
                );
            }
        });
        return data;
    }

    public final ServiceRepository getServiceApi() {
        Lazy lazy = this.serviceApiLazy;
        return (ServiceRepository) lazy.getValue();
    }
}
