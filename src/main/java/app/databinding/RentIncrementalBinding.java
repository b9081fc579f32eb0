/*
 * Abstract binding that holds one ContractFeeBussDetailsBean.RentIncremental in mRentIncremental.
 * It owns no view fields, and subclasses set the bean through setRentIncremental.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.Nullable;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;

public abstract class RentIncrementalBinding extends ViewDataBinding {
    public ContractFeeBussDetailsBean.RentIncremental mRentIncremental;

    public RentIncrementalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setRentIncremental(@Nullable ContractFeeBussDetailsBean.RentIncremental rentIncremental);
}
