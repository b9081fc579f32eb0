/*
 * Hosts two tabs of ContractListFragment, current contracts and history contracts, in a ViewPager
 * paired with a tab layout. The residential flag is read once from "param_1" (default true) and
 * passed to both tabs, with list type 2 for the first tab and 3 for the second.
 * ContractListFragment reads these back as its param_1 residential flag and param_2 list type.
 * refreshCurrentList lets a caller reload just the visible tab.
 */
package com.velnevia.apartment.butler.ui.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;

import app.databinding.TabLayoutBinding;
import app.ui.adapter.TabFragmentAdapter;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * 合同列表中转Fragment: {@link ContractListFragment}
 *
 * 注：while alloc {@link TabFragmentAdapter} i set {@link #getChildFragmentManager()}!
 */
public final class ContractBridgeFragment extends BaseFragment<TabLayoutBinding> {
    @Override
    public void initView() {
        // A mutable holder so the anonymous adapter below can read the flag whenever it creates a
        // page.
        final Ref.BooleanRef isResidential = new Ref.BooleanRef();
        isResidential.element = true/*-default */;

        if (getArguments() != null) {
            Bundle extra = getArguments();
            if (extra == null) {
                Intrinsics.throwNpe();
            }

            boolean _temp = extra.getBoolean("param_1", true);
            isResidential.element = _temp;
        }

        // Pages are managed by the child fragment manager, so they belong to this fragment rather
        // than to its activity.
        TabFragmentAdapter fragmentAdapter = new TabFragmentAdapter(getChildFragmentManager(), 2) {
            @Override
            public Fragment createFragment(int position) {
                Fragment it;

                switch (position) {
                    case 0: {
                        it = BaseFragment.newFragment(ContractListFragment.class, isResidential.element, 2/*-current*/);
                    }
                    break;
                    default:
                    // Any position other than 0 falls through to the history tab.
                    case 1: {
                        it = BaseFragment.newFragment(ContractListFragment.class, isResidential.element, 3/*-history*/);
                    }
                    break;
                }

                return it;
            }
        };

        // Titles follow position order: current contracts for position 0, then history contracts.
        fragmentAdapter.setTitles(new String[]{"当前合同", "历史合同"});
        fragmentAdapter.attachTo(mBinding.viewPager);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    /**
     * Does nothing unless the pager's adapter is a TabFragmentAdapter and the page at the current
     * index is a ContractListFragment; in that case only that page reloads.
     */
    public final void refreshCurrentList() {
        ViewPager viewPager = mBinding.viewPager;
        PagerAdapter pagerAdapter = viewPager.getAdapter();
        TabFragmentAdapter adapter = (pagerAdapter instanceof TabFragmentAdapter) ? (TabFragmentAdapter) pagerAdapter : null;

        if (adapter != null) {
            ViewPager _p = mBinding.viewPager;

            Fragment it = adapter.getFragment(_p.getCurrentItem());
            ContractListFragment item = (it instanceof ContractListFragment) ? (ContractListFragment) it : null;
            if (item != null) item.reload2();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_tab_view_pager;
    }
}
