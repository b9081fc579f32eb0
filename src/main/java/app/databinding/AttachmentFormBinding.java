/*
 * Binds a form row made of a key label and an attachment widget under a LinearLayout root, with no
 * bound variables. mapBindings fills three slots: 0 is the root, 1 the key text view and 2 the
 * FormAttachmentLayout. The second constructor passes slots 2 and 1 to AttachmentBindingBase in
 * that order. A single dirty bit records a pending rebind: invalidateAll sets it and requests a
 * rebind, and executeBindings only clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.widget.form.FormAttachmentLayout;

public class AttachmentFormBinding extends AttachmentBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.key_tv, 1);
        sViewsWithIds.put(R.id.attachment_layout, 2);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final LinearLayout rootLayout;

    public AttachmentFormBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AttachmentFormBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so the attachment slot 2 comes
        // before the key slot 1.
        super(bindingComponent, root, 0
                , (FormAttachmentLayout) bindings[2]
                , (TextView) bindings[1]
        );
        this.rootLayout = (LinearLayout) bindings[0];
            this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        // With no variables in the layout, every id is reported as set and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // no bound variables
    }
}
