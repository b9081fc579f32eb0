/*
 * Binds one VectorCompatTextView, which is also the layout root, to a SingleSelectionBean. The
 * bean's isChecked field sets the checked state, and displayText() supplies the text. setItem
 * stores the bean in selection, sets dirty bit 0x1 under the lock and requests a rebind.
 * executeBindings snapshots and clears the flags and updates both properties together.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.SingleSelectionBean;
import com.xw.repo.VectorCompatTextView;

public class SingleSelectionBinding2 extends SingleSelectionBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here because the single view is the root and needs no id lookup.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // runtime: bit 0x1 = item changed, bit 0x2 = invalidate all
    public long mDirtyFlags = -1L;

    public SingleSelectionBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot only: slot 0, the root text view.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public SingleSelectionBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (VectorCompatTextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 24 goes to setItem; any other id returns false.
        if (24 == variableId) {
            setItem((SingleSelectionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItem(SingleSelectionBean Item) {
        // The bean lands in the selection field, which executeBindings reads on the next pass.
        this.selection = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
        // Copies and zeroes the flags under the lock, so a setItem call during the pass triggers
        // another rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SingleSelectionBean selection = this.selection;
        boolean selectionCheckedPropertyBySelectionIsCheckedSelectionISCHECKEDSelectionIsNotChecked = false;
        java.lang.String item = null;
        // With a null bean, the view becomes unchecked and its text is set to null.
        if ((dirtyFlags & 0x3L) != 0) {
            if(selection != null) {
                selectionCheckedPropertyBySelectionIsCheckedSelectionISCHECKEDSelectionIsNotChecked = selection.isChecked;
                item = selection.displayText();
            }
        }

        // One bit covers the whole bean, so checked state and text always change together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.textView.setChecked(selectionCheckedPropertyBySelectionIsCheckedSelectionISCHECKEDSelectionIsNotChecked);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textView, item);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x2, which the 0x3 mask matches, so the first pass binds
                // the current selection.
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
}
