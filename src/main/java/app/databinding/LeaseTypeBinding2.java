/*
 * Wraps a lease type layout in which a FrameLayout root holds a radio group with residential and
 * business buttons. The constructor takes four slots from mapBindings and passes them to
 * ResidentialTypeBinding, and executeBindings does no view work.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;

/**
 * This binding has no variables. Its views go to ResidentialTypeBinding, and the flag only records
 * invalidateAll() until executeBindings() clears it.
 */
public class LeaseTypeBinding2 extends ResidentialTypeBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // These ids take slots 1 to 3; slot 0 is the root, which the super call receives as the
        // FrameLayout.
        sViewsWithIds.put(R.id.lease_type_rg, 1);
        sViewsWithIds.put(R.id.residential_rb, 2);
        sViewsWithIds.put(R.id.business_rb, 3);
    }

    public long mDirtyFlags = -1L;

    public LeaseTypeBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public LeaseTypeBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments go in slot order 0, 3, 1, 2. Each cast must agree with the id map above, or a
        // button ends up in the wrong field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[1]
            , (android.widget.RadioButton) bindings[2]
        );
        // container is inherited and assigned by the super call, so it is already set when its tag
        // is cleared here.
        this.container.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit this binding uses, so executeBindings has no mask to test
                // and simply resets it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
