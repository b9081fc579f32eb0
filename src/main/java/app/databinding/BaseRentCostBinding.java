/*
 * Abstract binding base with a public RentCost variable. Subclasses must supply the setter.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;

abstract public class BaseRentCostBinding extends ViewDataBinding {
    // variables
    public ContractFeeBussDetailsBean.RentCost rentCost;

    public BaseRentCostBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
    /**
     * Each subclass decides how rentCost is stored and how a change leads to a rebind.
     */
    public abstract void setRentCost(ContractFeeBussDetailsBean.RentCost rentCost);
}
