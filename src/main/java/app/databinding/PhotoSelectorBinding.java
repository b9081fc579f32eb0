/*
 * Binds a layout whose LinearLayout root holds a key label and a photo grid selector. mapBindings
 * fills three slots: the id map puts the label at 1 and the selector at 2, both handed to
 * PhotoGridBinding, and slot 0 becomes container. hasPendingBindings() is true from construction
 * until the first binding pass.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velnevia.apartment.butler.ctzc.R;

/**
 * This binding has no variables, so executeBindings() only clears the flag; callers drive the exposed views
 * directly.
 */
public class PhotoSelectorBinding extends PhotoGridBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These slot numbers must match the casts in the super call below.
        sViewsWithIds.put(R.id.key_tv, 1);
        sViewsWithIds.put(R.id.photo_grid_selector, 2);
    }
    
    public final LinearLayout container;

    public long mDirtyFlags = -1L;

    public PhotoSelectorBinding(DataBindingComponent bindingComponent, View root) {
        // Size 3 covers the root at slot 0 plus the two mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public PhotoSelectorBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.velnevia.apartment.butler.widget.form.PhotoGridSelector) bindings[2]
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Only the flag is cleared; no view is read or written.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets 0x1 so that hasPendingBindings() reports pending work until executeBindings() clears it. There is nothing else to
     * bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
