/*
 * Binds a layout that has no variables. The text view at key_tv and the photo grid selector at
 * photo_grid_selector are found by id and handed to the base class. executeBindings only clears
 * the dirty flags, because nothing is bound.
 */
package app.databinding;

import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;

public class PhotoSelectorBinding2 extends PhotoGridBaseBinding {
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // These become slots 1 and 2 of the three-slot array; slot 0 is the root layout kept in
        // this class.
        sViewsWithIds.put(R.id.key_tv, 1);
        sViewsWithIds.put(R.id.photo_grid_selector, 2);
    }

    // views
    public final android.widget.LinearLayout mRootLayout;

    public PhotoSelectorBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public PhotoSelectorBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.velnevia.apartment.butler.widget.form.PhotoGridSelector) bindings[2]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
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

    /**
     * Returns true for any id without storing the value, since there is no variable field to set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
