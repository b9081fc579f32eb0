/*
 * Concrete binding for a key-and-hint row that holds no variables and binds nothing. setVariable
 * accepts any id, and executeBindings only clears the flag that invalidateAll sets.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.ctzc.R;

public class KeyHintBinding2 extends TextPairBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds;

    public final LinearLayout rootLayout;
    /**
     * All bits are set until the constructor's invalidateAll narrows them to 0x1, which the next
     * executeBindings clears.
     */
    public long dirtyFlags = -1;

    static {
        // key_tv is matched by id into slot 1 and hint_tv into slot 2, so mapBindings fills a
        // 3-slot array with the root at slot 0.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.key_tv, 1);
        sViewsWithIds.put(R.id.hint_tv, 2);
    }

    public KeyHintBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public KeyHintBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The hint view from slot 2 is passed to the superclass before the key view from slot 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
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
        // Returns true for every id without storing the value, so any variable is reported as
        // accepted.
        return true;
    }

    // Nothing to bind; only clears the dirty flags.
    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
