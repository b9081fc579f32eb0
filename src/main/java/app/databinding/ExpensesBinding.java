/*
 * Abstract base for a binding that holds one ContractFeeResDetailsBean.Expenses variable;
 * subclasses implement setExpenses to store it and schedule a rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;

public abstract class ExpensesBinding extends ViewDataBinding {
    // variables
    public ContractFeeResDetailsBean.Expenses expenses;

    public abstract void setExpenses(ContractFeeResDetailsBean.Expenses expenses);

    public ExpensesBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
