/*
 * Shows service logs in three status tabs, each page a ServiceLogListFragment made by a
 * TabFragmentAdapter that is attached to the ViewPager and mirrored by the TabLayout. The toolbar
 * menu opens the filter or search screen for the selected tab. refreshCurrentFragment lets other
 * code reload only the visible page, starting again from its first page of results.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.Menu;
import android.view.MenuItem;

import app.databinding.TabPagerBinding2;
import app.ui.adapter.TabFragmentAdapter;
import app.ui.base.BaseToolbarActivity;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.fragment.ServiceLogListFragment;
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class ServiceLogListActivity extends BaseToolbarActivity<TabPagerBinding2> {

  @Override
  public void initView(Bundle savedInstanceState) {
    // Pages come from createFragment below, which turns a zero-based pager position into a
    // fragment.
    TabFragmentAdapter adapter = new TabFragmentAdapter(getSupportFragmentManager(),
        3) {

      @Override
      public Fragment createFragment(int position) {
        // Each page gets its own ServiceLogListFragment, built with its status (1 unfinished,
        // 2 finished, 3 closed: the page index plus one, as search passes it) as the argument.
        Fragment fragment = BaseFragment
            .newFragment(ServiceLogListFragment.class, position + 1);
        // Throws IllegalStateException if newFragment returns null, so the adapter is never handed
        // a null page.
        Intrinsics.checkExpressionValueIsNotNull(fragment, "BaseFragment.newInstance…nt::class.java, position)");
        return fragment;
      }
    };
    adapter.setTitles(new String[]{"未完成", "已完成", "已关闭"});
    adapter.attachTo(mBinding.viewPager);
    // Runs after attachTo because TabLayout builds its tabs from the adapter the pager holds at
    // this moment.
    mBinding.tabLayout.setupWithViewPager(mBinding.viewPager);
  }

  /**
   * Nothing happens when the pager's adapter is not a TabFragmentAdapter, or the current page is
   * not a ServiceLogListFragment (a null fragment included), since both casts fall back to null.
   */
  public final void refreshCurrentFragment() {
    ViewPager viewPager = mBinding.viewPager;
    Intrinsics.checkExpressionValueIsNotNull(viewPager, "mBinding.viewPager");
    PagerAdapter pagerAdapter = viewPager.getAdapter();
    TabFragmentAdapter tabFragmentAdapter = pagerAdapter instanceof TabFragmentAdapter ? (TabFragmentAdapter) pagerAdapter : null;
    if (tabFragmentAdapter != null) {
      ViewPager viewPager_ = mBinding.viewPager;
      Intrinsics.checkExpressionValueIsNotNull(viewPager_, "mBinding.viewPager");
      Fragment fragment = tabFragmentAdapter.getFragment(viewPager_.getCurrentItem());
          ServiceLogListFragment serviceLogListFragment = fragment instanceof ServiceLogListFragment ? (ServiceLogListFragment) fragment : null;
          if (serviceLogListFragment != null) {
        // Back to page 1, so the reload replaces the rows instead of appending the current page.
        serviceLogListFragment.setState(1);
        serviceLogListFragment.loadMore();
      }
    }
  }

  @Override
  public boolean onCreateOptionsMenu(Menu menu) {
    Intrinsics.checkParameterIsNotNull(menu, "menu");
    getMenuInflater().inflate(R.menu.menu_service_log, menu);
    return true;
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // A null item gives a null id, which matches neither action, so nothing is opened.
    Integer identifier = item != null ? item.getItemId() : null;
    int savedId = R.id.action_filter;
    if (identifier == null || identifier != savedId) {
      savedId = R.id.action_search;
      if (identifier != null && identifier == savedId) {
        // Search gets the position plus one, so the third tab (position 2) passes 3, the same
        // number its fragment was built with.
        navigate(ServiceLogSearchActivity.class, mBinding.viewPager.getCurrentItem() + 1);
      }
    } else {
      // Filter gets the raw zero-based position, so the third tab passes 2.
      navigate(ServiceLogFilterActivity.class, mBinding.viewPager.getCurrentItem());
    }
    // The base handler runs for every item, handled or not, and its result is returned.
    return super.onOptionsItemSelected(item);
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_tab_view_pager;
  }
}
