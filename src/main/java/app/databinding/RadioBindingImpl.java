/*
 * Binds a layout with a BounceScrollView root and two radio buttons that has no data variables, so
 * its binding pass only clears the pending mask. invalidateAll() sets the mask to 1 and requests a
 * rebind. hasPendingBindings() then reports true until executeBindings() resets the mask to 0, and
 * all three steps run under synchronized(this).
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;

import android.databinding.DataBindingComponent;
import com.velnevia.apartment.butler.ctzc.R;
import com.xw.repo.widget.BounceScrollView;

public class RadioBindingImpl extends RadioBinding {
    public long dirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final BounceScrollView scrollView;

    public RadioBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the scroll view root, and 1 and 2 are the radio buttons found through
        // the ids in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    // Applies pending bindings.
    @Override
    public void executeBindings() {
        synchronized (this) {
            // With nothing to bind, this reset alone ends the pending state.
            this.dirtyFlags = 0;
        }
    }

    // Reports whether bindings are pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // Marks all bindings dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    // Binding variable setter by id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports any id as set, since executeBindings() in this class binds no variables.
        return true;
    }

    // Observable field change hook.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the parent was given 0 local
        // fields.
        return false;
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.radio_1, 1);
        sViewsWithIds.put(R.id.radio_2, 2);
    }

    public RadioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (RadioButton)bindings[1], (RadioButton)bindings[2]);
        // invalidateAll() replaces this with 1 a few lines later.
        this.dirtyFlags = -1L;
        this.scrollView = (BounceScrollView)bindings[0];
        this.scrollView.setTag((Object)null);
        setRootTag(root);
        this.invalidateAll();
    }
}
