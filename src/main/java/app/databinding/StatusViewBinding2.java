/*
 * Binds a FrameLayout root that holds a StatusView to one reload listener. setStatus stores the
 * listener, sets dirty bit 0x1 under the lock and requests a rebind. executeBindings takes and
 * clears the flags, then hands the listener to ViewBindings.bindReloadListener when the status or
 * invalidate bit is set.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.region.ViewBindings;
import com.velnevia.apartment.butler.ui.refresh_status.StatusView;

public class StatusViewBinding2 extends StatusViewBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // runtime: bit 0x1 = status changed, bit 0x2 = invalidate all
    public long mDirtyFlags = -1L;

    public StatusViewBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: 0 is the root frame and 1 the status view, with no id lookup table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public StatusViewBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FrameLayout) bindings[0]
            , (StatusView) bindings[1]
            );
        this.contentLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 20 is handled; other ids return false without any change.
        if (20 == variableId) {
            setStatus((StatusView.OnReloadListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(StatusView.OnReloadListener Status) {
        this.status = Status;
        // Set under the lock that executeBindings uses, so a change made during a pass is kept for
        // the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read after the snapshot, so a setter call during the pass sets a new bit and causes
        // another pass.
        StatusView.OnReloadListener status = this.status;

        // A null listener is passed on unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindReloadListener(this.statusView, status);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which the 0x3 mask matches. The first pass therefore
                // binds the listener even if setStatus was never called.
                mDirtyFlags = 0x2L;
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
