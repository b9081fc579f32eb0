/*
 * Binds a reload listener to a StatusView in a layout that also holds a toolbar, a swipe refresh
 * layout and a recycler view. setStatusModel or invalidateAll records dirty bits and requests a
 * rebind. executeBindings then snapshots and clears the bits under the lock and passes the
 * listener to ViewBindings.bindReloadListener. Views come from a six-slot array: slots 0 and 1
 * carry bindings, and slots 2 to 5 are found by id.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import app.region.ViewBindings;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.refresh_status.StatusView;

/**
 * Binds one OnReloadListener to the status view. Bit 0x1 is statusModel and 0x2 is everything; they are
 * tested together as mask 0x3.
 */
public class RefreshListBinding2 extends StatusListBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.base_toolbar, 2);
        sViewsWithIds.put(R.id.base_content_container, 3);
        sViewsWithIds.put(R.id.base_swipeRefreshLayout, 4);
        sViewsWithIds.put(R.id.base_recycler_view, 5);
    }

    /**
     * Starts with all bits set until the constructor's invalidateAll() replaces it with 0x2. It is
     * read and written only inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    // views
    public final FrameLayout rootLayout;

    public RefreshListBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RefreshListBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The five views go to StatusListBinding in this order: container, recycler, status view,
        // swipe refresh layout, toolbar. Each cast must match the view stored at that slot, or
        // construction throws ClassCastException.
        super(bindingComponent, root, 0,
                (FrameLayout) bindings[3],
                (RecyclerView) bindings[5],
                (StatusView) bindings[1],
                (SwipeRefreshLayout) bindings[4],
                (Toolbar) bindings[2]
        );

        // Only statusView and rootLayout, slots 1 and 0, have their tags cleared; the id-mapped
        // views keep theirs.
        statusView.setTag(null);

        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);

        // invalidateAll() runs last so that the first pass sees rootLayout assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets only the catch-all bit 0x2, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only id 20 is accepted, and it must match the id setStatusModel passes to notifyPropertyChanged(int). A value of
     * another type throws ClassCastException. A null value is stored as-is.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (20 == variableId) {
            setStatusModel(((StatusView.OnReloadListener) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setStatusModel(StatusView.OnReloadListener statusModel) {
        // Bit 0x1 makes the next pass rebind the listener, and a null listener is passed on to
        // bindReloadListener as it is.
        this.mStatusModel = statusModel;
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
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and clear use the same lock as the setter, so a setter call after this
            // point keeps its bit for the next pass.
            mDirtyFlags = 0;
        }
        StatusView.OnReloadListener statusModel = this.mStatusModel;

        // Either bit rebinds the listener; when neither is set, no view is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindReloadListener(this.statusView, statusModel);
        }
    }
}
