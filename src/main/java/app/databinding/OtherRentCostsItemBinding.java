/*
 * Binds one other-rent-costs record into a row of five text views and hides the type container
 * when the record's type name is empty. setOtherRentCosts marks bit 0x1 and invalidateAll sets 2.
 * executeBindings snapshots and clears the mask, reads the five strings when bit 0x1 or 0x2 is
 * set, then applies the visibility and the texts. All seven views come from tagged slots of a
 * mapped array, and the parent receives none of them.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;

public class OtherRentCostsItemBinding extends OtherRentCostsBinding {

    public static final IncludedLayouts includes = null;

    /**
     * Null map: none of the seven slots is looked up by view id.
     */
    public static final SparseIntArray viewIdMap = null;
    public long dirtyFlags = -1;
    public final TextView cycleView;
    public final TextView memoView;
    public final LinearLayout rootLayout;
    public final TextView typeView;
    public final TextView unitView;
    public final TextView surchargeView;
    public final FrameLayout typeLayout;

    public OtherRentCostsItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewIdMap));
    }

    public OtherRentCostsItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent constructor gets no view references; each view field lives in this class.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.typeLayout = (FrameLayout) bindings[1];
        this.typeLayout.setTag(null);
        this.typeView = (TextView) bindings[2];
        this.typeView.setTag(null);
        this.memoView = (TextView) bindings[3];
        this.memoView.setTag(null);
        this.unitView = (TextView) bindings[4];
        this.unitView.setTag(null);
        this.cycleView = (TextView) bindings[5];
        this.cycleView.setTag(null);
        this.surchargeView = (TextView) bindings[6];
        this.surchargeView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsFrozen = 0;
        // Flags are copied and zeroed under the lock, so a setter call during the pass re-marks
        // bit 0x1 and schedules another pass.
        synchronized (this) {
            dirtyFlagsFrozen = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String otherRentCostsPriceUnit = null;
        int typeLayoutVISIBLE = 0;
        java.lang.String otherRentCostsPaymentCycle = null;
        java.lang.String otherRentCostsPaymentCycleMemo = null;
        com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean.OtherRentCosts otherRentCostsValue = this.otherRentCosts;
        java.lang.String otherRentCostsExpensesTypeName = null;
        java.lang.String otherRentCostsSurcharge = null;
        boolean otherRentCostsExpensesTypeNameEMPTY = false;
        // Mask 0x3 passes for 2 after construction, 1 after a setter call, or 3 when both
        // happened.
        if ((dirtyFlagsFrozen & 0x3L) != 0) {
            // With no record, all five strings stay null. isEmpty(null) is true, so the type
            // container is hidden and each text view is given null.
            if (otherRentCostsValue != null) {
                // read otherRentCosts.expensesTypeName
                otherRentCostsExpensesTypeName = otherRentCostsValue.getExpensesTypeName();
                // read otherRentCosts.paymentCycleMemo
                otherRentCostsPaymentCycleMemo = otherRentCostsValue.getPaymentCycleMemo();
                // read otherRentCosts.surcharge
                otherRentCostsSurcharge = otherRentCostsValue.getSurcharge();
                // read otherRentCosts.paymentCycle
                otherRentCostsPaymentCycle = otherRentCostsValue.getPaymentCycle();
                // read otherRentCosts.priceUnit
                otherRentCostsPriceUnit = otherRentCostsValue.getPriceUnit();
            }


            // read TextUtils.isEmpty(otherRentCosts.expensesTypeName)
            otherRentCostsExpensesTypeNameEMPTY = TextUtils.isEmpty(otherRentCostsExpensesTypeName);
            if((dirtyFlagsFrozen & 0x3L) != 0) {
                if(otherRentCostsExpensesTypeNameEMPTY) {
                        dirtyFlagsFrozen |= 0x8L;
                }
                else {
                        dirtyFlagsFrozen |= 0x4L;
                }
            }


            // read TextUtils.isEmpty(otherRentCosts.expensesTypeName) ? View.GONE : View.VISIBLE
            typeLayoutVISIBLE = ((otherRentCostsExpensesTypeNameEMPTY) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Views are written only when a bit in 0x3 was set. A pass with flags 0 changes nothing on
        // screen.
        if ((dirtyFlagsFrozen & 0x3L) != 0) {
                // The whole type container is hidden, not just its text, when there is no type
                // name.
                this.typeLayout.setVisibility(typeLayoutVISIBLE);
                TextViewBindingAdapter.setText(this.typeView, otherRentCostsExpensesTypeName);
                TextViewBindingAdapter.setText(this.memoView, otherRentCostsPaymentCycleMemo);
                TextViewBindingAdapter.setText(this.unitView, otherRentCostsPriceUnit);
                TextViewBindingAdapter.setText(this.cycleView, otherRentCostsPaymentCycle);
                TextViewBindingAdapter.setText(this.surchargeView, otherRentCostsSurcharge);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 24 is accepted; other ids return false. A value of another type makes the cast
        // throw.
        if (24 == variableId) {
            setOtherRentCosts((com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean.OtherRentCosts) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setOtherRentCosts(com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean.OtherRentCosts otherRentCosts) {
        // The field is stored before bit 0x1 is set, so the rebind that follows reads the new
        // record.
        this.otherRentCosts = otherRentCosts;
        synchronized (this) {
            long tmp0 = dirtyFlags | 0x1L;
            dirtyFlags = tmp0;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long tmp0 = dirtyFlags;
            return tmp0 != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags with 2, including any pending 0x1; both feed the same check, so
            // nothing is dropped.
            long tmp0 = 2;
            dirtyFlags = tmp0;
        }
        requestRebind();
    }

}
