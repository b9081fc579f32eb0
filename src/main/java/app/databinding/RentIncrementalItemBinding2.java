/*
 * Binds a rent increment row: a ContractFeeResDetailsBean.RentIncremental, set through id 24 or
 * setRentIncremental, fills a value text and a date text. The root and both texts are found by tag
 * and stored as fields here, since RentIncrementalBinding2 receives no views. Setters raise bits,
 * and executeBindings() snapshots and clears them, then reads the bean and writes both texts.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;

public class RentIncrementalItemBinding2 extends RentIncrementalBinding2  {
    public final LinearLayout rootLayout;
    public final TextView valueText;
    public final TextView dateText;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table; slots 0 to 2 all come from tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;
    public RentIncrementalItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots, matching indexes 0 to 2 cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public RentIncrementalItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.valueText = (TextView) bindings[1];
        this.valueText.setTag(null);
        this.dateText = (TextView) bindings[2];
        this.dateText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full refresh and the setter adds bit 1. Mask 0x3 in executeBindings() reacts to
                // either bit.
                mDirtyFlags = 2;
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
        // Only id 24 maps to a variable; other ids are refused with false.
        if (24 == variableId) {
            setRentIncremental((com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean.RentIncremental) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean in the inherited field, marks bit 1, notifies observers with id 24 and
     * schedules a pass; null is accepted.
     */
    public void setRentIncremental(ContractFeeResDetailsBean.RentIncremental RentIncremental) {
        this.rentIncremental = RentIncremental;
        synchronized(this) {
            mDirtyFlags |= 1;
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
            // Copying then zeroing under the lock means a setter racing this pass sets a new bit
            // that the next pass handles.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean.RentIncremental RentIncremental = this.rentIncremental;
        java.lang.String rentIncrementalIncrementalVal = null;
        java.lang.String rentIncrementalIncrementalDate = null;

        // Example: flags are 2 from the constructor's invalidateAll(), then setRentIncremental
        // makes 3; 3 & 0x3 is 3, so one pass handles both requests.
        if ((dirtyFlags & 0x3L) != 0) {



            // A null record leaves both strings null, and the text views are then set empty.
            if (RentIncremental != null) {
                // read rentIncremental.incrementalVal
                rentIncrementalIncrementalVal = RentIncremental.getIncrementalVal();
                // read rentIncremental.incrementalDate
                rentIncrementalIncrementalDate = RentIncremental.getIncrementalDate();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // TextViewBindingAdapter.setText skips the write when the new text equals the current
            // one.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, rentIncrementalIncrementalVal);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, rentIncrementalIncrementalDate);
        }
    }
}
