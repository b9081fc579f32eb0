/*
 * Drives a paged list: a fixed refresh-list layout is inflated and its refresh layout, recycler
 * view and status view are handed to a RefreshHelper, through which page number, resource display
 * and reload all pass. The fragment itself is passed to that helper as its callback, and its
 * reload calls loadMore, which subclasses override to fetch the current page. The first load is
 * deferred: onLazyLoad runs once when viewCreated and userVisible are both true, and destroying
 * the view resets that.
 */
package com.velnevia.apartment.butler.ui.fragment.base;

import android.databinding.DataBindingUtil;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import data.resource.Resource;
import app.databinding.RefreshListBinding;
import app.region.Navigator;
import app.ui.refresh.PagingCallback;
import app.ui.refresh.RefreshMarker;
import app.ui.refresh.RefreshHelper;

import com.velnevia.apartment.butler.ctzc.R;

public abstract class BaseListFragment extends Fragment implements PagingCallback, RefreshMarker {
    public RefreshListBinding mBinding;
    public FragmentActivity activity;

    public boolean viewCreated;
    public boolean userVisible;
    public boolean loaded;

    public RefreshHelper listController;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_list, container, false);

        // A new helper is created on every onCreateView, so after view recreation it holds the new
        // views; the delegating methods below need onCreateView to have run first.
        listController = new RefreshHelper(this, mBinding.refreshLayout, mBinding.recyclerView, mBinding.statusView);

        mBinding.setStatusListener(() -> {
            // 第一页重新加载时重置首次加载状态
            if (listController.getPage() == 1) {
                listController.resetFirstLoad();
            }
            // On later pages only reload runs, leaving the helper's first-load state as it was.
            listController.reload();
        });

        initView();

        return mBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        loaded = false;
        viewCreated = false;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        loaded = false;
        viewCreated = false;
        super.onDestroyView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        loadDataIfReady();
    }

    @Override
    public void reload() {
        // Routes reload to loadMore, so one subclass override serves both paging and retry.
        loadMore();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        loadDataIfReady();
    }

    @Override
    public void loadMore() {
        // override by sub class, do nothing
    }

    /**
     * 用于初始化View，并在该方法里针对View设置部分逻辑
     */
    public abstract void initView();

    public void applyResource(Resource resource) {
        // Every resource state goes to listController, which was given mBinding.statusView.
        listController.handleResource(resource);
    }

    /**
     * The given int is stored as the helper's page number via setPage.
     */
    public void setState(int state) {
        listController.setPage(state);
    }

    public int getPage() {
        return listController.getPage();
    }

    public RecyclerView getRecyclerView() {
        return listController.getRecyclerView();
    }

    /**
     * Only attaches the helper's scroll listener; this method changes no view itself.
     */
    public void showEmpty() {
        listController.attachScrollListener();
    }

    public boolean isFirstPage() {
        return listController.isFirstPage();
    }

    /**
     * 首次可见时加载数据
     */
    public void onLazyLoad() {
        // override by sub class, do nothing
    }

    public final void loadDataIfReady() {
        // Same one-time gate as the other base fragments; loaded is reset in onDestroyView and
        // onDestroy.
        if (!loaded && viewCreated && userVisible) {
            loaded = true;
            onLazyLoad();
        }
    }

    public void startActivity(Class cls) {
        Navigator.startActivity(activity, cls);
    }

    public void startActivity(Class cls, Object... args) {
        Navigator.startActivity(activity, cls, args);
    }
}
