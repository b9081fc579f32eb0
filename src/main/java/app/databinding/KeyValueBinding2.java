/*
 * Binds a two-pair key/value row: four views found by id and passed to FormEditableBinding, plus a
 * root LinearLayout found by tag. No variables are bound, so a rebind pass only clears the dirty
 * flag.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velnevia.apartment.butler.ctzc.R;

public class KeyValueBinding2 extends FormEditableBinding  {
    public final LinearLayout rootLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids fill slots 1 to 4, keys in odd slots and values in even ones; slot 0, the root,
        // comes from its tag.
        sViewsWithIds.put(R.id.key_tv1, 1);
        sViewsWithIds.put(R.id.value_tv1, 2);
        sViewsWithIds.put(R.id.key_tv2, 3);
        sViewsWithIds.put(R.id.value_tv2, 4);
    }

    public long mDirtyFlags = -1;
    public KeyValueBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public KeyValueBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes both keys before both values, so the order is 1, 3, 2, 4 rather
        // than slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (com.velnevia.apartment.butler.widget.form.FormEditableTextView) bindings[2]
            , (com.velnevia.apartment.butler.widget.form.FormEditableTextView) bindings[4]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices because nothing else sets flags in this class;
                // hasPendingBindings() stays true until executeBindings() zeroes it.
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
            // Clearing the flag is the whole pass, since no expression writes to any of the four
            // views.
            mDirtyFlags = 0;
        }
    }
}
