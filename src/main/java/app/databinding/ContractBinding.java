/*
 * Abstract binding for a contract layout. It holds a ContractBean in a public field and exposes
 * five TextViews that the constructor assigns by position.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.ContractBean;

public abstract class ContractBinding extends ViewDataBinding {

    // model
    public ContractBean contract;

    // views
    public final TextView dateTv;
    public final TextView feeTv;
    public final TextView contractPeriodText;
    public final TextView statusAndFromTv;
    public final TextView contractDepositText;

    /**
     * The four views after dateTv are all TextView, so passing them out of order still
     * compiles.
     */
    public ContractBinding(Object bindingComponent, View root,
                           int localFieldCount, TextView titleText, TextView dateTv,
                           View separatorView, TextView feeTv, TextView contractPeriodText,
                           TextView statusAndFromTv, TextView contractDepositText) {
        // bindingComponent, root and localFieldCount go to ViewDataBinding unchanged, and only the
        // five TextView fields are kept.
        super(bindingComponent, root, localFieldCount);
        this.dateTv = dateTv;
        this.feeTv = feeTv;
        this.contractPeriodText = contractPeriodText;
        this.statusAndFromTv = statusAndFromTv;
        this.contractDepositText = contractDepositText;
    }
}
