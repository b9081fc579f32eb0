package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;

/**
 * Declares no views of its own. Subclasses implement setOtherRentCosts for the single variable.
 */
public abstract class OtherRentCostsBinding extends ViewDataBinding {

    public ContractFeeBussDetailsBean.OtherRentCosts otherRentCosts;

    public OtherRentCostsBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
    public abstract void setOtherRentCosts(ContractFeeBussDetailsBean.OtherRentCosts otherRentCosts);
}
