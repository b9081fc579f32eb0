/*
 * Holds one RentDiscount variable and no views. The constructor only forwards the binding
 * component, root and local field count.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class RentDiscountBaseBinding2 extends ViewDataBinding {
  // variables
  public com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean.RentDiscount rentDiscount;

  public RentDiscountBaseBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
