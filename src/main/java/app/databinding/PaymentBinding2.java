/*
 * Abstract binding base that stores the cancel and submit MaterialButtons and declares two
 * variables, a view model and a callback, each set through its own abstract setter.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.view.View;

import app.region.ClickAction;
import com.velnevia.apartment.butler.viewmodel.PaymentViewModel;

/**
 * Base with cancel and submit buttons. paymentCallback holds a ClickAction and paymentViewModel a
 * PaymentViewModel.
 */
public abstract class PaymentBinding2 extends ViewDataBinding {

    public final MaterialButton cancelButton;

    public final MaterialButton submitButton;
    /**
     * Both fields start null, and nothing in this class assigns them.
     */
    public PaymentViewModel paymentViewModel;
    public ClickAction paymentCallback;

    public PaymentBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , MaterialButton cancelButton
        , MaterialButton submitButton
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.submitButton = submitButton;
    }

    public abstract void setPaymentCallback(ClickAction CustomerInfo);

    public abstract void setPaymentViewModel(PaymentViewModel Params);
}
