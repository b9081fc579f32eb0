/*
 * Binds a confirm layout to its views: a bounce scroll view and a linear layout found by tag, and
 * an OK button found by id and passed up to ButtonBinding. No variables are bound, so each rebind
 * pass only clears the dirty flag.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velnevia.apartment.butler.ctzc.R;
import com.xw.repo.widget.BounceScrollView;

public class ConfirmBinding extends ButtonBinding  {
    public final BounceScrollView scrollView;
    public final LinearLayout contentLayout;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the OK button in slot 2 of the array mapBindings fills; the second constructor
        // casts that slot to Button.
        sViewsWithIds.put(R.id.ok_btn, 2);
    }

    public long mDirtyFlags = -1;
    public ConfirmBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Requests three slots, 0 to 2, which must cover the highest index read in the next
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public ConfirmBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            );
        this.scrollView = (BounceScrollView) bindings[0];
        // Clears the tag mapBindings used to locate the view; contentLayout below is treated the
        // same way.
        this.scrollView.setTag(null);
        this.contentLayout = (LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns 1 rather than OR-ing, so hasPendingBindings() reports true until executeBindings() clears it.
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
        // The super constructor gets 0 local fields, so nothing is observed and no change can
        // trigger a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
