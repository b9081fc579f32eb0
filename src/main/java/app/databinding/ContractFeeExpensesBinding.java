/*
 * Builds a binding for a layout with a LinearLayout root and four text views, each filled from one
 * getter of an Expenses entry. setExpenses stores the entry, raises a dirty bit and requests a
 * rebind. executeBindings then takes and clears the flags under the lock and copies the four
 * getter results into the views in one block. No observable fields are tracked, so only
 * setExpenses and invalidateAll start new work.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Shows one Expenses entry in four text views. 0x1 is set by setExpenses and 0x2 by invalidateAll(); the 0x3
 * mask covers both.
 */
public class ContractFeeExpensesBinding extends ExpensesBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    
    public final LinearLayout container;
    public final TextView expensesCourseNameText;
    public final TextView chargeCycleText;
    public final TextView unitPriceText;
    public final TextView paymentNameText;

    /**
     * Starts with all bits set, but the constructor's invalidateAll() overwrites it, so after
     * construction it holds exactly 0x2.
     */
    public long mDirtyFlags = -1L;

    public ContractFeeExpensesBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns a five-slot array because there are no includes and no id map; the
        // next constructor casts slot 0 to the container and slots 1 to 4 to the text views.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public ContractFeeExpensesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing in this layout is observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
        );
        this.container = (LinearLayout) bindings[0];
        // Each captured view has its tag set to null right after the cast, leaving the tag free
        // for other code.
        this.container.setTag(null);
        this.expensesCourseNameText = (TextView) bindings[1];
        this.expensesCourseNameText.setTag(null);
        this.chargeCycleText = (TextView) bindings[2];
        this.chargeCycleText.setTag(null);
        this.unitPriceText = (TextView) bindings[3];
        this.unitPriceText.setTag(null);
        this.paymentNameText = (TextView) bindings[4];
        this.paymentNameText.setTag(null);
        // invalidateAll() runs last, so the first binding pass sees every view field already assigned.
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Snapshot and reset share one lock, so a setExpenses call that races with this pass
        // either lands in this snapshot or leaves its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String androidDatabindingAdaptersTextViewBindingAdaptergetTextResultExpensesExpensesCourseName = null;
        String androidDatabindingAdaptersTextViewBindingAdaptergetTextResultChargeCycle = null;
        String androidDatabindingAdaptersTextViewBindingAdaptergetTextResultUnitPrice = null;
        // The field is read once into a local, so all four getters use the same entry even if
        // setExpenses replaces it during the pass.
        com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean.Expenses expenses2 = expenses;
        String expensesPaymentName = null;

        // With a null entry the four locals stay null, and the block below still runs and passes
        // null to every view.
        if ((dirtyFlags & 0x3L) != 0
                        && expenses2 != null) {


                // read ExpensesCourseName = expenses.getExpensesCourseName()
                androidDatabindingAdaptersTextViewBindingAdaptergetTextResultExpensesExpensesCourseName = expenses2.getExpensesCourseName();


                // read ChargeCycle = expenses.getChargeCycle()
                androidDatabindingAdaptersTextViewBindingAdaptergetTextResultChargeCycle = expenses2.getChargeCycle();


                // read UnitPrice = expenses.getUnitPrice()
                androidDatabindingAdaptersTextViewBindingAdaptergetTextResultUnitPrice = expenses2.getUnitPrice();


                // read PaymentName = expenses.getPaymentName()
                expensesPaymentName = expenses2.getPaymentName();
        }
        // Example: on a fresh binding, setExpenses leaves 0x2|0x1 = 0x3; a later setExpenses alone
        // leaves 0x1. Both are non-zero under the 0x3 mask, so all four views are written.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.expensesCourseNameText, androidDatabindingAdaptersTextViewBindingAdaptergetTextResultExpensesExpensesCourseName);
            TextViewBindingAdapter.setText(this.chargeCycleText, androidDatabindingAdaptersTextViewBindingAdaptergetTextResultChargeCycle);
            TextViewBindingAdapter.setText(this.unitPriceText, androidDatabindingAdaptersTextViewBindingAdaptergetTextResultUnitPrice);
            TextViewBindingAdapter.setText(this.paymentNameText, expensesPaymentName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from construction until the first executeBindings, and again after each
            // setExpenses or invalidateAll until the next pass.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 31 is the only variable id handled here; any other id leaves expenses unchanged and
        // returns false.
        if (31 == variableId) {
            setExpenses((com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean.Expenses) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setExpenses(com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean.Expenses expenses) {
        this.expenses = expenses;
        synchronized(this) {
            // OR rather than assignment, so a 0x2 from invalidateAll() that has not been executed
            // yet is kept.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 31 are told now. requestRebind only schedules executeBindings, so
        // the views change later.
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 is dropped; that has no effect
                // because the 0x3 mask treats both bits alike.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
