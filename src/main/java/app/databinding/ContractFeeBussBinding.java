package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.LinearLayout;

import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;

/**
 * Base for a layout showing a ContractFeeBussDetailsBean; subclasses implement setCustomerInfo.
 */
public abstract class ContractFeeBussBinding extends ViewDataBinding {

    public final LinearLayout contentLayout;

    public final LinearLayout footerLayout;
    public ContractFeeBussDetailsBean mCustomerInfo;

    /**
     * The four buttons are accepted but not kept. Only the two layouts stay reachable from this
     * binding.
     */
    public ContractFeeBussBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout contentLayout
        , LinearLayout footerLayout
        , MaterialButton button
        , MaterialButton button2
        , MaterialButton button3
        , MaterialButton button4
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentLayout = contentLayout;
        this.footerLayout = footerLayout;
    }

    public ContractFeeBussDetailsBean getCustomerInfo() {
        return mCustomerInfo;
    }

    public abstract void setCustomerInfo(ContractFeeBussDetailsBean CustomerInfo);
}
