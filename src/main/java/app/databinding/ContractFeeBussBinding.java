/*
 * Abstract data-binding base that keeps references to the discount and rent LinearLayouts passed
 * to its constructor and one details bean field exposed through a getter.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.LinearLayout;

import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;

/**
 * Base for a layout showing a ContractFeeBussDetailsBean; subclasses implement setFeeBussDetails.
 */
public abstract class ContractFeeBussBinding extends ViewDataBinding {

    public final LinearLayout bDiscountLay;

    public final LinearLayout bRentLay;
    /**
     * Starts null, and getFeeBussDetails returns it unchanged, so callers see null until something
     * assigns it.
     */
    public ContractFeeBussDetailsBean feeBussDetails;

    public ContractFeeBussBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout bDiscountLay
        , LinearLayout bRentLay
        , MaterialButton button
        , MaterialButton button2
        , MaterialButton button3
        , MaterialButton button4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bDiscountLay = bDiscountLay;
        this.bRentLay = bRentLay;
    }

    public ContractFeeBussDetailsBean getFeeBussDetails() {
        return feeBussDetails;
    }

    public abstract void setFeeBussDetails(ContractFeeBussDetailsBean FeeBussDetails);
}
