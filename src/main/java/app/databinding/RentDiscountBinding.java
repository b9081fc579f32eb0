/*
 * Shows one rent discount as three text lines: the discount type name, the expiry date memo and
 * the remark. setRentDiscount sets bit 0x1 and invalidateAll sets 0x2, and executeBindings reloads
 * all three texts when either bit is set.
 */
package app.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

public class RentDiscountBinding extends RentDiscountBaseBinding2 {
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // With no id table, the root and all three TextViews are found through their tags.
        sViewsWithIds = null;
    }

    // views
    public final android.widget.LinearLayout mRootLayout;
    public final android.widget.TextView mTypeNameView;
    public final android.widget.TextView mExpiryView;
    public final android.widget.TextView mRemarkView;

    public RentDiscountBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RentDiscountBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class receives no views; the root and the three TextViews are kept as fields of
        // this class.
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mTypeNameView = (android.widget.TextView) bindings[1];
        this.mTypeNameView.setTag(null);
        this.mExpiryView = (android.widget.TextView) bindings[2];
        this.mExpiryView.setTag(null);
        this.mRemarkView = (android.widget.TextView) bindings[3];
        this.mRemarkView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-rebind bit, and it falls inside the 0x3 mask that executeBindings tests.
     * This also replaces the all-ones starting value of mDirtyFlags.
     */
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

    /**
     * Id 24 is the only variable, cast to RentDiscount; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setRentDiscount((com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean.RentDiscount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the discount, sets bit 0x1, notifies observers of property 24 and requests a rebind.
     */
    public void setRentDiscount(com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean.RentDiscount RentDiscount) {
        this.rentDiscount = RentDiscount;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean.RentDiscount rentDiscount = this.rentDiscount;
        java.lang.String rentDiscountGetExpiryDateMemo = null;
        java.lang.String rentDiscountGetRemark = null;
        java.lang.String rentDiscountGetDiscountTypeName = null;

        // A null rentDiscount leaves all three strings null, and they are still written below, so
        // the views lose their earlier text instead of keeping it.
        if ((dirtyFlags & 0x3L) != 0) {

            if (rentDiscount != null) {
                // read rentDiscount.getRemark()
                rentDiscountGetRemark = rentDiscount.getRemark();
                // read rentDiscount.getExpiryDateMemo()
                rentDiscountGetExpiryDateMemo = rentDiscount.getExpiryDateMemo();
                // read rentDiscount.getDiscountTypeName()
                rentDiscountGetDiscountTypeName = rentDiscount.getDiscountTypeName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mTypeNameView, rentDiscountGetDiscountTypeName);
            TextViewBindingAdapter.setText(this.mExpiryView, rentDiscountGetExpiryDateMemo);
            TextViewBindingAdapter.setText(this.mRemarkView, rentDiscountGetRemark);
        }
    }

    /**
     * No field change is handled, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
