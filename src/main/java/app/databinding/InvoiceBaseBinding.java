/*
 * Holds the confirm button and an InvoiceBean variable. The constructor keeps the button, and
 * invoice stays null until it is assigned.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class InvoiceBaseBinding extends ViewDataBinding {
  // views
    public final android.widget.Button confirmBtn;

  // variables
  public com.velnevia.apartment.butler.data.ao.InvoiceBean invoice;

  public InvoiceBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmBtn
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmBtn = confirmBtn;
  }

}
