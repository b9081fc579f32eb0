/*
 * Fills a contract-fee detail screen from a ContractFeeBussDetailsBean. The first RentCost entry
 * feeds five text views (cost name, price unit, payment-cycle memo, payment cycle, surcharge), and
 * the first RentDiscount entry goes to an included RentDiscountBinding3. setContractFeeBean, or
 * setVariable with id 18, stores the bean, sets bit 0x1 and schedules a rebind; invalidateAll sets
 * bit 0x2 and also invalidates the included binding. executeBindings clears the flags, resolves
 * both list heads, writes the texts, pushes the discount into the child and then runs the child's
 * pending bindings. Work counts as pending while either this binding or the child has dirty flags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class ContractFeeDetailBinding extends ContractFeeBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The included-layouts table is sized for all 10 binding slots. Entry 6 is the
        // LinearLayout that hosts the include, and the include's binding goes into slot 7 using
        // layout_fee_terms_item6.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(6, 
            new String[] {"layout_fee_terms_item6"},
            new int[] {7},
            new int[] {com.velnevia.apartment.butler.ctzc.R.layout.layout_fee_terms_item6});
        // Views that have an id but no expression are mapped straight to slots 8 and 9, which the
        // constructor passes to the superclass as the two MaterialButtons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.velnevia.apartment.butler.ctzc.R.id.more_btn1, 8);
        sViewsWithIds.put(com.velnevia.apartment.butler.ctzc.R.id.more_btn3, 9);
    }
    // views
    public final com.xw.repo.widget.BounceScrollView scrollView;
    public final android.widget.TextView costNameText;
    public final android.widget.TextView priceUnitText;
    public final android.widget.TextView paymentCycleMemoText;
    public final android.widget.TextView paymentCycleText;
    public final android.widget.TextView surchargeText;
    public final app.databinding.RentDiscountBinding3 mboundView7;

    public ContractFeeDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public ContractFeeDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass receives slots 8, 9 and 6 in its own parameter order; slots 0 to 5 and
        // slot 7 become fields of this class.
        super(bindingComponent, root, 0
            , (android.support.design.button.MaterialButton) bindings[8]
            , (android.support.design.button.MaterialButton) bindings[9]
            , (android.widget.LinearLayout) bindings[6]
            );
        this.scrollView = (com.xw.repo.widget.BounceScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.costNameText = (android.widget.TextView) bindings[1];
        this.costNameText.setTag(null);
        this.priceUnitText = (android.widget.TextView) bindings[2];
        this.priceUnitText.setTag(null);
        this.paymentCycleMemoText = (android.widget.TextView) bindings[3];
        this.paymentCycleMemoText.setTag(null);
        this.paymentCycleText = (android.widget.TextView) bindings[4];
        this.paymentCycleText.setTag(null);
        this.surchargeText = (android.widget.TextView) bindings[5];
        this.surchargeText.setTag(null);
        // Slot 7 holds the binding object created for the include rather than a View, which is why
        // no setTag call follows for it.
        this.mboundView7 = (app.databinding.RentDiscountBinding3) bindings[7];
        // Registering the child ties it to this binding, so settings applied here, such as a
        // lifecycle owner, reach it as well.
        setContainedBinding(this.mboundView7);
        this.rDiscountLay.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The child must be invalidated too, or executeBindingsOn would find nothing pending in it
        // after a full refresh here.
        mboundView7.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A child with dirty flags keeps this binding pending even when its own flags are zero.
        if (mboundView7.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (18 == variableId) {
            setContractFeeBean((com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setContractFeeBean(com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean ContractFeeBean) {
        this.contractFeeBean = ContractFeeBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean contractFeeBean = this.contractFeeBean;
        com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean.RentDiscount rentDiscount = null;
        java.lang.String contractCostNameTextContractFeenameString = null;
        java.lang.String contractFeeContractCostNulContractFeePriceUnitString = null;
        java.lang.String contractCostNullContractPaymentCycleString = null;
        java.util.List<com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean.RentDiscount> contractFeeBeanRentDiscount = null;
        java.util.List<com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean.RentCost> contractFeeBeanRentCost = null;
        java.lang.String contractFeeContractCostNulContractPaymentCycleMemoString = null;
        java.lang.String contractSurchargeTextContractFeesurchargeString = null;
        com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean.RentCost contractCostNul = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (contractFeeBean != null) {
                    // read contractFeeBean.rentDiscount
                    contractFeeBeanRentDiscount = contractFeeBean.getRentDiscount();
                    // read contractFeeBean.rentCost
                    contractFeeBeanRentCost = contractFeeBean.getRentCost();
                }


                // getFromList returns null for a missing index, so a bean whose rentDiscount list
                // is empty hands null to the included binding.
                if (contractFeeBeanRentDiscount != null) {
                    // read contractFeeBean.rentDiscount[0]
                    rentDiscount = getFromList(contractFeeBeanRentDiscount, 0);
                }
                if (contractFeeBeanRentCost != null) {
                    // read contractFeeBean.rentCost[0]
                    contractCostNul = getFromList(contractFeeBeanRentCost, 0);
                }


                // Only the first cost entry is shown. If the rentCost list is null or empty, all
                // five strings stay null and the text views are cleared.
                if (contractCostNul != null) {
                    // read contractFeeBean.rentCost[0].paymentCycleMemo
                    contractFeeContractCostNulContractPaymentCycleMemoString = contractCostNul.getPaymentCycleMemo();
                    // read contractFeeBean.rentCost[0].expensesTypeName
                    contractCostNameTextContractFeenameString = contractCostNul.getExpensesTypeName();
                    // read contractFeeBean.rentCost[0].priceUnit
                    contractFeeContractCostNulContractFeePriceUnitString = contractCostNul.getPriceUnit();
                    // read contractFeeBean.rentCost[0].paymentCycle
                    contractCostNullContractPaymentCycleString = contractCostNul.getPaymentCycle();
                    // read contractFeeBean.rentCost[0].surcharge
                    contractSurchargeTextContractFeesurchargeString = contractCostNul.getSurcharge();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.costNameText, contractCostNameTextContractFeenameString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.priceUnitText, contractFeeContractCostNulContractFeePriceUnitString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.paymentCycleMemoText, contractFeeContractCostNulContractPaymentCycleMemoString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.paymentCycleText, contractCostNullContractPaymentCycleString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.surchargeText, contractSurchargeTextContractFeesurchargeString);
            // The discount is set before the child executes, so the call below binds it in this
            // same pass.
            this.mboundView7.setRentDiscount(rentDiscount);
        }
        // This runs outside the flag test, so changes made only inside the child are still applied
        // whenever this binding executes.
        executeBindingsOn(mboundView7);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): contractFeeBean
        flag 1 (0x2L): null
    flag mapping end*/
}
