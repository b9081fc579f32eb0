/*
 * Shows one rent discount in a list row. setVariable or setRentDiscount stores the value and sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings copies the discount type name, expiry
 * date memo and remark into the title, date and remark TextViews whenever either bit is set. A
 * null discount puts null into all three views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;

public class RentDiscountItemBinding2 extends RentDiscountBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;

    public static final SparseIntArray sViewsWithIds = null;

    public final TextView dateView;

    public final TextView remarkView;

    public final LinearLayout rootLayout;

    public final TextView titleView;
    /**
     * Every bit is set until the constructor's invalidateAll() call narrows the flags to 0x2.
     */
    public long dirtyFlags = -1;

    public RentDiscountItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses four slots: the root LinearLayout at 0, then the title, date and remark views at 1
        // to 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public RentDiscountItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.dateView = (TextView) bindings[2];
        this.dateView.setTag(null);
        this.remarkView = (TextView) bindings[3];
        this.remarkView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleView = (TextView) bindings[1];
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    // Marks every binding dirty and schedules a rebind.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 24 is the only variable. Any other id returns false without change, and a value of
        // another type throws ClassCastException.
        if (24 == variableId) {
            setRentDiscount((ContractFeeResDetailsBean.RentDiscount) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setRentDiscount(ContractFeeResDetailsBean.RentDiscount RentDiscount) {
        // The value is stored before the bit is set under the lock, so any bind that sees bit 0x1
        // also sees the new value.
        this.rentDiscount = RentDiscount;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    // Applies the pending changes to the views.
    @Override
    public void executeBindings() {
        // Reads and zeroes the flags under the lock, so a setter call during this bind keeps its
        // bit for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String rentDiscountDiscountTypeName = null;
        String rentDiscountExpiryDateMemo = null;
        // Reads the field once, so all three texts come from the same object even if the setter
        // runs mid-bind.
        ContractFeeResDetailsBean.RentDiscount rentDiscount = this.rentDiscount;
        String rentDiscountRemark = null;

        // Mask 0x3 covers both bits. Right after construction the flags are 0x2 and the discount
        // is null, so the three texts are set to null. After setRentDiscount(d) the flags are 0x1,
        // and d's three getters supply the texts.
        if ((dirtyFlags & 0x3L) != 0) {
            if (rentDiscount != null) {
                rentDiscountDiscountTypeName = rentDiscount.getDiscountTypeName();
                rentDiscountExpiryDateMemo = rentDiscount.getExpiryDateMemo();
                rentDiscountRemark = rentDiscount.getRemark();
            }
        }
        // Uses the same mask as the check above, so views are written only when their values were
        // just recomputed.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, rentDiscountExpiryDateMemo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, rentDiscountRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, rentDiscountDiscountTypeName);
        }
    }
}
