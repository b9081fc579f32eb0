/*
 * Provides a search screen with two tabs in a ViewPager: contracts at position 0 and bills at
 * position 1. Pressing the keyboard's search action sends the query to the fragment on the visible
 * tab. It also launches another `SearchActivity` with the query as an extra. A launched instance
 * reads `param_1` after 500 ms and prefills the input with the cursor at the end. Clearing the
 * input closes the screen.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v7.app.ActionBar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import app.databinding.SearchBinding;
import app.ui.adapter.TabFragmentAdapter;
import app.ui.base.BaseNormalActivity;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.fragment.SearchBillListFragment;
import com.velnevia.apartment.butler.ui.fragment.SearchContractListFragment;
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment;

public final class SearchActivity extends BaseNormalActivity<SearchBinding> {

    public TabFragmentAdapter pagerAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public int[] getIgnoredTouchIds() {
        return new int[]{R.id.input_et};
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setSupportActionBar(mBinding.toolbar);

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true);
        }

        hideLoading();

        mBinding.inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the IME search action is consumed. Other editor actions return false, so
                // default handling still applies.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    searchInFragments();
                    navigate(SearchActivity.class, mBinding.inputEt.getTextEx());
                    return true;
                }
                return false;
            }
        });

        mBinding.inputEt.setOnClearListener(() -> SearchActivity.this.finish());

        // The adapter is built with 2 pages. Any position other than 0 yields the bill list, so
        // position 1 is bills and position 0 is contracts, which matches the title order.
        pagerAdapter = new TabFragmentAdapter(getSupportFragmentManager(), 2) {
            @Override
            public Fragment createFragment(int position) {
                if (position != 0) {
                    return BaseFragment.newFragment(SearchBillListFragment.class);
                } else {
                    return BaseFragment.newFragment(SearchContractListFragment.class);
                }
            }

        };
        pagerAdapter.setTitles(new String[]{"合同", "账单"});
        pagerAdapter.attachTo(mBinding.viewPager);
        mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);

        mBinding.inputEt.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Reads the query passed in by the search action. Without it the input stays
                // empty.
                String param1 = getIntent().getStringExtra("param_1");
                if (param1 != null) {
                    mBinding.inputEt.setTextEx(param1);
                    mBinding.inputEt.setSelection(param1.length());
                }
            }
        }, 500L);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // After handling the home button, the call still falls through to the superclass result.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    public final void searchInFragments() {
        // Only the fragment on the currently visible tab receives the query.
        int position = mBinding.viewPager.getCurrentItem();

        PagerAdapter adapter = mBinding.viewPager.getAdapter();
        if (adapter instanceof TabFragmentAdapter) {
            TabFragmentAdapter tabAdapter = (TabFragmentAdapter) adapter;

            {
                // Both blocks fetch the same fragment at the current position, and at most one of
                // the `instanceof` checks can match it. A null fragment fails both checks, so
                // nothing is searched. For example, when position 1 is selected and holds a
                // `SearchBillListFragment`, only the second block runs `search`.
                Fragment fragment = tabAdapter.getFragment(position);
                if (fragment instanceof SearchContractListFragment) {
                    SearchContractListFragment contractFragment = (SearchContractListFragment) fragment;
                    contractFragment.search(mBinding.inputEt.getTextEx());
                }
            }

            {
                Fragment fragment = tabAdapter.getFragment(position);
                if (fragment instanceof SearchBillListFragment) {
                    SearchBillListFragment billFragment = (SearchBillListFragment) fragment;
                    billFragment.search(mBinding.inputEt.getTextEx());
                }
            }
        }
    }
}
