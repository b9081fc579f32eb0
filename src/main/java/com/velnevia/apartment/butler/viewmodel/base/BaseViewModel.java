/*
 * Base ViewModel holding one TriggerLiveData; refresh() fires it, and whatever observes
 * getLoader() reacts by reloading its data.
 */
package com.velnevia.apartment.butler.viewmodel.base;

import android.arch.lifecycle.ViewModel;

import app.livedata.TriggerLiveData;

/**
 * 基础 ViewModel
 *
 */
public abstract class BaseViewModel extends ViewModel {

    public TriggerLiveData loader = new TriggerLiveData();

    /**
     * 获取数据加载触发器
     */
    public TriggerLiveData getLoader() {
        return loader;
    }

    /**
     * 刷新数据
     */
    public void refresh() {
        loader.trigger();
    }

}
