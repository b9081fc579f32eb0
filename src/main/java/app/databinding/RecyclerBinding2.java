/*
 * Maps a layout of a RecyclerView and a blank view inside a root LinearLayout, with no variables
 * to bind. The dirty-flag cycle exists only so invalidateAll can request a rebind and
 * hasPendingBindings can report it until executeBindings clears the flag. No view is changed in
 * that pass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;

public class RecyclerBinding2 extends ViewRecyclerBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // recycler_view fills slot 1 and blank_view slot 2 of the three-slot array. Slot 0 is the
        // root.
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.blank_view, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;
    // runtime
    public long mDirtyFlags = -1L;

    public RecyclerBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RecyclerBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the blank view from slot 2 first, then the list from slot 1. The order
        // must match the parent's parameters or the casts fail.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[2]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts any id and returns true without storing a value.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass; hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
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
}
