/*
 * Binds a gesture-lock layout to one boolean, enabled, which shows or hides the replica view and
 * the hint text together. setEnabled stores the flag, sets dirty bit 0x1 under the lock and
 * requests a rebind. executeBindings takes and clears the flags and applies one visibility to both
 * views. The title and lock views are only looked up by id and never changed here.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.widget.GestureLockView;
import com.velnevia.apartment.butler.widget.GestureReplicaView;

public class GestureLockBinding3 extends GestureLockBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 3 and 4 are filled by id. Slots 0 to 2 hold the root, the replica view and the
        // hint text.
        sViewsWithIds.put(R.id.titleView, 3);
        sViewsWithIds.put(R.id.gestureLockView, 4);
    }
    // views
    public final TextView hintText;
    public final ConstraintLayout rootLayout;
    // runtime: bit 0x1 = enabled changed, bit 0x2 = invalidate all
    public long mDirtyFlags = -1L;

    public GestureLockBinding3(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public GestureLockBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives slots 3, 4 and 1 in that order. The root and the hint text are kept
        // in this class.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (GestureLockView) bindings[4]
            , (GestureReplicaView) bindings[1]
            );
        this.replicaView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.hintText = (TextView) bindings[2];
        this.hintText.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass applies a visibility from the current enabled
        // value.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 2 is handled, and a null variable for it fails when unboxed to boolean.
        if (2 == variableId) {
            setEnabled((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEnabled(boolean Enabled) {
        this.enabled = Enabled;
        // Set under the same lock that executeBindings uses to take the flags, so a change during
        // a rebind is not dropped.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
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
        boolean enabled = this.enabled;
        // Computed before the mask check, from this pass's enabled value. Example: true gives
        // INVISIBLE, so both views vanish but keep their space; false gives VISIBLE.
        int enabledVisibility = (enabled) ? View.INVISIBLE : View.VISIBLE;
        if ((dirtyFlags & 0x3L) != 0) {
            if(enabled) {
                    dirtyFlags |= 0x8L;
            }
            else {
                    dirtyFlags |= 0x4L;
            }
        }

        // Applied only when enabled changed or everything was invalidated. Otherwise the views
        // keep their current visibility.
        if ((dirtyFlags & 0x3L) != 0) {
            this.replicaView.setVisibility(enabledVisibility);
            this.hintText.setVisibility(enabledVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which the 0x3 mask still matches.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set, from construction until executeBindings clears the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
