/*
 * Holds a form row of three views: the root LinearLayout in slot 0, key_tv in slot 1 and input_et
 * in slot 2, passed to FormFieldBinding as a FormEditText and a TextView. No data is bound:
 * invalidateAll sets one dirty bit and executeBindings only clears it. hasPendingBindings
 * therefore reports true only between those two calls.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.widget.form.FormEditText;

public class FormItemBinding extends FormFieldBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public long mDirtyFlags = -1L;
    public FormItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 must equal the highest slot the constructor reads plus one; input_et sits in
        // slot 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.key_tv, 1);
        sViewsWithIds.put(R.id.input_et, 2);
    }
    public FormItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (FormEditText) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Accepts every id without storing anything, so callers are told the variable was set.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing is bound; only clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
