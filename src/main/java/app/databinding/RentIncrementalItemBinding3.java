/*
 * Displays one rent increment as two strings, its value and its date, in TextViews under a
 * LinearLayout. The bean arrives through setVariable id 24 or setRentIncremental, which sets dirty
 * bit 0 and requests a rebind; invalidateAll sets bit 1 instead. Either bit makes executeBindings
 * read both getters once and write both texts, and a null bean clears them.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;

public class RentIncrementalItemBinding3 extends RentIncrementalBinding3 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final LinearLayout rootLayout;
    public final TextView valueView;
    public final TextView dateView;
    // bit 0: rentIncremental, bit 1: full rebind
    public long mDirtyFlags = -1L;
    public RentIncrementalItemBinding3(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    static {
        // All three views are found by layout tag, so no id table is needed.
        sViewsWithIds = null;
    }
    public RentIncrementalItemBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views; the value and date views are held here, in slots 1 and
        // 2.
        super(bindingComponent, root, 0
        );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueView =  (TextView) bindings[1];
        this.valueView.setTag(null);
        this.dateView =  (TextView) bindings[2];
        this.dateView.setTag(null);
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 24 is accepted; the cast throws ClassCastException if another type is passed
        // under that id.
        if (24 == variableId) {
            setRentIncremental((ContractFeeResDetailsBean.RentIncremental) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRentIncremental(ContractFeeResDetailsBean.RentIncremental rentIncremental) {
        // The rentIncremental field is not declared here; this setter adds the dirty bit and the
        // change notification on top of storing it.
        this.rentIncremental = rentIncremental;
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
        String rentIncrementalGetIncrementalDate = null;
        String rentIncrementalGetIncrementalVal = null;
        // Read once into a local so both texts come from the same bean.
        ContractFeeResDetailsBean.RentIncremental rentIncremental = this.rentIncremental;

        if ((dirtyFlags & 0x3L) != 0) {



                // When the bean is null, both locals stay null, so setText blanks both views.
                if (rentIncremental != null) {
                    // read rentIncremental.getIncrementalDate()
                    rentIncrementalGetIncrementalDate = rentIncremental.getIncrementalDate();
                    // read rentIncremental.getIncrementalVal()
                    rentIncrementalGetIncrementalVal = rentIncremental.getIncrementalVal();
                }
        }
        // After setRentIncremental the flags are 0x1, and 0x1 & 0x3 = 1, so both views update. A
        // later pass with flags 0 writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueView, rentIncrementalGetIncrementalVal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, rentIncrementalGetIncrementalDate);
        }
    }
}
