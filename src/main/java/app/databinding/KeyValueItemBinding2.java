/*
 * Holds the views of a single key/value row and binds no values. The root LinearLayout stays here,
 * while a TextView and a FormEditableTextView go to the superclass. executeBindings does nothing
 * beyond clearing the dirty flags that invalidateAll sets.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class KeyValueItemBinding2 extends EditableTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // key_tv fills slot 1 and value_tv slot 2 by id, so neither needs a binding tag; slot 0 is
        // the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnevia.apartment.butler.ctzc.R.id.key_tv, 1);
        sViewsWithIds.put(com.velnevia.apartment.butler.ctzc.R.id.value_tv, 2);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public KeyValueItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public KeyValueItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is handed over as the TextView and slot 2 as the editable form field.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (com.velnevia.apartment.butler.widget.form.FormEditableTextView) bindings[2]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only flag; its only effect is to make hasPendingBindings true
                // until the next pass.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing under the lock pairs with the locked write in invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/

}
