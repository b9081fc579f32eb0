/*
 * Binds a SelectionBean onto one radio button inside a frame, copying its checked state and its
 * label. setSelection stores the bean, sets bit 1 and requests a rebind, invalidateAll sets bit 2,
 * and executeBindings applies either bit under the mask 3. A null selection leaves the defaults,
 * so the button ends up unchecked and its text is cleared.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.velnevia.apartment.butler.data.ao.SelectionBean;

public class SelectionBinding extends SelectionBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no included layouts and no id-only views; the root frame is slot 0 and the radio
     * button slot 1.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final FrameLayout frame;
    /**
     * Starts at -1, and the constructor's invalidateAll() replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public SelectionBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    public SelectionBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (AppCompatRadioButton) bindings[1]
        );
        this.frame = (FrameLayout) bindings[0];
        this.frame.setTag(null);
        // The base constructor has already set radioButton from slot 1, so it can be used here.
        this.radioButton.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Variable id 24 is the selection, and it matches the id that setSelection passes to notifyPropertyChanged(24).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setSelection((SelectionBean) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setSelection(SelectionBean selection) {
        this.selection = selection;
        synchronized (this) {
            // Set under the same lock that executeBindings uses to clear the flags, so the change
            // cannot be missed.
            dirtyFlags |= 1L;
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
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        // These defaults apply when no selection is set: false and null.
        boolean checked = false;
        String text = null;
        SelectionBean selection = this.selection;

        if ((dirtyFlags & 3) != 0) {
            if (selection != null) {
                checked = selection.isChecked();
                text = selection.getText();
            }
        }

        if ((dirtyFlags & 3) != 0) {
            // CompoundButtonBindingAdapter.setChecked changes the state only when it differs, so
            // an unchanged value fires no checked-change callback.
            CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
            // The label goes on the radio button itself, not on the frame.
            TextViewBindingAdapter.setText(this.radioButton, text);
        }
    }
}
