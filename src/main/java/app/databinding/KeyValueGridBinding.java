/*
 * Holds the views of a two-pair key/value grid and binds no values: no variables are declared, and
 * executeBindings only clears the dirty flags. The constructor maps five slots, hands the four
 * text views to the superclass and keeps the root LinearLayout itself.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class KeyValueGridBinding extends FourTextViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each text view is found by its id: key1_tv fills slot 1, value1_tv slot 2, key2_tv slot
        // 3 and value2_tv slot 4, with slot 0 as the root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnevia.apartment.butler.ctzc.R.id.key1_tv, 1);
        sViewsWithIds.put(com.velnevia.apartment.butler.ctzc.R.id.value1_tv, 2);
        sViewsWithIds.put(com.velnevia.apartment.butler.ctzc.R.id.key2_tv, 3);
        sViewsWithIds.put(com.velnevia.apartment.butler.ctzc.R.id.value2_tv, 4);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public KeyValueGridBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public KeyValueGridBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order 1, 3, 2, 4, which puts both key views ahead of both value
        // views to match the superclass parameter order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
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
    public boolean setVariable(int variableId, Object variable)  {
        // There are no variables to store, so the result stays true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Nothing is bound, so a pass only resets the flag set by invalidateAll.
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
