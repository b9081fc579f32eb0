/*
 * Abstract base for the search screen binding that keeps the input field, tab layout, toolbar and
 * ViewPager as public fields for the screen's code to set up. It has no variables. The fields are
 * final and assigned in the constructor, so they are set before any subclass code runs.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.velnevia.apartment.butler.widget.CustomTabLayout;
import com.xw.repo.XEditText;

public abstract class SearchBinding extends ViewDataBinding {
    // holders
    public final XEditText inputEt;
    public final CustomTabLayout tabLayout;
    public final Toolbar toolbar;
    public final ViewPager viewPager;

    public SearchBinding(Object bindingComponent, View root, int localFieldCount
                , XEditText inputEt
                , FlexboxLayout searchHistoryLay
                , CustomTabLayout tabLayout
                , Toolbar toolbar
                , ViewPager viewPager
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputEt = inputEt;
        this.tabLayout = tabLayout;
        this.toolbar = toolbar;
        this.viewPager = viewPager;
    }
}
