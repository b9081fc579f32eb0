/*
 * Concrete binding that shows one rent discount as three texts: the discount type name as the
 * title, the expiry memo and the remark. setRentDiscount stores the bean, marks it dirty and
 * requests a rebind. executeBindings then reads the three getters and pushes their values to the
 * views, passing null texts when no bean is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;

public class RentDiscountBindingImpl extends RentDiscountBinding3  {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * There are no id-mapped views: all four slots, the container and the three text views, come
     * from the layout's numbered views.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final LinearLayout container;
    public final TextView expiryText;
    public final TextView remarkText;
    public final TextView titleText;
    public long mDirtyFlags = -1L;
    
    public RentDiscountBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public RentDiscountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        this.expiryText = (TextView) bindings[2];
        this.expiryText.setTag(null);
        this.remarkText = (TextView) bindings[3];
        this.remarkText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind flag. Together with 0x1 for the discount, the 0x3 mask in
            // executeBindings covers both causes of a rebind.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24 is the only variable id this binding accepts; any other id returns false and leaves
        // the state unchanged.
        if (24 == variableId) {
            setRentDiscount((ContractFeeBussDetailsBean.RentDiscount) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }
    
    @Override
    public void setRentDiscount(ContractFeeBussDetailsBean.RentDiscount RentDiscount) {
        this.mRentDiscount = RentDiscount;
        synchronized(this) {
            // The bit must be set before requestRebind so that the next pass sees the change;
            // notifyPropertyChanged also tells registered observers about id 24.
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
        // Copying the field into a local lets the whole pass use one bean even if setRentDiscount
        // runs meanwhile.
        ContractFeeBussDetailsBean.RentDiscount rentDiscount = mRentDiscount;

        String rentDiscountRemark = null;
        String rentDiscountExpiryDateMemo = null;
        String rentDiscountDiscountTypeName = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean all three strings stay null, and the views are given null text.
                if (rentDiscount != null) {
                    // read rentDiscount.remark
                    rentDiscountRemark = rentDiscount.getRemark();
                    // read rentDiscount.expiryDateMemo
                    rentDiscountExpiryDateMemo = rentDiscount.getExpiryDateMemo();
                    // read rentDiscount.discountTypeName
                    rentDiscountDiscountTypeName = rentDiscount.getDiscountTypeName();
                }
        }
        // Example: after setRentDiscount the flags are 0x1, and 0x1 & 0x3 is nonzero, so all three
        // views are refreshed. A pass with flags 0 leaves them as they are.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.titleText, rentDiscountDiscountTypeName);
            TextViewBindingAdapter.setText(this.expiryText, rentDiscountExpiryDateMemo);
            TextViewBindingAdapter.setText(this.remarkText, rentDiscountRemark);
        }
    }
    /* flag mapping
        flag 0 (0x1L): rentDiscount
        flag 1 (0x2L): null
    flag mapping end*/
}
