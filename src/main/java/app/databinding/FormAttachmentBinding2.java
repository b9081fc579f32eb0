/*
 * Binds a layout whose root LinearLayout holds a key TextView and a FormAttachmentLayout. No view
 * takes data from a variable, so the binding only maps the views and tracks whether a rebind is
 * pending. The constructor fills a three-slot array, hands the two child views to the superclass
 * and ends with invalidateAll. invalidateAll sets a single dirty bit, and executeBindings clears
 * it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.widget.form.FormAttachmentLayout;

public class FormAttachmentBinding2 extends FormAttachmentBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 1 and 2 are the views found by id. Slot 0 is the root, which is why mapBindings is
        // asked for 3 slots.
        sViewsWithIds.put(R.id.key_tv, 1);
        sViewsWithIds.put(R.id.attachment_layout, 2);
    }

    public final LinearLayout rootLayout;

    public long mDirtyFlags = -1L;

    public FormAttachmentBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public FormAttachmentBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (FormAttachmentLayout) bindings[2]
            , (TextView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to locate the root, leaving the tag free for
        // other use.
        this.rootLayout.setTag(null);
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
            // Only bit 0x1 exists here, so any invalidation leaves exactly that bit set until
            // executeBindings resets it to 0.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
