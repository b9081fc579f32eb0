/*
 * Wraps a subclass's data-bound layout in a shared frame that holds a status view, and runs the
 * subclass's one-time data load once the fragment both has a view and is visible to the user.
 * onCreateView inflates the frame, inflates getLayoutId() into its content container, binds reload
 * as the frame's status callback and calls initView. onViewCreated and setUserVisibleHint each set
 * one flag and call loadDataIfReady, which calls onLoadData only when both flags are true and
 * dataLoaded is false. Destroying the view or the fragment clears dataLoaded and viewCreated, so a
 * recreated view loads again. applyResource, applyResourceAndHide and showStatus pass Resource
 * states to the frame's status view.
 */
package com.velnevia.apartment.butler.ui.fragment.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import data.resource.Resource;
import app.databinding.StatusViewBinding;
import app.region.Navigator;

import com.velnevia.apartment.butler.ctzc.R;

public abstract class BaseFragment<VDB extends ViewDataBinding> extends Fragment {
    /**
     * Set in onAttach by casting the context, so a host that is not a FragmentActivity throws
     * ClassCastException; cleared in onDetach, so it is null while the fragment is detached.
     */
    public FragmentActivity activity;
    public VDB mBinding;
    public StatusViewBinding layoutBinding;
    /**
     * These three flags gate loadDataIfReady: userVisible follows the last visibility hint,
     * viewCreated is true between onViewCreated and onDestroyView, and dataLoaded stops onLoadData
     * from running twice for the same view.
     */
    public boolean userVisible;
    public boolean viewCreated;
    public boolean dataLoaded;
    /**
     * Set only by removeSelf and never cleared, so removeSelf removes a given instance at most
     * once.
     */
    public boolean removed;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.activity = (FragmentActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        layoutBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_base, container, false);
        layoutBinding.setStatus(this::reload);

        // Inflated with contentLayout as parent only for layout params, then added at index 0 so
        // it sits beneath the frame's other children such as the status view.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), layoutBinding.contentLayout, false);
        layoutBinding.contentLayout.addView(mBinding.getRoot(), 0);
        // Lets LiveData used in the subclass layout drive binding updates while this fragment is
        // started.
        mBinding.setLifecycleOwner(this);

        // initView runs before the view is returned, so mBinding and layoutBinding are set but
        // onViewCreated has not run yet.
        initView();

        return layoutBinding.getRoot();
    }

    @Override
    public void onDestroy() {
        dataLoaded = false;
        viewCreated = false;
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        // Cleared here so that when the fragment gets a new view, for example on return from the
        // back stack, onViewCreated can trigger onLoadData again.
        dataLoaded = false;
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
        // The hint can arrive before or after the view exists; whichever of this call and
        // onViewCreated comes last starts the load.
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
     * 点击重新加载时调用
     */
    public void reload() {
        // override by sub class, do nothing
    }

    /**
     * 首次可见时加载数据
     */
    public void onLoadData() {
        // override by sub class, do nothing
    }

    public void applyResource(Resource resource) {
        if (resource.isLoading()) {
            // Only a loading state sets a white background; later states leave it as it is.
            layoutBinding.statusView.setBackgroundColor(Color.WHITE);
        }
        layoutBinding.statusView.setDataResourceDownward(resource);
    }

    public void applyResourceAndHide(Resource resource) {
        applyResource(resource);
        // An empty resource leaves the status view invisible, whatever applyResource showed for
        // it.
        if (resource.isEmpty()) {
            layoutBinding.statusView.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 移除自身；本次执行了移除时返回false，已移除过时返回true
     */
    public boolean removeSelf() {
        // Without an attached activity nothing is removed, and the current removed flag is
        // returned.
        if (activity != null && !removed) {
            FragmentTransaction transaction = activity.getSupportFragmentManager().beginTransaction();
            transaction.remove(this);
            // Allows the removal even after the activity has saved its state, accepting that it
            // may be lost if that state is restored.
            transaction.commitAllowingStateLoss();
            removed = true;
            return false;
        }
        return removed;
    }

    public void showStatus(Resource resource, String... messages) {
        layoutBinding.statusView.showStatus(resource, messages);
    }

    public final void loadDataIfReady() {
        // Example: setUserVisibleHint(true) before the view exists only sets userVisible;
        // onViewCreated then sets viewCreated and this runs onLoadData once; a later visible hint
        // is skipped because dataLoaded is true.
        if (!dataLoaded && viewCreated && userVisible) {
            dataLoaded = true;
            onLoadData();
        }
    }

    public void startActivity(Class cls) {
        Navigator.startActivity(activity, cls);
    }

    public void startActivity(Class cls, Object... args) {
        Navigator.startActivity(activity, cls, args);
    }

    public static Fragment newFragment(Class<? extends Fragment> clz, Object... args) {
        try {
            // Needs a public no-argument constructor; otherwise one of the caught exceptions is
            // printed and null is returned.
            Fragment fragment = clz.newInstance();
            Bundle bundle = new Bundle();
            // Arguments are packed by Navigator.putArguments, and a bundle is attached even when
            // args is empty.
            Navigator.putArguments(bundle, args);
            fragment.setArguments(bundle);
            return fragment;
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static Fragment newFragment(Class<? extends Fragment> clz) {
        try {
            // Unlike the overload with args, no arguments bundle is set, so getArguments() on the
            // result returns null.
            return clz.newInstance();
        } catch (java.lang.InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        return null;
    }
}
