/*
 * Binding base with no views of its own that carries one rent-detail variable. Subclasses
 * implement setRentDetail and decide how the value reaches the layout.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.BillDetailBean;

public abstract class RentDetailBinding2 extends ViewDataBinding  {

    public BillDetailBean.RentDetail rentDetail;


    public RentDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setRentDetail(BillDetailBean.RentDetail RentDetail);
}
