/*
 * Abstract binding for one PayStatement entry of a BillDetailBean. Subclasses implement
 * setPayStatement, and the public payStatement field stays null until something assigns it.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.BillDetailBean;

public abstract class PayStatementBinding extends ViewDataBinding {

    public BillDetailBean.PayStatement payStatement;

    public PayStatementBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setPayStatement(BillDetailBean.PayStatement payStatement);
}
