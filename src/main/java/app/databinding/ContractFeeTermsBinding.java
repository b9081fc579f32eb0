/*
 * Binds a contract fee details object onto a fee terms screen. It takes the first entry of the
 * rent cost, rent increment, rent discount and other-cost lists and hands each to its own included
 * child binding, sets the deposit text, and shows or hides the other-cost views. Setting the
 * details marks dirty bit 0x1 and invalidateAll sets 0x2. executeBindings takes a locked snapshot
 * of those bits, pushes values into the children, then runs each child's own bindings in the same
 * pass. hasPendingBindings and invalidateAll both reach the four children, so this binding counts
 * as pending until all of them have flushed.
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

public class ContractFeeTermsBinding extends ContractFeeBussBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        // Fourteen binding slots, indices 0 to 13, the same count passed to mapBindings. The
        // includes hang off parent slots 1, 3 and 4: slot 1 (feeTermsLayout) holds the items at
        // slots 6 and 9, while slots 3 and 4 hold the items at 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1,
                new String[]{"layout_fee_terms_item3", "layout_fee_terms_item2"},
                new int[]{6, 9},
                new int[]{R.layout.layout_fee_terms_item3, R.layout.layout_fee_terms_item2});
        sIncludes.setIncludes(3,
                new String[]{"layout_fee_terms_item4"},
                new int[]{7},
                new int[]{R.layout.layout_fee_terms_item4});
        sIncludes.setIncludes(4,
                new String[]{"layout_fee_terms_item5"},
                new int[]{8},
                new int[]{R.layout.layout_fee_terms_item5});
        // The four buttons are found by view id into slots 10 to 13, carry no binding expressions
        // and go straight to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.more_btn1, 10);
        sViewsWithIds.put(R.id.more_btn2, 11);
        sViewsWithIds.put(R.id.more_btn3, 12);
        sViewsWithIds.put(R.id.more_btn4, 13);
    }

    /**
     * Starts with all bits set, but the constructor's invalidateAll replaces it with just 0x2
     * before any binding runs.
     */
    public long mDirtyFlags = -1L;
    // views
    public final BounceScrollView scrollView;
    public final LinearLayout feeTermsLayout;
    public final BaseRentCostBinding feeTermsItem3;
    public final OtherRentCostsBinding feeTermsItem2;
    public final TextView depositText;
    public final RentIncrementalBinding feeTermsItem4;
    public final RentDiscountBaseBinding feeTermsItem5;
    public final FrameLayout otherCostsContainer;

    public ContractFeeTermsBinding(final DataBindingComponent bindingComponent, final View root) {
        // mapBindings walks the inflated tree once and returns the 14-slot array that the second
        // constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    public ContractFeeTermsBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // The 0 means this binding watches no observable fields, which is why onFieldChange only
        // returns false.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[4]
                , (LinearLayout) bindings[3]
                , (MaterialButton) bindings[10]
                , (MaterialButton) bindings[11]
                , (MaterialButton) bindings[12]
                , (MaterialButton) bindings[13]
        );
        // Each setTag(null) clears the tag mapBindings used to locate that view.
        this.bDiscountLay.setTag(null);
        this.bRentLay.setTag(null);
        this.scrollView = (BounceScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.feeTermsLayout = (LinearLayout) bindings[1];
        this.feeTermsLayout.setTag(null);
        this.feeTermsItem3 = (BaseRentCostBinding) bindings[6];
        // setContainedBinding attaches each included child to this binding, so a rebind the child
        // requests is scheduled through this binding.
        setContainedBinding(this.feeTermsItem3);
        this.feeTermsItem2 = (OtherRentCostsBinding) bindings[9];
        setContainedBinding(this.feeTermsItem2);
        this.depositText = (TextView) bindings[2];
        this.depositText.setTag(null);
        this.feeTermsItem4 = (RentIncrementalBinding) bindings[7];
        setContainedBinding(this.feeTermsItem4);
        this.feeTermsItem5 = (RentDiscountBaseBinding) bindings[8];
        setContainedBinding(this.feeTermsItem5);
        this.otherCostsContainer = (FrameLayout) bindings[5];
        this.otherCostsContainer.setTag(null);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches the child bindings and
        // schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 satisfies the 0x3 mask, so the next pass rebinds every view even when no details
            // have been set.
            mDirtyFlags = 0x2L;
        }
        feeTermsItem3.invalidateAll();
        feeTermsItem4.invalidateAll();
        feeTermsItem5.invalidateAll();
        feeTermsItem2.invalidateAll();
        // The children are invalidated first so the single scheduled pass finds them dirty too.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked under the lock first; the children are asked outside it, in the
        // same order they are invalidated.
        if (feeTermsItem3.hasPendingBindings()) {
            return true;
        }
        if (feeTermsItem4.hasPendingBindings()) {
            return true;
        }
        if (feeTermsItem5.hasPendingBindings()) {
            return true;
        }
        if (feeTermsItem2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // 18 is the id setFeeBussDetails passes to notifyPropertyChanged; any other id returns
        // false so the caller can tell the variable isn't on this layout.
        if (18 == variableId) {
            setFeeBussDetails((ContractFeeBussDetailsBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setFeeBussDetails(ContractFeeBussDetailsBean FeeBussDetails) {
        // The field is written before the bit is set so the pass triggered by requestRebind reads
        // the new details.
        this.feeBussDetails = FeeBussDetails;
        synchronized (this) {
            // Bits are set under the lock because executeBindings reads and clears them in one
            // locked step; a bit set after that snapshot leads to another pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear happen together, so changes made while the views are being
            // updated stay in mDirtyFlags for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ContractFeeBussDetailsBean feeBussDetails = this.feeBussDetails;
        // 0 equals View.VISIBLE, so the other-cost views stay visible unless the hidden case below
        // sets GONE.
        int otherRentCostsVisibility = 0;
        ContractFeeBussDetailsBean.OtherRentCosts feeBussDetailsOtherRentCosts0 = null;
        // Either a new details object (0x1) or a full invalidation (0x2) triggers the reads below.
        long feeBussDetailsDirty = dirtyFlags & 0x3L;
        List<ContractFeeBussDetailsBean.OtherRentCosts> feeBussDetailsOtherRentCosts;
        ContractFeeBussDetailsBean.RentDiscount feeBussDetailsRentDiscount0;
        ContractFeeBussDetailsBean.RentCost feeBussDetailsRentCost0;
        ContractFeeBussDetailsBean.RentIncremental feeBussDetailsRentIncremental0;
        boolean otherRentCostsNull;
        String feeBussDetailsDepositAmountFor;

        if (feeBussDetailsDirty != 0) {
            List<ContractFeeBussDetailsBean.RentDiscount> feeBussDetailsRentDiscount;
            List<ContractFeeBussDetailsBean.RentCost> feeBussDetailsRentCost;
            List<ContractFeeBussDetailsBean.RentIncremental> feeBussDetailsRentIncremental;
            // A null details object leaves every list and the deposit text null, which pushes
            // nulls into the children and the text view.
            if (feeBussDetails != null) {
                feeBussDetailsRentDiscount = feeBussDetails.getRentDiscount();
                feeBussDetailsRentCost = feeBussDetails.getRentCost();
                feeBussDetailsRentIncremental = feeBussDetails.getRentIncremental();
                feeBussDetailsOtherRentCosts = feeBussDetails.getOtherRentCosts();
                feeBussDetailsDepositAmountFor = feeBussDetails.getDepositAmountFor();
            } else {
                feeBussDetailsRentIncremental = null;
                feeBussDetailsRentDiscount = null;
                feeBussDetailsRentCost = null;
                feeBussDetailsOtherRentCosts = null;
                feeBussDetailsDepositAmountFor = null;
            }

            // first entry of each list, or null when the list is missing
            feeBussDetailsRentDiscount0 = feeBussDetailsRentDiscount != null ? getFromList(feeBussDetailsRentDiscount, 0) : null;
            feeBussDetailsRentCost0 = feeBussDetailsRentCost != null ? getFromList(feeBussDetailsRentCost, 0) : null;
            feeBussDetailsRentIncremental0 = feeBussDetailsRentIncremental != null ? getFromList(feeBussDetailsRentIncremental, 0) : null;
            // getFromList returns null for an index out of range, so an empty list also yields a
            // null first entry here.
            if (feeBussDetailsOtherRentCosts != null) {
                feeBussDetailsOtherRentCosts0 = getFromList(feeBussDetailsOtherRentCosts, 0);
            }
            // Records the null case and marks bit 0x20 for it or 0x10 for a present list; bit 0x10
            // is what lets the next step call isEmpty.
            otherRentCostsNull = feeBussDetailsOtherRentCosts == null;
            if (feeBussDetailsDirty != 0) {
                if (otherRentCostsNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
        } else {
            feeBussDetailsRentIncremental0 = null;
            feeBussDetailsRentDiscount0 = null;
            feeBussDetailsRentCost0 = null;
            feeBussDetailsOtherRentCosts = null;
            feeBussDetailsDepositAmountFor = null;
            otherRentCostsNull = false;
        }

        // other costs are hidden when the list is missing or empty
        boolean otherRentCostsHidden = (dirtyFlags & 0x10L) != 0 && feeBussDetailsOtherRentCosts != null ? feeBussDetailsOtherRentCosts.isEmpty() : false;
        // Worked cases: a null list sets otherRentCostsNull, so hidden becomes true and visibility
        // GONE. An empty list takes the 0x10 path, isEmpty returns true, and the result is also
        // GONE. A one-entry list gives hidden false, so visibility stays VISIBLE (0).
        long visibilityDirty = dirtyFlags & 0x3L;
        if (visibilityDirty != 0) {
            if (otherRentCostsNull) {
                otherRentCostsHidden = true;
            }
            if (visibilityDirty != 0) {
                dirtyFlags |= otherRentCostsHidden ? 0x8L : 0x4L;
            }
            if (otherRentCostsHidden) {
                otherRentCostsVisibility = View.GONE;
            }
        }
        // Children receive the first entries even when they are null; item2's root and
        // otherCostsContainer share one visibility value, so they hide and show together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.feeTermsItem3.setRentCost(feeBussDetailsRentCost0);
            this.feeTermsItem2.setOtherRentCosts(feeBussDetailsOtherRentCosts0);
            this.feeTermsItem2.getRoot().setVisibility(otherRentCostsVisibility);
            TextViewBindingAdapter.setText(this.depositText, feeBussDetailsDepositAmountFor);
            this.feeTermsItem4.setRentIncremental(feeBussDetailsRentIncremental0);
            this.feeTermsItem5.setRentDiscount(feeBussDetailsRentDiscount0);
            this.otherCostsContainer.setVisibility(otherRentCostsVisibility);
        }
        // Each child runs its pending bindings right after receiving values in the same pass. This
        // also runs when nothing here was dirty, so a change inside a child still gets applied.
        ViewDataBinding.executeBindingsOn(this.feeTermsItem3);
        ViewDataBinding.executeBindingsOn(this.feeTermsItem4);
        ViewDataBinding.executeBindingsOn(this.feeTermsItem5);
        ViewDataBinding.executeBindingsOn(this.feeTermsItem2);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }
}
