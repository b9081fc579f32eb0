/*
 * Maps a layout of three VectorCompatTextView rows inside a BounceScrollView root, with no bound
 * variables. It keeps the usual dirty-flag cycle: invalidateAll sets one bit and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports whether that bit is still set.
 * No view is changed by the binding pass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;
import com.xw.repo.VectorCompatTextView;
import com.xw.repo.widget.BounceScrollView;

public class SecuritySettingsBinding extends VectorTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // change_phone_tv fills slot 1, change_password_tv slot 2 and lock_tv slot 3. Slot 0 is
        // the root scroll view.
        sViewsWithIds.put(R.id.change_phone_tv, 1);
        sViewsWithIds.put(R.id.change_password_tv, 2);
        sViewsWithIds.put(R.id.lock_tv, 3);
    }
    // views
    public final BounceScrollView scrollView;
    // runtime
    public long mDirtyFlags = -1L;

    public SecuritySettingsBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public SecuritySettingsBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets slots 2, 1 and 3 in that order: change_password_tv first, then
        // change_phone_tv, then lock_tv.
        super(bindingComponent, root, 0
            , (VectorCompatTextView) bindings[2]
            , (VectorCompatTextView) bindings[1]
            , (VectorCompatTextView) bindings[3]
            );
        this.scrollView = (BounceScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Leaves one pending bit, so the first scheduled pass runs and only clears it.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns true for any id without storing anything.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The only work in a pass is resetting the flag.
            mDirtyFlags = 0;
        }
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
}
