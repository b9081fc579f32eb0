package com.velnevia.apartment.butler.viewmodel;

import a.a.a.c.a_2;
import a.a.b.q;

import android.arch.lifecycle.LiveData;

import app.repository.CreditPointsRepository;
import data.resource.Resource;

import com.velnevia.apartment.butler.data.ao.CreditPointsBean;
import com.velnevia.apartment.butler.viewmodel.base.BaseListViewModel;

import e.c_2;
import e.d_2;

import java.util.List;

/**
 * Points log and points total share one loader, so one emission reloads both.
 */
public final class CreditPointsViewModel extends BaseListViewModel {

    public final c_2 repositoryLazy = d_2.a(CreditPointsRepoProvider.instance);

    public final CreditPointsRepository getRepository() {
        return (CreditPointsRepository) this.repositoryLazy.getValue();
    }

    /**
     * Paged log; mPage and mPageSize are read at each emission, so set them before triggering.
     */
    public final LiveData<Resource<List<CreditPointsBean.PointsLogBean> >> getPointsLogs() {
        LiveData<Resource<List<CreditPointsBean.PointsLogBean> > > result = q.a(this.getLoader(), new a_2() {
            @Override
            public Object a(Object time) {
                return this.a((Boolean) time);
            }

            public final LiveData<Resource<List<CreditPointsBean.PointsLogBean>>> a(Boolean time) {
                return getRepository().getPointsLog(mPage, mPageSize);
            }
        });
        return result;
    }

    /**
     * Not paged: fetches the current points summary on each loader emission.
     */
    public final LiveData<Resource<CreditPointsBean>> getCreditPoints() {
        LiveData<Resource<CreditPointsBean> > result = q.a(this.getLoader(), new a_2() {
            @Override
            public Object a(Object time) {
                return this.a((Boolean) time);
            }

            public final LiveData<Resource<CreditPointsBean>> a(Boolean time) {
                return getRepository().getCreditPoints();
            }
        });
        return result;
    }
}
