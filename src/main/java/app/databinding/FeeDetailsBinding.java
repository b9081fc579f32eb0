/*
 * Shows a contract's fee details by spreading one ContractFeeBussDetailsBean across four included
 * fee term layouts, a deposit text and a container of more buttons. setFeeBussDetails stores the
 * bean and marks bit 0x1, invalidateAll marks bit 0x2 and cascades to the four included bindings,
 * and executeBindings reads the bean only when either bit is set. From each of the bean's four
 * lists only the first element is passed on. The other rent costs list also decides whether its
 * included layout and the more container are shown. Included bindings are executed last, after
 * they receive their new values.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.button.MaterialButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean;
import com.xw.repo.widget.BounceScrollView;

import java.util.List;

public class FeeDetailsBinding extends FeeBussDetailsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Twelve binding slots: 0 to 3 hold the scroll root, rates layout, deposit text and more
        // container; 4 to 7 hold the layouts included inside slot 1; 8 to 11 hold the four buttons
        // found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        // Each include name sits at the same position as its slot index and layout resource, so
        // the three arrays must keep the same length and order.
        sIncludes.setIncludes(1
                , new String[] {"layout_fee_terms_item3", "layout_fee_terms_item4", "layout_fee_terms_item5", "layout_fee_terms_item2"}
                , new int[] {4, 5, 6, 7}
                , new int[] {R.layout.layout_fee_terms_item3, R.layout.layout_fee_terms_item4, R.layout.layout_fee_terms_item5, R.layout.layout_fee_terms_item2});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_btn1, 8);
        sViewsWithIds.put(R.id.more_btn2, 9);
        sViewsWithIds.put(R.id.more_btn3, 10);
        sViewsWithIds.put(R.id.more_btn4, 11);
    }

    // views
    public final BounceScrollView scrollRoot;
    public final LinearLayout ratesLayout;
    /**
     * Included bindings whose variables are set in executeBindings; their types must match the
     * layouts listed in sIncludes for slots 4 to 7.
     */
    public final BaseRentCostBinding feeTerms3;
    public final RentIncrementalBinding feeTerms4;
    public final RentDiscountBaseBinding feeTerms5;
    public final OtherRentCostsBinding feeTerms2;
    public final TextView depositText;
    public final FrameLayout moreContainer;

    public FeeDetailsBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public FeeDetailsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[8]
                , (MaterialButton) bindings[9]
                , (MaterialButton) bindings[10]
                , (MaterialButton) bindings[11]
        );
        this.scrollRoot = (BounceScrollView) bindings[0];
            this.scrollRoot.setTag(null);
        this.ratesLayout = (LinearLayout) bindings[1];
            this.ratesLayout.setTag(null);
        this.feeTerms3 = (BaseRentCostBinding) bindings[4];
        // Registering each included binding as contained makes this binding its container, so its
        // rebind requests are forwarded here.
        setContainedBinding(this.feeTerms3);
        this.feeTerms4 = (RentIncrementalBinding) bindings[5];
        setContainedBinding(this.feeTerms4);
        this.feeTerms5 = (RentDiscountBaseBinding) bindings[6];
        setContainedBinding(this.feeTerms5);
        this.feeTerms2 = (OtherRentCostsBinding) bindings[7];
        setContainedBinding(this.feeTerms2);
        this.depositText = (TextView) bindings[2];
            this.depositText.setTag(null);
        this.moreContainer = (FrameLayout) bindings[3];
            this.moreContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidation and bit 0x1 a changed bean; executeBindings
                // treats either one as a reason to rebind everything.
                mDirtyFlags = 0x2L;
        }
        // Included bindings are invalidated too, because their dirty flags are kept separately
        // from this one.
        feeTerms3.invalidateAll();
        feeTerms4.invalidateAll();
        feeTerms5.invalidateAll();
        feeTerms2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts as pending here, because executeBindings
        // runs them as part of this binding.
        if (feeTerms3.hasPendingBindings()) {
            return true;
        }
        if (feeTerms4.hasPendingBindings()) {
            return true;
        }
        if (feeTerms5.hasPendingBindings()) {
            return true;
        }
        if (feeTerms2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // variable id of feeBussDetails
        if (18 == variableId) {
            setFeeBussDetails((ContractFeeBussDetailsBean) variable);
        }
        else {
            // Any other id is reported as not set, leaving it for the caller to handle.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFeeBussDetails(ContractFeeBussDetailsBean FeeBussDetails) {
        // The bean is stored before the dirty bit is set, so the rebind that follows reads the new
        // value.
        this.feeBussDetails = FeeBussDetails;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners with the same id 18 that setVariable dispatches on.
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
            // The flags are copied and reset under the lock, so a setter that runs during this
            // pass marks a new dirty bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List<ContractFeeBussDetailsBean.RentDiscount> feeBussDetailsRentDiscount = null;
        String feeBussDetailsDepositAmount = null;
        List<ContractFeeBussDetailsBean.RentCost> feeBussDetailsRentCost = null;
        List<ContractFeeBussDetailsBean.RentIncremental> feeBussDetailsRentIncremental = null;
        List<ContractFeeBussDetailsBean.OtherRentCosts> feeBussDetailsOtherRentCosts = null;
        boolean otherRentCostsEmpty = false;

        ContractFeeBussDetailsBean feeBussDetails = this.feeBussDetails;
        int otherRentCostsVisibility = 0;
        ContractFeeBussDetailsBean.OtherRentCosts feeBussDetailsOtherRentCostsIterator = null;
        boolean otherRentCostsNull = false;
        com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean.RentDiscount feeBussDetailsRentDiscountIterator = null;
        com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean.RentIncremental feeBussDetailsRentIncrementalIterator = null;
        com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean.RentCost feeBussDetailsRentCostIterator = null;


        // Mask 0x3 covers both the bean setter (0x1) and invalidateAll (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean leaves all four lists and the deposit amount null. That clears the
            // included bindings and the deposit text and hides the other costs.
            if (feeBussDetails != null) {
                // read feeBussDetails.rentDiscount
                feeBussDetailsRentDiscount = feeBussDetails.getRentDiscount();
                // read feeBussDetails.rentCost
                feeBussDetailsRentCost = feeBussDetails.getRentCost();
                // read feeBussDetails.depositAmount
                feeBussDetailsDepositAmount = feeBussDetails.getDepositAmount();
                // read feeBussDetails.rentIncremental
                feeBussDetailsRentIncremental = feeBussDetails.getRentIncremental();
                // read feeBussDetails.otherRentCosts
                feeBussDetailsOtherRentCosts = feeBussDetails.getOtherRentCosts();
            }


            if (feeBussDetailsRentDiscount != null) {
                // read feeBussDetails.rentDiscount[0]
                com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean.RentDiscount feeBussDetailsRentDiscount_tmp = null;
                // getFromList also yields null for an empty list, so an empty list has the same
                // effect on the included layout as a missing one.
                feeBussDetailsRentDiscount_tmp = ViewDataBinding.getFromList(feeBussDetailsRentDiscount, 0);
                feeBussDetailsRentDiscountIterator = feeBussDetailsRentDiscount_tmp;
            }

            if (feeBussDetailsRentCost != null) {
                // read feeBussDetails.rentCost[0]
                com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean.RentCost feeBussDetailsRentCost_tmp = null;
                feeBussDetailsRentCost_tmp = ViewDataBinding.getFromList(feeBussDetailsRentCost, 0);
                feeBussDetailsRentCostIterator = feeBussDetailsRentCost_tmp;
            }

            if (feeBussDetailsRentIncremental != null) {
                // read feeBussDetails.rentIncremental[0]
                com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean.RentIncremental feeBussDetailsRentIncremental_tmp = null;
                feeBussDetailsRentIncremental_tmp = ViewDataBinding.getFromList(feeBussDetailsRentIncremental, 0);
                feeBussDetailsRentIncrementalIterator = feeBussDetailsRentIncremental_tmp;
            }

            if (feeBussDetailsOtherRentCosts != null) {
                // read feeBussDetails.otherRentCosts[0]
                com.velnevia.apartment.butler.data.ao.ContractFeeBussDetailsBean.OtherRentCosts feeBussDetailsOtherRentCosts_tmp = null;
                feeBussDetailsOtherRentCosts_tmp = ViewDataBinding.getFromList(feeBussDetailsOtherRentCosts, 0);
                feeBussDetailsOtherRentCostsIterator = feeBussDetailsOtherRentCosts_tmp;
            }
            // The null check picks bit 0x20 for a missing list and bit 0x10 for a present one;
            // only bit 0x10 leads to the isEmpty call below.
            otherRentCostsNull = (feeBussDetailsOtherRentCosts) == (null);
            if ((dirtyFlags & 0x3L) != 0) {
                if (otherRentCostsNull) {
                        dirtyFlags |= 0x20L;
                } else {
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // Bit 0x10 is set only when the list is non-null, so isEmpty is read only for an existing
        // list.
        if ((dirtyFlags & 0x10L) != 0) {
            // read feeBussDetails.otherRentCosts != null ? feeBussDetails.otherRentCosts.isEmpty() : false
            otherRentCostsEmpty = (feeBussDetailsOtherRentCosts != null) ? feeBussDetailsOtherRentCosts.isEmpty() : false;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            if (otherRentCostsNull) {
                // A missing list counts as empty: null gives true here and so View.GONE below.
                otherRentCostsEmpty = true; 
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (otherRentCostsEmpty) {
                        dirtyFlags |= 0x8L;
                } else {
                        dirtyFlags |= 0x4L;
                }
            }

            // hide the other costs when there are none
            otherRentCostsVisibility = otherRentCostsEmpty ? View.GONE : View.VISIBLE;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The included bindings get their variables before executeBindingsOn runs them below,
            // so they bind the new values in this same pass.
            this.feeTerms3.setRentCost(feeBussDetailsRentCostIterator);
            this.feeTerms4.setRentIncremental(feeBussDetailsRentIncrementalIterator);
            this.feeTerms5.setRentDiscount(feeBussDetailsRentDiscountIterator);
            this.feeTerms2.setOtherRentCosts(feeBussDetailsOtherRentCostsIterator);
            // The same visibility is applied to the included layout's root and to moreContainer,
            // so the more buttons disappear together with the other costs.
            this.feeTerms2.getRoot().setVisibility(otherRentCostsVisibility);
            // A null deposit amount is passed directly to the text setter.
            TextViewBindingAdapter.setText(this.depositText, feeBussDetailsDepositAmount);
            this.moreContainer.setVisibility(otherRentCostsVisibility);
        }
        // These run after the variables above are set, and the four included bindings are executed
        // on every pass, even when this binding's own bits were clear.
        ViewDataBinding.executeBindingsOn(this.feeTerms3);
        ViewDataBinding.executeBindingsOn(this.feeTerms4);
        ViewDataBinding.executeBindingsOn(this.feeTerms5);
        ViewDataBinding.executeBindingsOn(this.feeTerms2);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
