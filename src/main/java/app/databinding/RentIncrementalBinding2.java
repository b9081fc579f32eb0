/*
 * Abstract binding for one RentIncremental entry of a ContractFeeResDetailsBean. It exposes that
 * entry through the public, mutable rentIncremental field, which is null until assigned.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;

public abstract class RentIncrementalBinding2 extends ViewDataBinding {

    public ContractFeeResDetailsBean.RentIncremental rentIncremental;

    public RentIncrementalBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }
}
