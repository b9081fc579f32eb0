/*
 * Binds a LinearLayout to one ContractFeeResDetailsBean.Expenses, showing its course name, charge
 * cycle, unit price and payment name in four TextViews. setExpenses stores the bean, marks bit 0x1
 * under the lock and requests a rebind. executeBindings snapshots and clears the flags, reads the
 * bean's getters and writes all four texts together. The content frame is hidden with GONE when
 * the course name is empty or null.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;

public class ExpensesBinding3 extends ExpensesBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null here means mapBindings fills all six slots without any id lookup table.
     */
    public static final SparseIntArray sViewsWithIds = null;
    // views
    public final LinearLayout rootLayout;
    public final FrameLayout contentFrame;
    public final TextView courseNameText;
    public final TextView chargeCycleText;
    public final TextView unitPriceText;
    public final TextView paymentNameText;
    // runtime: bit 0x1 = expenses changed, bit 0x2 = invalidate all
    public long mDirtyFlags = -1L;

    public ExpensesBinding3(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots: 0 is the root LinearLayout, 1 the content frame, and 2 to 5 the four texts in
        // the order assigned below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public ExpensesBinding3(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent gets no views. Every view field is set from the array here, so slot order
        // must match these assignments.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.courseNameText = (TextView) bindings[2];
        this.courseNameText.setTag(null);
        this.chargeCycleText = (TextView) bindings[3];
        this.chargeCycleText.setTag(null);
        this.unitPriceText = (TextView) bindings[4];
        this.unitPriceText.setTag(null);
        this.paymentNameText = (TextView) bindings[5];
        this.paymentNameText.setTag(null);
        setRootTag(root);
        // Forces the first pass to fill all views, even before setExpenses is called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 24 is accepted. Any other id returns false and changes nothing.
        if (24 == variableId) {
            setExpenses((ContractFeeResDetailsBean.Expenses) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExpenses(ContractFeeResDetailsBean.Expenses Expenses) {
        this.expenses = Expenses;
        // Set under the lock that executeBindings uses to take and clear the flags, so a call
        // racing a rebind is not lost.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String expensesExpensesCourseName = null;
        java.lang.String expensesChargeCycle = null;
        java.lang.String expensesUnitPrice = null;
        int contentFrameVisibleVISIBLEGONE = 0;
        java.lang.String expensesPaymentName = null;
        // Read once, so the whole pass sees the same bean even if setExpenses runs meanwhile.
        ContractFeeResDetailsBean.Expenses expenses = this.expenses;
        boolean expensesExpensesCourseNameNull195 = false;

        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean all four strings stay null, so the texts are cleared and the frame
            // is hidden.
            if(expenses != null) {
                expensesExpensesCourseName = expenses.getExpensesCourseName();
                expensesUnitPrice = expenses.getUnitPrice();
                expensesPaymentName = expenses.getPaymentName();
                expensesChargeCycle = expenses.getChargeCycle();
            }

            // TextUtils.isEmpty is true for both null and "". Example: a course name of "" gives
            // true, so the frame gets GONE; "Rent" gives false and VISIBLE.
            expensesExpensesCourseNameNull195 = TextUtils.isEmpty(expensesExpensesCourseName);
            if((dirtyFlags & 0x3L) != 0) {
                if(expensesExpensesCourseNameNull195) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            contentFrameVisibleVISIBLEGONE = (expensesExpensesCourseNameNull195) ? View.GONE : View.VISIBLE;
        }

        // Uses the same mask as above, so the visibility and all four texts always change together
        // in one pass.
        if ((dirtyFlags & 0x3L) != 0) {
            this.contentFrame.setVisibility(contentFrameVisibleVISIBLEGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.courseNameText, expensesExpensesCourseName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.chargeCycleText, expensesChargeCycle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.unitPriceText, expensesUnitPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.paymentNameText, expensesPaymentName);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, since bit 0x2 alone already matches the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
