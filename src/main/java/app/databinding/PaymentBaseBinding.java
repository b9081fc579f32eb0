/*
 * Declares the views of a payment form (radio buttons, a RadioGroup, an amount text and a pay
 * button) and a PaymentViewModel variable. The constructor keeps alipayRb, amountTv, payButton and
 * payWayGroup. PaymentBinding maps these views from its bindings array and implements
 * setViewModel.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class PaymentBaseBinding extends ViewDataBinding {
  // views
    public final android.widget.RadioButton alipayRb;
    public final android.widget.TextView amountTv;
    public final android.widget.Button payButton;
    public final android.widget.RadioGroup payWayGroup;

  // variables
  public com.velnevia.apartment.butler.viewmodel.PaymentViewModel viewModel;

  public PaymentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.RadioButton alipayRb
        , android.widget.TextView amountTv
        , android.widget.Button payButton
        , android.widget.RadioGroup payWayGroup
        , android.widget.RadioButton wechatRb
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.alipayRb = alipayRb;
    this.amountTv = amountTv;
    this.payButton = payButton;
    this.payWayGroup = payWayGroup;
  }

  public abstract void setViewModel(com.velnevia.apartment.butler.viewmodel.PaymentViewModel viewModel);

}
