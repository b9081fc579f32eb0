/*
 * Declares the abstract binding for a rent discount view. It holds no view references of its own,
 * only a mutable rentDiscount model whose abstract setter a subclass implements.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;

public abstract class RentDiscountBaseBinding extends ViewDataBinding {
    public ContractFeeBussDetailsBean.RentDiscount rentDiscount;

    public RentDiscountBaseBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setRentDiscount(ContractFeeBussDetailsBean.RentDiscount rentDiscount);

}
