/*
 * Binds one VectorCompatTextView inside a FrameLayout and holds no variables. Each full bind sets
 * the view's top margin, through ViewBindings.setTopMargin, to the status bar height plus a fixed
 * offset. Only invalidateAll sets bit 0x1, which executeBindings acts on, and setVariable accepts
 * any id without storing it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.region.ViewBindings;
import app.upgrade.CommonUtils;
import com.xw.repo.VectorCompatTextView;

public class VectorTextBinding3 extends VectorTextBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1.
     */
    public long dirtyFlags = -1;

    public VectorTextBinding3(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses two slots: the root FrameLayout at 0 and the VectorCompatTextView at 1.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public VectorTextBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VectorCompatTextView) bindings[1]
            );
        // The superclass receives the view from slot 1, and this line clears the binding tag on
        // vectorTv.
        this.vectorTv.setTag(null);
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts every id and ignores the value, reporting success.
        return true;
    }

    // Applies the pending changes to the views.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Stays 0 when bit 0x1 is clear, but in that case the second check skips setting the
        // margin too.
        int vectorTvRequiredTap = 0;

        // The margin is computed again on every full bind, so the next invalidateAll() picks up a changed
        // status bar height.
        if ((dirtyFlags & 0x1L) != 0) {
            // status bar height plus 24dp
            vectorTvRequiredTap = CommonUtils.getStatusBarHeight();
            // Example: if the two calls return 63 and 72, the top margin becomes 135.
            vectorTvRequiredTap = vectorTvRequiredTap + CommonUtils.dpToPx(24);
        }
        // Same check as above, so the margin is set only from a value that was just computed.
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setTopMargin(this.vectorTv, vectorTvRequiredTap);
        }
    }
}
