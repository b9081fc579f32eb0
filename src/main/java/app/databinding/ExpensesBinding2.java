/*
 * Abstract binding with no view references: its constructor only forwards the root and local field
 * count to ViewDataBinding, and it carries one expenses record as a mutable public field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;

public abstract class ExpensesBinding2 extends ViewDataBinding {

    public ExpensesBinding2(Object bindingComponent, View root, int localFieldCount
            ) {
        super(bindingComponent, root, localFieldCount);
    }

    public ContractFeeResDetailsBean.Expenses expenses;

}
