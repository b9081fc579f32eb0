package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;

/**
 * Base for the contract fee layout binding. Subclasses keep the bean in feeDetails and must
 * override setFeeDetails.
 */
public abstract class ContractFeeBindingBase extends ViewDataBinding {

    // views
    public final LinearLayout firstLayout;
    public final FrameLayout multipleLayout;
    public final LinearLayout expensesContainer;
    public final LinearLayout feeTerms4Container;

    // variables
    public ContractFeeResDetailsBean feeDetails;

    /**
     * Arguments are stored by position, not by name: leftLayt becomes firstLayout, buttonContainer
     * becomes expensesContainer, right becomes multipleLayout and one becomes feeTerms4Container.
     */
    public ContractFeeBindingBase(Object bindingComponent, View root, int localFieldCount,
                                     LinearLayout leftLayt, LinearLayout buttonContainer, MaterialButton button1,
                                     MaterialButton button2, MaterialButton button3, FrameLayout right, LinearLayout one) {
        super(bindingComponent, root, localFieldCount);
        this.firstLayout = leftLayt;
        this.expensesContainer = buttonContainer;
        this.multipleLayout = right;
        this.feeTerms4Container = one;
    }

    public abstract void setFeeDetails(ContractFeeResDetailsBean bean);

    public ContractFeeResDetailsBean getFeeDetails() {
        return feeDetails;
    }

}
