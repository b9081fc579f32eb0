/*
 * Abstract base that stores a CustomTabLayout and a ViewPager from a tabbed layout as public final
 * fields. It declares no variables, and its constructor only forwards localFieldCount and assigns
 * the two views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.velnevia.apartment.butler.widget.CustomTabLayout;

public abstract class TabLayoutBinding extends ViewDataBinding {


    public final CustomTabLayout tabLayout;
    public final ViewPager viewPager;

    public TabLayoutBinding(Object bindingComponent, View root, int localFieldCount
        , CustomTabLayout tabLayout
        , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

}
