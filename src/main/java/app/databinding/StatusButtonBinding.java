/*
 * Binds a FrameLayout root that holds a StatusView and an image back button to two variables: a
 * reload listener for the status view and an int mode for the button's top margin. Each setter
 * sets its own dirty bit under the lock and requests a rebind. executeBindings then runs only the
 * adapters whose bit, or the invalidate bit, is set. Both adapters come from ViewBindings.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.region.ViewBindings;
import com.velnevia.apartment.butler.ui.refresh_status.StatusView;

public class StatusButtonBinding extends ImageButtonStatusBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    // runtime: bit 0x1 = status changed, bit 0x2 = mode changed, bit 0x4 = invalidate all
    public long mDirtyFlags = -1L;

    public StatusButtonBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root frame, 1 the status view and 2 the back button, with no id
        // table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public StatusButtonBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed to the parent in the order 2, 0, 1, matching its button, frame,
        // status-view parameters.
        super(bindingComponent, root, 0
            , (AppCompatImageButton) bindings[2]
            , (FrameLayout) bindings[0]
            , (StatusView) bindings[1]
            );
        this.backButton.setTag(null);
        this.contentLayout.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 20 sets the listener and id 21 the mode; any other id returns false. A null for id 21
        // fails when unboxed to int.
        if (20 == variableId) {
            setStatus((StatusView.OnReloadListener) variable);
        }
        else if (21 == variableId) {
            setMode((int) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatus(StatusView.OnReloadListener Status) {
        this.status = Status;
        // Bit 0x1 selects only the listener update in the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    @Override
    public void setMode(int Mode) {
        this.mode = Mode;
        // Bit 0x2 selects only the margin update.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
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
        StatusView.OnReloadListener status = this.status;
        int mode = this.mode;

        // 0x5 is the status bit plus invalidate. Example: after only setMode(1), dirtyFlags is
        // 0x2, so this block is skipped and only setTopMargin runs. After invalidateAll, 0x4
        // matches both masks.
        if ((dirtyFlags & 0x5L) != 0) {
            // A null listener is passed through to the adapter unchanged.
            ViewBindings.bindReloadListener(this.statusView, status);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ViewBindings.setTopMargin(this.backButton, mode);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 alone matches both masks in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
