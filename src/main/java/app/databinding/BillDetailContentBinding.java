/*
 * Fills the bill detail screen from one BillDetailBean. Calling setBillDetail or invalidateAll
 * records a dirty bit in mDirtyFlags and requests a rebind. executeBindings then snapshots and
 * clears those bits under the object lock, reads every bean field once, derives enabled, checked
 * and hidden states from the integer status codes, and writes all bound views in a single pass.
 * The views come from a 40-slot array built by mapBindings: slots 0 to 22 hold the views that
 * carry binding expressions, and slots 23 to 39 are found through sViewsWithIds. Field changes are
 * not tracked, so only the setter and invalidateAll cause a rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatImageView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.region.ViewBindings;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.BillDetailBean;
import com.xw.repo.VectorCompatTextView;
import com.xw.repo.widget.BounceScrollView;

import java.util.List;

/**
 * Binds one BillDetailBean to the bill detail screen. Bit 0x1 is billDetail and 0x2 is everything.
 * All other bits are set only on the local copy inside executeBindings(), to record which branch each condition
 * took.
 */
public class BillDetailContentBinding extends BillDetailBaseBinding {

    /**
     * Passed to mapBindings as null, so no included layouts are mapped.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each plain view id to its slot in the bindings array. These views have no binding
     * expressions and take slots 23 to 39, after the expression-bound slots 0 to 22.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout1, 23);
        sViewsWithIds.put(R.id.layout2, 24);
        sViewsWithIds.put(R.id.layout3, 25);
        sViewsWithIds.put(R.id.bill_title_tv, 26);
        sViewsWithIds.put(R.id.fee_item_container, 27);
        sViewsWithIds.put(R.id.bill_money_txt, 28);
        sViewsWithIds.put(R.id.fee_desc_tv_txt, 29);
        sViewsWithIds.put(R.id.payment_deadline_layout, 30);
        sViewsWithIds.put(R.id.refund_latest, 31);
        sViewsWithIds.put(R.id.gathering_or_pay_txt, 32);
        sViewsWithIds.put(R.id.call_company_iv, 33);
        sViewsWithIds.put(R.id.bill_period_tv, 34);
        sViewsWithIds.put(R.id.check_contract_detail_btn, 35);
        sViewsWithIds.put(R.id.payment_item_container, 36);
        sViewsWithIds.put(R.id.fee_desc_tv, 37);
        sViewsWithIds.put(R.id.fee_hint_tv, 38);
        sViewsWithIds.put(R.id.ops_btn, 39);
    }

    /**
     * Every read and write in this class happens inside synchronized(this). The initial value
     * keeps hasPendingBindings true until the constructor's invalidateAll() replaces it with 0x2.
     */
    public long mDirtyFlags = -1L;

    // ui containers
    public final BounceScrollView scrollView;
    public final ConstraintLayout contentLayout;

    public final TextView costTotalValueText;
    public final FrameLayout shouldReceiveLayout;
    public final TextView shouldReceiveValueText;
    public final TextView advancePayTimeText;
    public final TextView relationHousingText;
    public final TextView companyNameText;
    public final TextView createTimeText;
    public final TextView billSerialText;
    public final TextView contractSerialText;

    public final LinearLayout surplusLayout;
    public final VectorCompatTextView confirmCheckView;
    public final LinearLayout paymentLayout;
    public final TextView paymentDeadlineText;
    public final VectorCompatTextView adjustCheckView;
    public final VectorCompatTextView payCheckView;
    public final VectorCompatTextView payActionView;
    public final VectorCompatTextView contractCheckView;
    public final VectorCompatTextView contractActionView;

    public BillDetailContentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Asks mapBindings for 40 slots, enough for the highest index used, 39.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view stored at that slot, or construction fails with
     * ClassCastException.
     */
    public BillDetailContentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0,
                (TextView) bindings[20],
                (TextView) bindings[28],
                (TextView) bindings[34],
                (TextView) bindings[26],
                (AppCompatImageView) bindings[33],
                (MaterialButton) bindings[35],
                (TextView) bindings[37],
                (TextView) bindings[29],
                (TextView) bindings[38],
                (LinearLayout) bindings[27],
                (TextView) bindings[32],
                (LinearLayout) bindings[23],
                (LinearLayout) bindings[24],
                (LinearLayout) bindings[25],
                (View) bindings[4],
                (View) bindings[7],
                (Button) bindings[39],
                (FrameLayout) bindings[30],
                (LinearLayout) bindings[36],
                (TextView) bindings[31]
        );

        // Tags are cleared on every view from slots 0 to 22, the expression-bound views; the
        // id-mapped views keep their tags.
        this.billAdjustmentTv.setTag(null);
        this.adjustView.setTag(null);
        this.checkContractView.setTag(null);

        this.scrollView = (BounceScrollView) bindings[0];
        this.scrollView.setTag(null);

        this.contentLayout = (ConstraintLayout) bindings[1];
        this.contentLayout.setTag(null);

        this.costTotalValueText = (TextView) bindings[10];
        this.costTotalValueText.setTag(null);

        this.shouldReceiveLayout = (FrameLayout) bindings[11];
        this.shouldReceiveLayout.setTag(null);
        this.shouldReceiveValueText = (TextView) bindings[12];
        this.shouldReceiveValueText.setTag(null);

        this.advancePayTimeText = (TextView) bindings[13];
        this.advancePayTimeText.setTag(null);

        this.relationHousingText = (TextView) bindings[14];
        this.relationHousingText.setTag(null);

        this.companyNameText = (TextView) bindings[15];
        this.companyNameText.setTag(null);

        this.createTimeText = (TextView) bindings[16];
        this.createTimeText.setTag(null);

        this.billSerialText = (TextView) bindings[17];
        this.billSerialText.setTag(null);

        this.contractSerialText = (TextView) bindings[18];
        this.contractSerialText.setTag(null);

        this.surplusLayout = (LinearLayout) bindings[19];
        this.surplusLayout.setTag(null);
        this.confirmCheckView = (VectorCompatTextView) bindings[2];
        this.confirmCheckView.setTag(null);
        this.paymentLayout = (LinearLayout) bindings[21];
        this.paymentLayout.setTag(null);
        this.paymentDeadlineText = (TextView) bindings[22];
        this.paymentDeadlineText.setTag(null);
        this.adjustCheckView = (VectorCompatTextView) bindings[3];
        this.adjustCheckView.setTag(null);
        this.payCheckView = (VectorCompatTextView) bindings[5];
        this.payCheckView.setTag(null);
        this.payActionView = (VectorCompatTextView) bindings[6];
        this.payActionView.setTag(null);
        this.contractCheckView = (VectorCompatTextView) bindings[8];
        this.contractCheckView.setTag(null);
        this.contractActionView = (VectorCompatTextView) bindings[9];
        this.contractActionView.setTag(null);

        // setRootTag links the root view to this binding. invalidateAll() comes last so that the
        // first rebind sees every final field already assigned.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit remains, including the initial -1.
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Sets only the catch-all bit 0x2, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Only id 34 is accepted, and it must match the id setBillDetail passes to notifyPropertyChanged(int). A value
     * that is not a BillDetailBean throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (34 == variableId) {
            setBillDetail((BillDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBillDetail(BillDetailBean billDetail) {
        // Bit 0x1 makes the next executeBindings pass rewrite every view.
        // notifyPropertyChanged(34) informs callbacks registered on this binding, and
        // requestRebind schedules the pass.
        this.billDetail = billDetail;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        // The snapshot and the clear happen under the same lock the setters use, so a setter that
        // runs after this point keeps its bit for the next pass instead of losing it.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The bean is read once into a local, and every later read in this pass uses that copy.
        BillDetailBean billDetail = this.billDetail;
        // 0x1: billDetail changed, 0x2: everything invalidated
        long billDetailChanged = dirtyFlags & 0x3L;
        String adjustType;
        String billContractSerial;
        String billSerial;
        List<BillDetailBean.PayStatement> billPayStatements;
        int payStatus;
        boolean adjustTypeNull;
        boolean adjustCostNull;
        int billTypeStatus;
        int billRentTypeStatus;
        boolean payStatementsNull;
        boolean payStatusIsTwo;
        boolean userConfirmAtLeastTwo;
        boolean rentTypeAtLeastFive;
        boolean billTypeNotTwo;
        String billCreateTime;
        String billRelationHousing;
        String companyName;
        String billShouleReceivableCope;
        String billCostTotal;
        String billAdvancePayTime;
        boolean rentTypeAtLeastFour;
        boolean rentTypeIsSix;
        // When neither bit is set, the else branch sets every derived value to null, false or 0,
        // and the final block skips all view writes.
        if (billDetailChanged != 0) {
            Integer billPayStatus;
            Double adjustCost;
            Integer userConfirm;
            Integer billType;
            Integer billRentType;
            // A null bean yields null for every field. Example: billType null unboxes to 0, which
            // is not 2, so billTypeNotTwo is true and contentLayout is passed as hidden.
            if (billDetail != null) {
                billPayStatus = billDetail.getBillPayStatus();
                adjustType = billDetail.getAdjustType();
                billContractSerial = billDetail.getBillContractSerial();
                billSerial = billDetail.getBillSerial();
                billAdvancePayTime = billDetail.getBillAdvancePayTime();
                adjustCost = billDetail.getAdjustCost();
                userConfirm = billDetail.getUserConfirm();
                billCreateTime = billDetail.getBillCreateTime();
                billRelationHousing = billDetail.getBillRelationHousing();
                billType = billDetail.getBillType();
                billRentType = billDetail.getBillRentType();
                companyName = billDetail.getCompanyName();
                billShouleReceivableCope = billDetail.getBillShouleReceivableCope();
                billCostTotal = billDetail.getBillCostTotal();
                billPayStatements = billDetail.getBillPayStatements();
            } else {
                billPayStatus = null;
                adjustType = null;
                billContractSerial = null;
                billSerial = null;
                billAdvancePayTime = null;
                adjustCost = null;
                userConfirm = null;
                billCreateTime = null;
                billRelationHousing = null;
                billType = null;
                billRentType = null;
                companyName = null;
                billShouleReceivableCope = null;
                billCostTotal = null;
                billPayStatements = null;
            }
            // safeUnbox turns a null Integer into 0 instead of throwing NullPointerException.
            payStatus = ViewDataBinding.safeUnbox(billPayStatus);
            adjustTypeNull = adjustType == null;
            adjustCostNull = adjustCost == null;
            int userConfirmStatus = ViewDataBinding.safeUnbox(userConfirm);
            billTypeStatus = ViewDataBinding.safeUnbox(billType);
            billRentTypeStatus = ViewDataBinding.safeUnbox(billRentType);
            payStatementsNull = billPayStatements == null;
            if (billDetailChanged != 0) {
                // The bits set here record which branch each condition took, so the lazy reads
                // below can test them: 0x1000 means adjustType is present and 0x2000 absent, 0x40
                // means adjustCost is present and 0x80 absent, 0x100 means payStatements is
                // present and 0x200 absent.
                if (adjustTypeNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (adjustCostNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (payStatementsNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            // Thresholds on the integer codes: payStatus is exactly 2, userConfirm is at least 2,
            // billType is not 2, and rentType is exactly 6, at least 4, or at least 5.
            payStatusIsTwo = payStatus == 2;
            userConfirmAtLeastTwo = userConfirmStatus >= 2;
            billTypeNotTwo = billTypeStatus != 2;
            rentTypeIsSix = billRentTypeStatus == 6;
            rentTypeAtLeastFour = billRentTypeStatus >= 4;
            rentTypeAtLeastFive = billRentTypeStatus >= 5;
            // Branch bits: 0x20 means payStatus is 2 and 0x10 otherwise; 0x800 with 0x8000 means
            // userConfirm is at least 2, and 0x400 with 0x4000 below 2; 0x8 means rentType is at
            // least 5, and 0x4 below 5.
            if ((dirtyFlags & 0x3L) != 0) {
                if (payStatusIsTwo) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (userConfirmAtLeastTwo) {
                    dirtyFlags = dirtyFlags | 0x800L | 0x8000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x400L | 0x4000L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (rentTypeAtLeastFive) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        } else {
            billCostTotal = null;
            billShouleReceivableCope = null;
            adjustType = null;
            billAdvancePayTime = null;
            billContractSerial = null;
            billSerial = null;
            companyName = null;
            billPayStatements = null;
            billCreateTime = null;
            billRelationHousing = null;
            billTypeNotTwo = false;
            rentTypeAtLeastFive = false;
            payStatus = 0;
            billRentTypeStatus = 0;
            payStatementsNull = false;
            billTypeStatus = 0;
            userConfirmAtLeastTwo = false;
            payStatusIsTwo = false;
            rentTypeAtLeastFour = false;
            adjustCostNull = false;
            adjustTypeNull = false;
            rentTypeIsSix = false;
        }
        // isEmpty is called only when adjustType is non-null (bit 0x1000), so null never reaches
        // it; surplusHidden already treats a null adjustType as hidden.
        boolean adjustTypeEmpty = (dirtyFlags & 0x1000L) != 0 && adjustType != null ? adjustType.isEmpty() : false;
        // Computed only when userConfirm is at least 2 (bit 0x8000), which is the only case in
        // which adjustEnabled reads it.
        boolean payStatusAboveOne = (dirtyFlags & 0x8000L) != 0 && payStatus > 1;
        String surplusShouldReceivableCope;
        // Fetched only when payStatus is not 2 (bit 0x10), the only case in which
        // paymentDeadlineMoney uses it.
        if ((dirtyFlags & 0x10L) != 0 && billDetail != null) {
            surplusShouldReceivableCope = billDetail.getSurplusShouldReceivableCope();
        } else {
            surplusShouldReceivableCope = null;
        }
        boolean billTypeNotOne;
        // Needed only when adjustCost is non-null (bit 0x40), because a null adjustCost makes
        // shouldReceiveHidden true on its own. Example: adjustCost is set and billType is 1, so
        // billTypeNotOne is false and shouldReceiveLayout is passed as shown.
        if ((dirtyFlags & 0x40L) != 0) {
            billTypeNotOne = billTypeStatus != 1;
        } else {
            billTypeNotOne = false;
        }
        long bindFlags = dirtyFlags & 0x3L;
        boolean checkContractEnabled;
        if (bindFlags != 0) {
            // Enabled only when userConfirm is at least 2 and payStatus is exactly 2. Example:
            // userConfirm 3 and payStatus 2 give true; payStatus 1 gives false.
            checkContractEnabled = userConfirmAtLeastTwo ? payStatusIsTwo : false;
        } else {
            checkContractEnabled = false;
        }
        // isEmpty is called only when the list is non-null (bit 0x100); a null list already makes
        // paymentHidden true.
        boolean payStatementsEmpty = (dirtyFlags & 0x100L) != 0 && billPayStatements != null ? billPayStatements.isEmpty() : false;
        boolean payChecked;
        // For rentType below 5 (bit 0x4), only rentType 1 sets payChecked; the later
        // rentTypeAtLeastFive check covers 5 and above.
        if ((dirtyFlags & 0x4L) != 0 && billRentTypeStatus == 1) {
            payChecked = true;
        } else {
            payChecked = false;
        }
        // Read only when payStatus is 2 (bit 0x20), the case in which paymentDeadlineMoney uses
        // it.
        String actualReceivableCope = (dirtyFlags & 0x20L) != 0 && billDetail != null ? billDetail.getBillActualReceivableCope() : null;
        boolean adjustEnabled;
        boolean shouldReceiveHidden;
        boolean paymentHidden;
        boolean surplusHidden;
        String paymentDeadlineMoney;
        if (bindFlags != 0) {
            // Combined with the earlier branch, payChecked is true when rentType is 1 or at least
            // 5. Example: rentType 1 gives true, 3 gives false, 5 gives true.
            if (rentTypeAtLeastFive) {
                payChecked = true;
            }
            // Example: userConfirm 2 and payStatus 3 give true; userConfirm 1 gives false whatever
            // payStatus is.
            adjustEnabled = userConfirmAtLeastTwo ? payStatusAboveOne : false;
            shouldReceiveHidden = adjustCostNull ? true : billTypeNotOne;
            paymentHidden = payStatementsNull ? true : payStatementsEmpty;
            surplusHidden = adjustTypeNull ? true : adjustTypeEmpty;
            // When payStatus is 2 the actual receivable amount is shown; any other status shows
            // the surplus amount instead.
            paymentDeadlineMoney = payStatusIsTwo ? actualReceivableCope : surplusShouldReceivableCope;
        } else {
            paymentDeadlineMoney = null;
            shouldReceiveHidden = false;
            surplusHidden = false;
            paymentHidden = false;
            payChecked = false;
            adjustEnabled = false;
        }
        // Bits 0x1 and 0x2 are not told apart, and fields are not tracked one by one, so each pass
        // rewrites every view listed here.
        if (bindFlags != 0) {
            this.billAdjustmentTv.setText(adjustType);
            this.adjustView.setEnabled(adjustEnabled);
            this.checkContractView.setEnabled(checkContractEnabled);
            ViewBindings.setViewHidden(this.contentLayout, billTypeNotTwo);
            ViewBindings.setMoneyText(this.costTotalValueText, billCostTotal);
            ViewBindings.setViewHidden(this.shouldReceiveLayout, shouldReceiveHidden);
            ViewBindings.setMoneyText(this.shouldReceiveValueText, billShouleReceivableCope);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.advancePayTimeText, billAdvancePayTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.relationHousingText, billRelationHousing);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyNameText, companyName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.createTimeText, billCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.billSerialText, billSerial);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.contractSerialText, billContractSerial);
            ViewBindings.setViewHidden(this.surplusLayout, surplusHidden);
            // rentType 4 or above checks confirmCheckView and enables adjustCheckView, and only
            // rentType 6 checks and enables the contract views. Example: rentType 5 checks
            // confirm, enables adjust, checks pay and enables its action, and leaves the contract
            // views unchecked.
            this.confirmCheckView.setChecked(rentTypeAtLeastFour);
            ViewBindings.setViewHidden(this.paymentLayout, paymentHidden);
            ViewBindings.setMoneyText(this.paymentDeadlineText, paymentDeadlineMoney);
            this.adjustCheckView.setEnabled(rentTypeAtLeastFour);
            this.payCheckView.setChecked(payChecked);
            this.payActionView.setEnabled(payChecked);
            this.contractCheckView.setChecked(rentTypeIsSix);
            this.contractActionView.setEnabled(rentTypeIsSix);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
