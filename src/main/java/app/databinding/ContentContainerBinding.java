/*
 * Binds a layout holding a bounce scroll view, found by tag in slot 0, and a content LinearLayout,
 * found by id in slot 1 and handed to LinearContainerBinding. No variables exist, so
 * executeBindings() only resets the dirty flag.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;
import com.xw.repo.widget.BounceScrollView;

public class ContentContainerBinding extends LinearContainerBinding  {
    public final BounceScrollView scrollView;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The id table fills slot 1; the scroll view in slot 0 is not listed and so comes from its
        // tag.
        sViewsWithIds.put(R.id.content_container, 1);
    }

    public long mDirtyFlags = -1;
    public ContentContainerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots are requested, matching indexes 0 and 1 read by the next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public ContentContainerBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            );
        this.scrollView = (BounceScrollView) bindings[0];
        this.scrollView.setTag(null);
        // setRootTag stores this binding on root so it can be looked up from the view;
        // invalidateAll() then schedules the first pass.
        setRootTag(root);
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
        // The super constructor is given 0 local fields, so there is nothing to observe and false
        // is always returned.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
