/*
 * Declares the views and the single fee-details variable used by the contract fee binding. The
 * subclass's setFeeDetails stores the bean and schedules a rebind, and getFeeDetails returns the
 * last value stored. The constructor keeps four layouts and stores none of the three buttons it
 * receives.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;

public abstract class ContractFeeBindingBase extends ViewDataBinding {

    // views
    public final LinearLayout discountLay;
    /**
     * Comes from the right argument, a FrameLayout, unlike the three LinearLayouts.
     */
    public final FrameLayout multipleLay;
    public final LinearLayout expensesContainer;
    public final LinearLayout rentLay;

    // variables
    public ContractFeeResDetailsBean feeDetails;

    /**
     * Arguments are stored by position, not by name: leftLayt becomes discountLay, buttonContainer
     * becomes expensesContainer, right becomes multipleLay and one becomes rentLay.
     */
    public ContractFeeBindingBase(Object bindingComponent, View root, int localFieldCount,
                                     LinearLayout leftLayt, LinearLayout buttonContainer, MaterialButton button1,
                                     MaterialButton button2, MaterialButton button3, FrameLayout right, LinearLayout one) {
        super(bindingComponent, root, localFieldCount);
        this.discountLay = leftLayt;
        this.expensesContainer = buttonContainer;
        this.multipleLay = right;
        this.rentLay = one;
    }

    /**
     * The implementation stores the bean in feeDetails and marks it dirty. Assigning the field
     * directly does not schedule a rebind.
     */
    public abstract void setFeeDetails(ContractFeeResDetailsBean bean);

    /**
     * Returns the last bean stored, or null before the first one.
     */
    public ContractFeeResDetailsBean getFeeDetails() {
        return feeDetails;
    }

}
