/*
 * Binds a lease type chooser made of a radio group with residential and business buttons, an OK
 * button and a blank view, none of it driven by variables. mapBindings fills six slots: 0 is the
 * ConstraintLayout root and 1 to 5 are the views found by id. The second constructor hands those
 * views to RadioGroupBindingBase. Rebind state is one dirty bit that invalidateAll sets before
 * requesting a rebind and executeBindings clears without touching any view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velnevia.apartment.butler.ctzc.R;

public class LeaseTypeBinding extends RadioGroupBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.lease_type_rg, 1);
        sViewsWithIds.put(R.id.residential_rb, 2);
        sViewsWithIds.put(R.id.business_rb, 3);
        sViewsWithIds.put(R.id.ok_btn, 4);
        sViewsWithIds.put(R.id.blank_view, 5);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final ConstraintLayout rootLayout;

    public LeaseTypeBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public LeaseTypeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not the slot order: slots 5, 3,
        // 1, 4, then 2.
        super(bindingComponent, root, 0
                , (View) bindings[5]
                , (RadioButton) bindings[3]
                , (RadioGroup) bindings[1]
                , (Button) bindings[4]
                , (RadioButton) bindings[2]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
        setRootTag(root);
        // Starting dirty keeps hasPendingBindings true until the first executeBindings call clears
        // the bit.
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
        // Every id is reported as set, since there are no variables to store.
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
        // no bound variables
    }
}
