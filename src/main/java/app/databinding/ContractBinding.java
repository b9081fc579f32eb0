package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.ContractBean;

/**
 * The contract field is public and has no setter here. Assigning it does not refresh any view by
 * itself.
 */
public abstract class ContractBinding extends ViewDataBinding {

    // model
    public ContractBean contract;

    // views
    public final TextView contractNameText;
    public final TextView contractNoText;
    public final TextView contractPeriodText;
    public final TextView contractRentText;
    public final TextView contractDepositText;

    /**
     * The four views after contractNameText are all TextView, so passing them out of order still
     * compiles.
     */
    public ContractBinding(Object bindingComponent, View root,
                           int localFieldCount, TextView titleText, TextView contractNameText,
                           View separatorView, TextView contractNoText, TextView contractPeriodText,
                           TextView contractRentText, TextView contractDepositText) {
        super(bindingComponent, root, localFieldCount);
        this.contractNameText = contractNameText;
        this.contractNoText = contractNoText;
        this.contractPeriodText = contractPeriodText;
        this.contractRentText = contractRentText;
        this.contractDepositText = contractDepositText;
    }
}
