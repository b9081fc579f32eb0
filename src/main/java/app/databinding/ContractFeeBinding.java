/*
 * Binds a contract fee detail object onto a scroll view of text fields and two included
 * sub-layouts, one for rent increments and one for discounts. setFeeDetails and invalidateAll set
 * dirty bits and request a rebind. executeBindings then takes and clears those bits and copies six
 * strings into text views. It also hands the first element of each list to the matching included
 * binding and then runs that binding's own pass. invalidateAll and hasPendingBindings also reach
 * into both included bindings, so parent and children are refreshed together.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.ContractFeeResDetailsBean;
import com.xw.repo.widget.BounceScrollView;

import java.util.List;

public class ContractFeeBinding extends ContractFeeBindingBase {

    /**
     * Included layouts for the 16 slots: slot 7 hosts layout_fee_terms_item4s with its binding in
     * slot 9, and slot 8 hosts layout_fee_terms_item5s with its binding in slot 10.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids with no binding expressions to slots 11 through 15, so mapBindings can find
     * them in the view tree.
     */
    public static final SparseIntArray sViewsWithIds;

    public final TextView mboundView4;
    public final BounceScrollView mboundView0;
    public final TextView mboundView1;
    public final TextView mboundView2;
    public final TextView mboundView3;
    public final TextView mboundView5;
    public final TextView mboundView6;
    public final RentIncrementalBinding3 mboundView9;
    public final RentDiscountBinding2 mboundView10;
    /**
     * Starts at -1, but the constructor's invalidateAll() replaces it with 2 before any pass runs.
     */
    public long dirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(7,
                new String[]{"layout_fee_terms_item4s"},
                new int[]{9},
                new int[]{R.layout.layout_fee_terms_item4s});
        sIncludes.setIncludes(8,
                new String[]{"layout_fee_terms_item5s"},
                new int[]{10},
                new int[]{R.layout.layout_fee_terms_item5s});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_btn1, 11);
        sViewsWithIds.put(R.id.more_btn2, 12);
        sViewsWithIds.put(R.id.multipleLay, 13);
        sViewsWithIds.put(R.id.more_btn3, 14);
        sViewsWithIds.put(R.id.expenses_container, 15);
    }

    public ContractFeeBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and fills a 16-entry array in the slot order above, and the other
        // constructor reads views from it by index.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Slot 8 becomes discountLay, 15 expensesContainer, 13 multipleLay and 7
     * rentLay. The three buttons come from slots 11, 12 and 14.
     */
    public ContractFeeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (LinearLayout) bindings[8],
                (LinearLayout) bindings[15],
                (MaterialButton) bindings[11],
                (MaterialButton) bindings[12],
                (MaterialButton) bindings[14],
                (FrameLayout) bindings[13],
                (LinearLayout) bindings[7]
        );
        // Clears the tag the layout placed on each bound view.
        this.discountLay.setTag(null);
        this.mboundView0 = (BounceScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView9 = (RentIncrementalBinding3) bindings[9];
        // Registers the included binding as a child of this one.
        this.setContainedBinding(this.mboundView9);
        this.mboundView10 = (RentDiscountBinding2) bindings[10];
        this.setContainedBinding(this.mboundView10);
        this.rentLay.setTag(null);
        // Ties the root view to this binding, so a later lookup of the root's binding returns this
        // object.
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Sets bit 2, which the mask 3 in executeBindings() covers, so the next pass rebinds everything even before
     * any details are set. The two included bindings get the same call.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        // The included bindings keep their own flags, so each one has to be invalidated
        // separately.
        this.mboundView9.invalidateAll();
        this.mboundView10.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        // Pending work in either included binding counts as pending here, even when this binding's
        // own flags are zero.
        return this.mboundView9.hasPendingBindings() || this.mboundView10.hasPendingBindings();
    }

    /**
     * Variable id 18 is the fee details, and any other id returns false. The setter passes the
     * same id to notifyPropertyChanged(18).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (18 == variableId) {
            setFeeDetails((ContractFeeResDetailsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeeDetails(ContractFeeResDetailsBean feeDetails) {
        this.feeDetails = feeDetails;
        synchronized (this) {
            // Bit 1 marks the details as changed, and executeBindings treats it like bit 2 through
            // the mask 3.
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(18);
        // Only schedules a rebind; the views change later, when executeBindings runs.
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        String paymentCycle = null;
        String unitPrice = null;
        List<ContractFeeResDetailsBean.RentDiscount> rentDiscount = null;
        String rentCostName = null;
        String leaseDateRange = null;
        String surchargeMemo = null;
        String depositAmount = null;
        List<ContractFeeResDetailsBean.RentIncremental> rentIncremental = null;
        ContractFeeResDetailsBean.RentIncremental rentIncremental1 = null;
        synchronized (this) {
            // Taking the flags and zeroing them in one locked step means a bit set by a concurrent
            // setter is not lost and leads to another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Read once into a local, so the whole pass uses the same object even if setFeeDetails
        // replaces it meanwhile.
        ContractFeeResDetailsBean feeDetails = this.feeDetails;

        if ((dirtyFlags & 3) != 0) {
            // With null details every string stays null, so all six text views are cleared and
            // both included bindings receive null.
            if (feeDetails != null) {
                rentDiscount = feeDetails.getRentDiscount();
                paymentCycle = feeDetails.getPaymentCycle();
                unitPrice = feeDetails.getUnitPrice();
                leaseDateRange = feeDetails.getLeaseDateRange();
                depositAmount = feeDetails.getDepositAmount();
                rentCostName = feeDetails.getRentCostName();
                rentIncremental = feeDetails.getRentIncremental();
                surchargeMemo = feeDetails.getSurchargeMemo();
            }
        }

        ContractFeeResDetailsBean.RentDiscount rentDiscount1 = null;
        if ((dirtyFlags & 3) != 0) {
            if (rentDiscount != null) {
                // getFromList returns null for a null list or an index out of range, so an empty
                // discount list binds null instead of throwing. Only element 0 is shown: for
                // example, a list of three discounts shows just the first.
                rentDiscount1 = ViewDataBinding.getFromList(rentDiscount, 0);
            }

            if (rentIncremental != null) {
                rentIncremental1 = ViewDataBinding.getFromList(rentIncremental, 0);
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, depositAmount);
            TextViewBindingAdapter.setText(this.mboundView2, rentCostName);
            TextViewBindingAdapter.setText(this.mboundView3, unitPrice);
            TextViewBindingAdapter.setText(this.mboundView4, paymentCycle);
            TextViewBindingAdapter.setText(this.mboundView5, leaseDateRange);
            TextViewBindingAdapter.setText(this.mboundView6, surchargeMemo);
            // The included bindings get their variables before executeBindingsOn below, so their
            // pass sees the new values in the same frame.
            this.mboundView9.setRentIncremental(rentIncremental1);
            this.mboundView10.setRentDiscount(rentDiscount1);
        }

        // Runs outside the mask check, so the included bindings flush their own pending changes
        // even when this binding had no dirty bits.
        ViewDataBinding.executeBindingsOn(this.mboundView9);
        ViewDataBinding.executeBindingsOn(this.mboundView10);
    }

}
