/*
 * Holds the rent detail variable for the rent detail binding. The subclass setter stores it, marks
 * it dirty and schedules a rebind, while assigning the field directly only changes what the next
 * pass reads.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.BillDetailBean;

public abstract class RentDetailBindingBase extends ViewDataBinding {

    // variables
    public BillDetailBean.RentDetail rentDetail;

    public RentDetailBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setRentDetail(BillDetailBean.RentDetail bean);
}
