/*
 * Wraps a layout whose single view is a 2D map view, handed to MapBinding, with a dirty flag that
 * rises on invalidation and falls on each pass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

/**
 * Binding with no variables. Its only view is the map view in slot 0, so executeBindings() has nothing to push
 * and only clears the flags.
 */
public class MapViewBinding extends MapBinding  {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, mapBindings fills slot 0 from tags alone.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;
    public MapViewBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot, index 0, matching the single cast in the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public MapViewBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.amap.api.maps2d.MapView) bindings[0]
            );
        // mapView is the field MapBinding set from slot 0; its lookup tag is cleared here.
        this.mapView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag only needs to be nonzero so hasPendingBindings() reports work until the
                // next pass.
                mDirtyFlags = 1;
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
