/*
 * Binding for a rent-cost row: a root LinearLayout with five TextViews for expense type, price
 * unit, payment cycle memo, payment cycle and surcharge. setRentCost stores a
 * ContractFeeBussDetailsBean.RentCost in the base class's rentCost field, sets bit 0x1 and
 * requests a rebind. executeBindings takes and clears the flags under the lock and reads the five
 * strings from the bean when one is set. It writes all five texts whenever bit 0x1 or the
 * all-stale bit 0x2 is set.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;

public class RentCostItemBinding extends BaseRentCostBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view here is looked up by id; all six slots come from mapBindings alone.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView expensesTypeText;
    @NonNull
    public final android.widget.TextView priceUnitText;
    @NonNull
    public final android.widget.TextView paymentCycleMemoText;
    @NonNull
    public final android.widget.TextView paymentCycleText;
    @NonNull
    public final android.widget.TextView surchargeText;

    public RentCostItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: 0 is the root layout, then 1 to 5 are expense type, price unit, payment cycle
        // memo, payment cycle and surcharge, matching the casts below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RentCostItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.expensesTypeText = (android.widget.TextView) bindings[1];
        this.expensesTypeText.setTag(null);
        this.priceUnitText = (android.widget.TextView) bindings[2];
        this.priceUnitText.setTag(null);
        this.paymentCycleMemoText = (android.widget.TextView) bindings[3];
        this.paymentCycleMemoText.setTag(null);
        this.paymentCycleText = (android.widget.TextView) bindings[4];
        this.paymentCycleText.setTag(null);
        this.surchargeText = (android.widget.TextView) bindings[5];
        this.surchargeText.setTag(null);
        setRootTag(root);
        // Sets the all-stale bit 0x2, replacing the all-ones start value, so the first pass writes
        // every text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the generated id of the bound item variable
        if (24 == variableId) {
            // A value that is not a RentCost throws ClassCastException; ids other than 24 are
            // declined with false.
            setRentCost((ContractFeeBussDetailsBean.RentCost) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRentCost(@Nullable ContractFeeBussDetailsBean.RentCost RentCost) {
        // Written before the flag is set, so a rebind triggered by the flag sees the new bean.
        this.rentCost = RentCost;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // All five start null, so with no bean set each text view gets null text.
        String rentCostSurcharge = null;
        String rentCostPaymentCycleMemo = null;
        String rentCostPaymentCycle = null;
        String rentCostPriceUnit = null;
        String rentCostExpensesTypeName = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so all five texts come from the same bean even if setRentCost
        // runs meanwhile.
        ContractFeeBussDetailsBean.RentCost rentCostMRentCost = rentCost;

        if ((dirtyFlags & 0x3L) != 0) {
            if (rentCostMRentCost != null) {
                // read rentCost.surcharge
                rentCostSurcharge = rentCostMRentCost.getSurcharge();
                // read rentCost.paymentCycleMemo
                rentCostPaymentCycleMemo = rentCostMRentCost.getPaymentCycleMemo();
                // read rentCost.paymentCycle
                rentCostPaymentCycle = rentCostMRentCost.getPaymentCycle();
                // read rentCost.priceUnit
                rentCostPriceUnit = rentCostMRentCost.getPriceUnit();
                // read rentCost.expensesTypeName
                rentCostExpensesTypeName = rentCostMRentCost.getExpensesTypeName();
            }
        }
        // Example: a new bean makes the flags 0x1, and 0x1 & 0x3 = 0x1, so all five texts are
        // rewritten even if only one value changed; changes are not tracked per field.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.expensesTypeText, rentCostExpensesTypeName);
            TextViewBindingAdapter.setText(this.paymentCycleMemoText, rentCostPaymentCycleMemo);
            TextViewBindingAdapter.setText(this.paymentCycleText, rentCostPaymentCycle);
            TextViewBindingAdapter.setText(this.priceUnitText, rentCostPriceUnit);
            TextViewBindingAdapter.setText(this.surchargeText, rentCostSurcharge);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
