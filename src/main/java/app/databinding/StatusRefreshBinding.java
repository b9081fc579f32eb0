/*
 * The layout's root is the empty-state FrameLayout in slot 0, with the StatusView in slot 1. The
 * refresh layout and the RecyclerView are found by id in slots 2 and 3. setStatusListener stores
 * the listener and schedules a rebind. Whenever either dirty bit is set, executeBindings hands the
 * current listener to ViewBindings.bindReloadListener.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.region.ViewBindings;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.refresh_status.StatusView;

/**
 * Binds a StatusView.OnReloadListener to the statusView of a refresh list layout. Bit 0x1 marks a new
 * statusListener and 0x2 a full invalidation.
 */
public class StatusRefreshBinding extends RefreshListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_swipeRefreshLayout, 2);
        sViewsWithIds.put(R.id.base_recycler_view, 3);
    }

    public long mDirtyFlags = -1L;

    public StatusRefreshBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public StatusRefreshBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[3]
            , (FrameLayout) bindings[0]
            , (StatusView) bindings[1]
            , (SwipeRefreshLayout) bindings[2]);
        // Only the root and the StatusView carry bound data, so only their mapping tags are
        // cleared; the id-only views need no clearing.
        this.emptyContainer.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replacing the starting -1 with 0x2 makes the first pass bind the listener even if
            // setStatusListener is never called, in which case null is passed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 20 is the only variable. Other ids return false without touching the listener.
        if (20 == variableId) {
            setStatusListener((StatusView.OnReloadListener) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatusListener(StatusView.OnReloadListener statusListener) {
        this.mStatusListener = statusListener;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a listener set during this pass from being lost,
            // since its bit schedules a further pass.
            mDirtyFlags = 0;
        }
        StatusView.OnReloadListener statusListener = this.mStatusListener;

        // Mask 0x3 means a new listener (0x1) or a full invalidation (0x2). The listener is read
        // after the flags, so the latest one is bound.
        if ((dirtyFlags & 0x3L) != 0) {
                ViewBindings.bindReloadListener(this.statusView, statusListener);
        }
    }
}
