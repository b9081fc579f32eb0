/*
 * Binds a LinearLayout root holding a CustomTabLayout and a ViewPager with no data variables, so
 * each pass only resets the pending mask. The mask is 1 after invalidateAll() and 0 after
 * executeBindings(). Both of those steps and hasPendingBindings() are guarded by
 * synchronized(this).
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import android.databinding.DataBindingComponent;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.widget.CustomTabLayout;

public class TabPagerBindingImpl extends TabPagerBinding2 {
    public long dirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the tab layout and 2 the view pager; the last two
        // are located through the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Applies pending bindings.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    // Reports whether bindings are pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // Marks all bindings dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // Binding variable setter by id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every id as set, although no value is stored and executeBindings() binds
        // nothing.
        return true;
    }

    // Observable field change hook.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because there are no observable fields, matching the 0 local fields passed
        // to the parent.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_layout, 1);
        sViewsWithIds.put(R.id.view_pager, 2);
    }

    public TabPagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The tab layout and the pager come from slots 1 and 2, in the parent's parameter order.
        super(bindingComponent, root, 0, (CustomTabLayout)bindings[1], (ViewPager)bindings[2]);
        // Every bit is set first, then invalidateAll() overwrites the flags with 1.
        this.dirtyFlags = -1L;
        this.rootLayout = (LinearLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }
}
