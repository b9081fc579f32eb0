/*
 * Binds one selectable row: a SelectionBean sets both the checked state and the label of a single
 * AppCompatCheckBox held by the superclass. setSelection, or setVariable with id 24, stores the
 * bean, sets bit 0x1 and schedules a rebind, while invalidateAll sets bit 0x2. Either bit makes
 * executeBindings reread the bean and write both properties.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class SelectionItemBinding extends SelectionBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.FrameLayout container;

    public SelectionItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Two slots: the FrameLayout root at 0 and the check box at 1, both found by binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public SelectionItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.AppCompatCheckBox) bindings[1]
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        this.container.setTag(null);
        // checkBox is the superclass field filled from slot 1, so its tag can be cleared only
        // after the super call.
        this.checkBox.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (24 == variableId) {
            setSelection((com.velnevia.apartment.butler.data.ao.SelectionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Each call marks the row dirty, even when the same bean is passed again.
     */
    public void setSelection(com.velnevia.apartment.butler.data.ao.SelectionBean selection) {
        this.selection = selection;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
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
        com.velnevia.apartment.butler.data.ao.SelectionBean selection = this.selection;
        boolean selectionCheckedJavaLangBooleanFalse = false;
        java.lang.String selectionTextJavaLangStringNull = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null bean yields an unchecked box with null text.
                if (selection != null) {
                    // read selection.checked
                    selectionCheckedJavaLangBooleanFalse = selection.isChecked();
                    // read selection.text
                    selectionTextJavaLangStringNull = selection.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Checked state is set before the text. The adapter's setChecked skips the call when
            // the state already matches, which avoids a redundant change event.
            android.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.checkBox, selectionCheckedJavaLangBooleanFalse);
            // The check box is a TextView subclass, so the same text adapter sets its label.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.checkBox, selectionTextJavaLangStringNull);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): selection
        flag 1 (0x2L): null
    flag mapping end*/
}
