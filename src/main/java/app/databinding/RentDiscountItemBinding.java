/*
 * Shows one rent discount in three TextViews: its discount type name, its expiry date memo and its
 * remark. Because sViewsWithIds is null, mapBindings fills all four slots without an id table:
 * slot 0 is the container and slots 1 to 3 are the texts. setRentDiscount stores the bean and sets
 * dirty bit 0x1, invalidateAll sets 0x2, and executeBindings copies all three getters into the
 * views when either bit is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;

public class RentDiscountItemBinding extends RentDiscountBaseBinding{
    
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    
    public static final android.util.SparseIntArray sViewsWithIds = null;
    
    public final android.widget.LinearLayout container;
    public final android.widget.TextView discountTypeView;
    public final android.widget.TextView expiryDateView;
    public final android.widget.TextView remarkView;
    /**
     * All bits start set. The constructor's invalidateAll call replaces them with 0x2 before the
     * first pass.
     */
    public long mDirtyFlags = -1L;
    
    public RentDiscountItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    
    public RentDiscountItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = ((android.widget.LinearLayout) bindings[0]);
        this.container.setTag(null);
        this.discountTypeView = ((android.widget.TextView) bindings[1]);
        this.discountTypeView.setTag(null);
        this.expiryDateView = ((android.widget.TextView) bindings[2]);
        this.expiryDateView.setTag(null);
        this.remarkView = ((android.widget.TextView) bindings[3]);
        this.remarkView.setTag(null);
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
        // Only id 24 is handled and other ids return false. A value of another type for id 24
        // throws ClassCastException at the cast.
        if (24 == variableId) {
            setRentDiscount((ContractFeeBussDetailsBean.RentDiscount) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
    
    @Override
    public void setRentDiscount(ContractFeeBussDetailsBean.RentDiscount rentDiscount) {
        this.rentDiscount = rentDiscount;
        synchronized(this) {
            // The lock pairs with the read-and-clear in executeBindings, so a bit set during a
            // pass stays for the next one.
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
        java.lang.String rentDiscountRemark = null;
        java.lang.String rentDiscountExpiryDateMemo = null;
        java.lang.String rentDiscountDiscountTypeName = null;
        // Read once into a local, so all three texts come from the same object even if
        // setRentDiscount runs during the pass.
        ContractFeeBussDetailsBean.RentDiscount rentDiscount = this.rentDiscount;
        
        // 0x3 matches both the variable bit and the invalidate bit, so either one rewrites all
        // three texts. For example, after setRentDiscount(null) the flags are 0x1, the getters are
        // skipped and each view is given null.
        if ((dirtyFlags & 0x3L) != 0) {
        
        
            if ((dirtyFlags & 0x3L) != 0) {
        
                    if (rentDiscount != null) {
                        // read rentDiscount.remark
                        rentDiscountRemark = rentDiscount.getRemark();
                        // read rentDiscount.expiryDateMemo
                        rentDiscountExpiryDateMemo = rentDiscount.getExpiryDateMemo();
                        // read rentDiscount.discountTypeName
                        rentDiscountDiscountTypeName = rentDiscount.getDiscountTypeName();
                    }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
        
            android.databinding.adapters.TextViewBindingAdapter.setText(this.discountTypeView, rentDiscountDiscountTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expiryDateView, rentDiscountExpiryDateMemo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, rentDiscountRemark);
        }
    }
}
