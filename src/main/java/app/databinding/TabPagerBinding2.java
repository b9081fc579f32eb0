/*
 * Base binding that keeps the tab layout and the view pager of a tabbed layout as final fields.
 * Both are assigned once in the constructor, after the standard ViewDataBinding setup.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velnevia.apartment.butler.widget.CustomTabLayout;

public abstract class TabPagerBinding2 extends ViewDataBinding {
    public final CustomTabLayout tabLayout;
    public final ViewPager viewPager;

    public TabPagerBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , CustomTabLayout tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
