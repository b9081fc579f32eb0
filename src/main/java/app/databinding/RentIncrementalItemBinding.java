/*
 * Binds one RentIncremental entry to a row of two TextViews: titleText shows its incrementalVal
 * and valueText its incrementalDate. The row has no views found by id only, so both maps are null
 * and all three slots are tagged views. setRentIncremental marks bit 0x1 and schedules a rebind,
 * and invalidateAll marks bit 0x2. When either bit is set, executeBindings clears the bits and
 * rewrites both texts.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;

public class RentIncrementalItemBinding extends RentIncrementalBinding {

    public static final SparseIntArray sViewsWithIds = null;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final TextView valueText;

    public long mDirtyFlags = -1L;

    public RentIncrementalItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public RentIncrementalItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives no views. The root and both texts are kept in this class's own
        // fields.
        super(bindingComponent, root, 0
                );
        this.contentLayout = (LinearLayout) bindings[0];
        this.contentLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.valueText = (TextView) bindings[2];
        this.valueText.setTag(null);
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
            // Replaces the starting -1 with bit 0x2 alone, which still satisfies the 0x3 mask in
            // executeBindings on the first pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than 24 returns false and leaves the current entry untouched.
        if (24 == variableId) {
            setRentIncremental((ContractFeeBussDetailsBean.RentIncremental) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRentIncremental(ContractFeeBussDetailsBean.RentIncremental rentIncremental) {
        this.mRentIncremental = rentIncremental;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        // Schedules the pass instead of running it, so several changes before the next frame are
        // applied together.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and clearing in one locked block means a setter call made during this pass
            // leaves a new bit for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String rentIncrementalIncrementalDate = null;
        ContractFeeBussDetailsBean.RentIncremental rentIncremental = this.mRentIncremental;
        String rentIncrementalIncrementalVal = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null entry leaves both strings null, which blanks both TextViews instead of
                // keeping the previous values.
                if (rentIncremental != null) {
                    // read rentIncremental.incrementalDate
                    rentIncrementalIncrementalDate = rentIncremental.getIncrementalDate();
                    // read rentIncremental.incrementalVal
                    rentIncrementalIncrementalVal = rentIncremental.getIncrementalVal();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, rentIncrementalIncrementalVal);
                    android.databinding.adapters.TextViewBindingAdapter.setText(this.valueText, rentIncrementalIncrementalDate);
        }
    }
}
