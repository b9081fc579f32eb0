/*
 * Exposes house resource lists and details as LiveData for the UI. Each query is a
 * Transformations.switchMap over the inherited loader, so each loader emission asks the lazily
 * built repository for fresh data. Nothing is fetched until the returned LiveData is observed. The
 * list query reads postBean whenever the loader emits, so filters set through setPostBean apply on
 * the next emission without a new call.
 */
package com.velnevia.apartment.butler.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import app.repository.HouseResRepository;

import com.velnevia.apartment.butler.data.ao.HouseResBean;
import com.velnevia.apartment.butler.data.ao.HouseResDetailBean;
import com.velnevia.apartment.butler.data.ao.HouseResPostBean;
import com.velnevia.apartment.butler.viewmodel.base.BaseListViewModel;

import data.resource.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class HouseResViewModel extends BaseListViewModel {

    /**
     * Built by HouseResRepoFactory on the first getRepository() call; Kotlin's lazy keeps that one
     * instance for this view model's life.
     */
    public final Lazy repoLazy = LazyKt.lazy(HouseResRepoFactory.INSTANCE);

    // 查询搜索条件
    public HouseResPostBean postBean = new HouseResPostBean();


    public final LiveData<Resource<List<HouseResBean>>> getHouseResList() {

        LiveData<Resource<List<HouseResBean>>> liveData = Transformations.switchMap(getLoader(),
                new Function<Boolean, LiveData<Resource<List<HouseResBean>>>>() {

            @Override
            public LiveData<Resource<List<HouseResBean>>> apply(Boolean aBoolean) {
                return getRepository().getHouseResList(getPostBean());
            }

        });

        return liveData;

    }

    public final HouseResPostBean getPostBean() {
        return postBean;
    }

    public final void setPostBean(HouseResPostBean value) {
        postBean = value;
    }

    public final LiveData<Resource<HouseResDetailBean>> getHouseResDetail(String id, String type) {

        LiveData<Resource<HouseResDetailBean>> liveData = Transformations.switchMap(getLoader(),
                new Function<Boolean, LiveData<Resource<HouseResDetailBean>>>() {

            @Override
            public LiveData<Resource<HouseResDetailBean>> apply(Boolean aBoolean) {
                // id and type are fixed for this LiveData, so showing a different house needs a
                // new getHouseResDetail call.
                return getRepository().getHouseResDetail(id, type);
            }

        });

        return liveData;

    }

    public final HouseResRepository getRepository() {
        return (HouseResRepository) repoLazy.getValue();
    }
}
