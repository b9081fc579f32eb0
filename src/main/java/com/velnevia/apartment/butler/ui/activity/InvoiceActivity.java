/*
 * Hosts four tabs in a ViewPager, each with an invoice list fragment created with a different type
 * argument. The titles are attached to the adapter, and the TabLayout is then linked to the pager
 * so it shows them.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import app.databinding.TabPagerBinding2;
import app.ui.adapter.TabFragmentAdapter;
import app.ui.base.BaseToolbarActivity;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.fragment.InvoiceListFragment;
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

public final class InvoiceActivity extends BaseToolbarActivity<TabPagerBinding2> {

   @Override
   public int getLayoutId() {
      return R.layout.activity_tab_view_pager;
   }

   @Override
   public void initView(Bundle savedInstanceState) {
      // 4 is the page count, and it must match the number of titles set below.
      TabFragmentAdapter adapter = new TabFragmentAdapter(this.getSupportFragmentManager(), 4) {
         @Override
         public Fragment createFragment(int position) {
            // Maps the tab position to the value passed to the list fragment.
            int type;
            // For example, position 2 (the third tab) gives type 1. Position 3, and any position
            // past it, falls to the default of 999.
            switch(position) {
            case 0:
               type = -1;
               break;
            case 1:
               type = 0;
               break;
            case 2:
               type = 1;
               break;
            default:
               type = 999;
            }

            Fragment frag = BaseFragment.newFragment(InvoiceListFragment.class, new Object[]{Integer.valueOf(type)});
            Intrinsics.checkExpressionValueIsNotNull(frag, "BaseFragment.newInstance…nt::class.java, position)");
            return frag;
         }
      };
      // The titles follow tab positions 0 to 3, in the same order as the type mapping above.
      adapter.setTitles(new String[]{"全部", "未开票", "开票中", "已开票"});
      adapter.attachTo(((TabPagerBinding2)this.binding).viewPager);
      ((TabPagerBinding2)this.binding).tabLayout.setupWithViewPager(((TabPagerBinding2)this.binding).viewPager);
   }
}
