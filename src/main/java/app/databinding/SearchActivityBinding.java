/*
 * Binds the search screen, a CoordinatorLayout holding a toolbar, an input field, a search history
 * area, a tab layout and a ViewPager, with no data-bound variables. mapBindings fills six slots: 0
 * is the root and 1 to 5 are the views found by id. The second constructor passes those views to
 * SearchBinding. One dirty bit tracks a pending rebind: invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;

import com.google.android.flexbox.FlexboxLayout;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.widget.CustomTabLayout;
import com.xw.repo.XEditText;

public class SearchActivityBinding extends SearchBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.input_et, 2);
        sViewsWithIds.put(R.id.search_history_lay, 3);
        sViewsWithIds.put(R.id.tab_layout, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final CoordinatorLayout rootLayout;

    public SearchActivityBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public SearchActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow SearchBinding's parameter order: input 2, history 3, tabs 4, toolbar 1,
        // pager 5. A slot number changed in sViewsWithIds must be changed here too.
        super(bindingComponent, root, 0
                , (XEditText) bindings[2]
                , (FlexboxLayout) bindings[3]
                , (CustomTabLayout) bindings[4]
                , (Toolbar) bindings[1]
                , (ViewPager) bindings[5]
        );
        this.rootLayout = (CoordinatorLayout) bindings[0];
            this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the bit makes hasPendingBindings return false; no view is updated because
        // nothing is bound.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // no bound variables
    }
}
