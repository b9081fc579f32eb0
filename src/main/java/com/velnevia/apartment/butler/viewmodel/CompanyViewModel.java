/*
 * Provides the company list and a company login as LiveData, both backed by one AuthRepository
 * that is built lazily. The list follows the loader inherited from BaseListViewModel. The login
 * follows loginTrigger, which refreshCompanies fires, and it uses companyRouteUrl as that field
 * stands at the moment the trigger fires. setCompanyRouteUrl must therefore be called before
 * refreshCompanies.
 */
package com.velnevia.apartment.butler.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.Transformations;

import android.arch.lifecycle.LiveData;

import app.repository.AuthRepository;
import app.livedata.TriggerLiveData;
import data.resource.Resource;

import com.velnevia.apartment.butler.data.ao.CompanyBean;
import com.velnevia.apartment.butler.data.ao.LoginBean;
import com.velnevia.apartment.butler.viewmodel.base.BaseListViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class CompanyViewModel extends BaseListViewModel {

    public final Lazy repositoryLazy = LazyKt.lazy(CompanyRepoProvider.instance);
    public final AuthRepository getRepository() {
        return (AuthRepository) this.repositoryLazy.getValue();
    }

    public final LiveData<Resource< List<CompanyBean> >> getCompanyList() {
        LiveData<Resource<List<CompanyBean>>> result = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return this.a((Boolean) input);
            }

            public final LiveData<Resource<List<CompanyBean>>> a(Boolean fetch) {
                // getCompanies takes no page arguments, so the inherited paging fields have no
                // effect here.
                return getRepository().getCompanies();
            }
        });
        return result;
    }

    /**************************************
     * --------------获取公司Token----------------
     **************************************/
    public final TriggerLiveData loginTrigger = new TriggerLiveData();

    /**
     * This fires loginTrigger, so it re-runs only the getCompanyLogin chain and not
     * getCompanyList.
     */
    public final void refreshCompanies() {
        this.loginTrigger.trigger();
    }

    /**
     * Null until setCompanyRouteUrl is called; if the trigger fires first, null is passed to
     * login.
     */
    public String companyRouteUrl;

    public final LiveData<Resource<LoginBean> > getCompanyLogin() {
        LiveData<Resource<LoginBean> > result = Transformations.switchMap(this.loginTrigger, new Function() {

            @Override
            public Object apply(Object input) {
                return this.a((Boolean) input);
            }

            public final LiveData<Resource<LoginBean>> a(Boolean fetch) {
                // The field is read at emission time, so changing it later affects only the next
                // trigger.
                return getRepository().login(companyRouteUrl);
            }
        });
        return result;
    }

    public final void setCompanyRouteUrl(String id) {
        this.companyRouteUrl = id;
    }

}
