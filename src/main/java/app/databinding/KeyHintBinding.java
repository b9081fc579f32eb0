/*
 * Concrete binding for a two-text layout with a key view and a hint view. It has no variables:
 * construction maps three slots, passes the two text views to the parent and keeps the root
 * layout. The only dirty state is the value 1 set by invalidateAll, and a bind pass just clears
 * it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.ctzc.R;

public class KeyHintBinding extends TextPairBinding {

    public static final IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.key_tv, 1);
        viewIdMap.put(R.id.hint_tv, 2);
    }

    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public KeyHintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public KeyHintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2, the hint view, is passed before slot 1, the key view.
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // With no variables there is nothing to write, so a pass only clears the flag that
            // hasPendingBindings reads.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long tmp0 = dirtyFlags;
            return tmp0 != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 1 is the only dirty value this class uses; hasPendingBindings stays true until
            // executeBindings zeroes it.
            long tmp0 = 1;
            dirtyFlags = tmp0;
        }
        requestRebind();
    }

}
