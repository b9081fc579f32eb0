/*
 * Binding base with no views of its own that carries a payment view model and a click handler as
 * variables. Subclasses implement both setters and decide how the values reach the layout.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.region.ClickAction;

import com.velnevia.apartment.butler.viewmodel.PaymentViewModel;

public abstract class PaymentBinding4 extends ViewDataBinding  {

    public PaymentViewModel payment;
    public ClickAction handler;


    public PaymentBinding4(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPaymentViewModel(PaymentViewModel PaymentViewModel);
    public abstract void setHandler(ClickAction ClickAction);
}
