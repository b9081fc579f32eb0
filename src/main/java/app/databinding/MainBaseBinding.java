/*
 * Declares the abstract binding for the main screen, exposing the bottom tab layout and the
 * scrollable view pager as final fields that a subclass constructor fills in. No binding variables
 * are declared.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.widget.MainBottomTabLayout;
import com.velnevia.apartment.butler.widget.ScrollableViewPager;

public abstract class MainBaseBinding extends ViewDataBinding {
    public final MainBottomTabLayout mainBottomTabLayout;
    public final ScrollableViewPager viewPager;

    public MainBaseBinding(Object bindingComponent, View root, int localFieldCount
        , MainBottomTabLayout mainBottomTabLayout
        , ScrollableViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.mainBottomTabLayout = mainBottomTabLayout;
        this.viewPager = viewPager;
    }

}
