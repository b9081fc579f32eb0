/*
 * Base binding holding one ContractFeeResDetailsBean.RentDiscount variable. It is exposed as a
 * public field with an abstract setter left to a concrete subclass, and no view references are
 * kept.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;

public abstract class RentDiscountBinding2 extends ViewDataBinding {
    public ContractFeeResDetailsBean.RentDiscount rentDiscount;

    public RentDiscountBinding2(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRentDiscount(ContractFeeResDetailsBean.RentDiscount rentDiscount);
}
