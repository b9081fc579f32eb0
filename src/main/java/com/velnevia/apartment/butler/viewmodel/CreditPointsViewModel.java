/*
 * Provides credit points data as LiveData from one lazily built CreditPointsRepository. There are
 * two chains: a paged log and an unpaged summary. Both switchMap over the same inherited loader,
 * so one emission reloads every chain that has an observer.
 */
package com.velnevia.apartment.butler.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.Transformations;

import android.arch.lifecycle.LiveData;

import app.repository.CreditPointsRepository;
import data.resource.Resource;

import com.velnevia.apartment.butler.data.ao.CreditPointsBean;
import com.velnevia.apartment.butler.viewmodel.base.BaseListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class CreditPointsViewModel extends BaseListViewModel {

    public final Lazy repositoryLazy = LazyKt.lazy(CreditPointsRepoProvider.instance);

    public final CreditPointsRepository getRepository() {
        return (CreditPointsRepository) this.repositoryLazy.getValue();
    }

    public final LiveData<Resource<List<CreditPointsBean.PointsLogBean> >> getPointsLogs() {
        LiveData<Resource<List<CreditPointsBean.PointsLogBean> > > result = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object time) {
                return this.a((Boolean) time);
            }

            public final LiveData<Resource<List<CreditPointsBean.PointsLogBean>>> a(Boolean time) {
                // The page and page size are read when the loader emits; set them first to fetch
                // another page.
                return getRepository().getPointsLog(mPage, mPageSize);
            }
        });
        return result;
    }

    public final LiveData<Resource<CreditPointsBean>> getCreditPoints() {
        LiveData<Resource<CreditPointsBean> > result = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object time) {
                return this.a((Boolean) time);
            }

            public final LiveData<Resource<CreditPointsBean>> a(Boolean time) {
                // Takes no arguments, so every emission fetches the same summary again.
                return getRepository().getCreditPoints();
            }
        });
        return result;
    }
}
