/*
 * Binding base for a contract fee layout. It exposes the rent discount container and holds the fee
 * bean; concrete subclasses implement setContractFeeBean, and getContractFeeBean reads the public
 * field directly.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.LinearLayout;

import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;

public abstract class ContractFeeBinding2 extends ViewDataBinding  {

    public ContractFeeBussDetailsBean contractFeeBean;

    public final LinearLayout rDiscountLay;

    public ContractFeeBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton editDepositButton
        , MaterialButton editRentButton
        , LinearLayout rDiscountLay
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rDiscountLay = rDiscountLay;
    }
    public abstract void setContractFeeBean(ContractFeeBussDetailsBean ContractFeeBean);

    /**
     * Returns whatever the public field holds, which stays null until a setter or a direct
     * assignment stores a bean.
     */
    public ContractFeeBussDetailsBean getContractFeeBean() {
        return contractFeeBean;
    }
}
