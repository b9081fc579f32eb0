/*
 * Binds the invoice purpose layout, which has no variables and no expressions. The view tree is
 * mapped into six slots and the views are stored; a binding pass only clears the dirty mask. The
 * single dirty bit, value 1, is set by invalidateAll from the constructor and means that a rebind
 * was requested.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velnevia.apartment.butler.ctzc.R;

public class InvoicePurposeBinding extends InvoicePurposeBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 1 to 5 are found by id and slot 0 is the root, which matches the six slots
        // requested from mapBindings.
        VIEW_IDS.put(R.id.purpose_radio_group, 1);
        VIEW_IDS.put(R.id.btn4, 2);
        VIEW_IDS.put(R.id.for_normal, 3);
        VIEW_IDS.put(R.id.for_dedicated, 4);
        VIEW_IDS.put(R.id.company_invoice_purpose_type_container, 5);
    }

    public long mDirtyFlags = -1L;
    public final LinearLayout rootLayout;

    public InvoicePurposeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, INCLUDES, VIEW_IDS));
    }


    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        // No variables exist, so nothing is stored, and every id, known or not, is reported as
        // handled.
        boolean variableSet = true;
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            // Only one bit is in use because there are no variables; in the shown code,
            // invalidateAll is the sole source of pending work.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public InvoicePurposeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[2]
            , (FrameLayout) bindings[5]
            , (RadioButton) bindings[4]
            , (RadioButton) bindings[3]
            , (RadioGroup) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
        // Only the root had a binding tag to clear; the views found by id keep theirs.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view depends on the flags, so a pass just clears them, and hasPendingBindings returns
        // false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
