/*
 * Shows bills on three tabbed pages: payment, refund and all. The adapter builds each
 * BillListFragment on demand and records it in a shared array by page index.
 * refreshCurrentFragment reads that array for the visible page and reloads it from page 1. A page
 * not yet built has a null slot and is skipped.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import app.databinding.TabPagerBinding2;
import app.ui.base.BaseToolbarActivity;
import app.ui.adapter.TabFragmentAdapter;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.fragment.BillListFragment;
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment;

/**
 * 账单列表
 */
public final class BillActivity extends BaseToolbarActivity<TabPagerBinding2> {

    /**
     * Slots stay null until the adapter creates that page, so readers must tolerate null.
     */
    public final Fragment[] fragments = new Fragment[3];

    @Override
    public int getLayoutId() {
        return R.layout.activity_tab_view_pager;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The page count comes from the array length, so titles, array and pages must all stay at
        // three.
        TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(), fragments.length) {
            @Override public Fragment createFragment(int pos) {
                // The page position goes to newFragment, so pages 0 to 2 line up with the titles.
                return BillActivity.this.fragments[pos] = BaseFragment.newFragment(BillListFragment.class, pos);
            }
        };
        adapter.setTitles(new String[]{"支付账单", "退款账单", "全部"});
        adapter.attachTo(mBinding.viewPager);
        // Links the tabs to the pager so each tab takes its title from the adapter.
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
    }

    public final void refreshCurrentFragment() {
        Fragment current = fragments[mBinding.viewPager.getCurrentItem()];
        // A null slot or a non-BillListFragment falls to null and nothing is reloaded.
        BillListFragment fragment = current instanceof BillListFragment ? (BillListFragment) current : null;
        if (fragment != null) {
            // Back to page 1, so the reload replaces the rows instead of appending the current page.
            fragment.setState(1);
            fragment.loadMore();
        }
    }

}
