/*
 * Concrete status-layout binding. The two-argument constructor resolves views from the inflated
 * root with mapBindings; the three-argument one casts them into the base fields and forces a first
 * rebind. setStatusListener stores the listener, sets dirty bit 0x1 and requests a rebind.
 * executeBindings then takes and clears the flags under the lock and hands the current listener to
 * ViewBindings.bindReloadListener for the status view. Bit 0x2 means everything is stale and is
 * set by invalidateAll.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import app.region.ViewBindings;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.ui.refresh_status.StatusView;

public class BaseToolbarStatusBinding extends BaseStatusBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the toolbar and content container ids to slots 2 and 3; slots 0 and 1 (loading
     * container and status view) have no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.base_toolbar, 2);
        sViewsWithIds.put(R.id.base_content_container, 3);
    }

    public BaseToolbarStatusBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 loading container, 1 status view, 2 toolbar, 3 content container; the
        // casts in the next constructor depend on this order.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public BaseToolbarStatusBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (com.velnevia.apartment.butler.ui.refresh_status.StatusView) bindings[1]
            , (android.support.v7.widget.Toolbar) bindings[2]
            );
        this.loadingContainer.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Sets the all-stale bit 0x2, replacing the all-ones start value, so the first
        // executeBindings binds the listener even when none was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 20 is the generated id of the status listener variable
        if (20 == variableId) {
            setStatusListener((com.velnevia.apartment.butler.ui.refresh_status.StatusView.OnReloadListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setStatusListener(@Nullable StatusView.OnReloadListener StatusListener) {
        this.mStatusListener = StatusListener;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        StatusView.OnReloadListener statusListenerMStatusListener = mStatusListener;

        // 0x3 covers both the listener bit and the all-stale bit. Example: right after
        // construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so a null listener is still
        // passed to the status view.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindings.bindReloadListener(this.statusView, statusListenerMStatusListener);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
