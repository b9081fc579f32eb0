/*
 * Inflates a subclass's data-bound layout into a shared frame and defers its first data load until
 * the fragment has a view and is visible to the user. onViewCreated and setUserVisibleHint each
 * record one condition and call loadDataIfReady, which runs onLazyLoad once while loaded is false.
 * onDestroyView and onDestroy clear loaded and viewCreated, so a recreated view loads again.
 */
package com.velnevia.apartment.butler.ui.fragment.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.databinding.BaseFrameBinding;
import app.region.Navigator;

import com.velnevia.apartment.butler.ctzc.R;

public abstract class BaseLazyFragment<VDB extends ViewDataBinding> extends Fragment {
    public FragmentActivity activity;
    public VDB mBinding;
    public boolean userVisible;
    public boolean viewCreated;
    public boolean loaded;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The frame binding stays local, so unlike BaseFragment there is no status view for
        // subclasses to drive; only mBinding is kept.
        BaseFrameBinding layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base_lazy, container, false);

        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), layoutBinding.contentFrame, false);
        // Inflated without attaching, then added at index 0 of contentFrame, beneath any children
        // the frame already has.
        layoutBinding.contentFrame.addView(mBinding.getRoot(), 0);

        initView();

        return layoutBinding.getRoot();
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
    public void onDetach() {
        super.onDetach();
        this.activity = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewCreated = true;
        loadDataIfReady();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        userVisible = isVisibleToUser;
        loadDataIfReady();
    }

    /**
     * @return 布局文件ID
     */
    public abstract int getLayoutId();

    /**
     * 用于初始化View，并在该方法里针对View设置部分逻辑
     */
    public abstract void initView();

    /**
     * 首次可见时加载数据
     */
    public void onLazyLoad() {
        // override by sub class, do nothing
    }

    public final void loadDataIfReady() {
        // Example: a visible hint before onViewCreated only sets userVisible; onViewCreated then
        // loads; hiding and showing the page again does not reload until the view is destroyed.
        if (!loaded && viewCreated && userVisible) {
            loaded = true;
            onLazyLoad();
        }
    }

    public void startActivity(Class cls) {
        Navigator.startActivity(activity, cls);
    }
}
