/*
 * A fixed-mode TabLayout whose stock indicator is hidden and replaced, per tab, by a custom view
 * with a label and a mark. After the parent class builds the tabs from a ViewPager,
 * setupWithViewPager inflates one such view per tab, titles it from the adapter and marks the
 * pager's current page. A click listener on each view selects its tab, and a tab-selection
 * listener then moves the checked label and the visible mark, so the custom views follow the
 * selected tab.
 */
package com.velnevia.apartment.butler.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;
import com.xw.repo.VectorCompatTextView;

public class CustomTabLayout extends TabLayout {

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CustomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 固定模式
        this.setTabMode(MODE_FIXED);
        // Transparent because each custom view's mark shows the selection instead of the stock
        // underline.
        this.setSelectedTabIndicatorColor(Color.TRANSPARENT);
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager) {
        super.setupWithViewPager(viewPager);

        // Tabs are read after super runs, since the parent creates them from the adapter's pages;
        // with a null pager, no adapter or zero tabs, the stock tabs are left as they are.
        int count = getTabCount();
        if (viewPager != null
                && viewPager.getAdapter() != null
                && count > 0) {
            // 初始化indicator
            LayoutInflater lfi = LayoutInflater.from(getContext());
            for (int i = 0; i < count; i++) {
                Tab tab = getTabAt(i);
                if (tab != null) {
                    // Inflated with this layout as parent for its layout params but not attached;
                    // setCustomView attaches it.
                    View view = lfi.inflate(R.layout.layout_tab_indicator, this, false);
                    VectorCompatTextView tv = (VectorCompatTextView) view.findViewById(R.id.indicator_tv);
                    View mark = view.findViewById(R.id.indicator_mark);

                    tv.setText(viewPager.getAdapter().getPageTitle(i));
                    // Only the pager's current item starts checked with a visible mark; with
                    // current item 1 of 3, tab 1 is marked and tabs 0 and 2 get an invisible mark
                    // that still holds its space.
                    tv.setChecked(viewPager.getCurrentItem() == i);
                    mark.setVisibility(viewPager.getCurrentItem() == i ? View.VISIBLE : View.INVISIBLE);

                    tab.setCustomView(view);

                    // indicator增加点击效果
                    view.setTag(i);
                    view.setOnClickListener(v -> {
                        Object index = v.getTag();
                        if (index != null) {
                            int tagIndex = (int) index;
                            int currentIndex = getSelectedTabPosition();
                            // Clicking the tab already selected does nothing; otherwise select()
                            // fires the selection listener below, which updates the views.
                            if (tagIndex != currentIndex) {
                                Tab _tab = getTabAt(tagIndex);
                                if (_tab != null) {
                                    _tab.select();
                                }
                            }
                        }
                    });
                }
            }

            // Keeps every custom view in step with later changes: unselect clears the label and hides
            // the mark, select and reselect check the label and show the mark. Tabs without a custom view are
            // skipped.
            addOnTabSelectedListener(new OnTabSelectedListener() {
                @Override
                public void onTabReselected(Tab tab) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        VectorCompatTextView tv = (VectorCompatTextView) view.findViewById(R.id.indicator_tv);
                        View mark = view.findViewById(R.id.indicator_mark);

                        tv.setChecked(true);
                        mark.setVisibility(View.VISIBLE);
                    }
                }

                @Override
                public void onTabUnselected(Tab tab) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        VectorCompatTextView tv = (VectorCompatTextView) view.findViewById(R.id.indicator_tv);
                        View mark = view.findViewById(R.id.indicator_mark);

                        tv.setChecked(false);
                        mark.setVisibility(View.INVISIBLE);
                    }
                }

                @Override
                public void onTabSelected(Tab tab) {
                    View view = tab.getCustomView();
                    if (view != null) {
                        VectorCompatTextView tv = (VectorCompatTextView) view.findViewById(R.id.indicator_tv);
                        View mark = view.findViewById(R.id.indicator_mark);

                        tv.setChecked(true);
                        mark.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }
}
