/*
 * Abstract base that holds one rent increment record and no views of its own; a subclass
 * implements setRentIncremental.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;

public abstract class RentIncrementalBinding3 extends ViewDataBinding {
    public ContractFeeResDetailsBean.RentIncremental rentIncremental;

    public RentIncrementalBinding3(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setRentIncremental(ContractFeeResDetailsBean.RentIncremental rentIncremental);

}
