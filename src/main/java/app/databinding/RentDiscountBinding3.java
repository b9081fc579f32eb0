/*
 * Declares the rent discount variable slot. The field starts null, and this class never reads or
 * writes it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;

/**
 * Base with no stored views that binds one ContractFeeBussDetailsBean.RentDiscount through
 * setRentDiscount.
 */
public abstract class RentDiscountBinding3 extends ViewDataBinding {

    public ContractFeeBussDetailsBean.RentDiscount mRentDiscount;

    public RentDiscountBinding3(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRentDiscount(ContractFeeBussDetailsBean.RentDiscount RentDiscount);
}
