/*
 * Binds a bill layout's views to a BillBean and an expanded flag. Each setter stores its value,
 * sets its own bit in mDirtyFlags under the instance lock and asks for a rebind. executeBindings
 * then takes and clears the flags and updates only the views whose inputs changed. Bill data
 * drives the texts, the money text and the icon, while expanded only flips the visibility of the
 * date, time and status views. The constructor must end with invalidateAll so the first pass fills
 * every view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.region.ViewBindings;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.BillBean;

public class BillDetailBinding extends BillItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps four view ids to slots 9 to 12 of the 13-slot array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider1, 9);
        sViewsWithIds.put(R.id.divider2, 10);
        sViewsWithIds.put(R.id.pay_status_tv, 11);
        sViewsWithIds.put(R.id.fee_desc_tv, 12);
    }
    // views
    public final android.support.constraint.ConstraintLayout rootLayout;
    // runtime: bit 0x1 = expanded changed, bit 0x2 = bill changed, bit 0x4 = invalidate all
    public long mDirtyFlags = -1L;

    /**
     * Builds the 13-slot view array from root and delegates to the array constructor.
     */
    public BillDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    public BillDetailBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast and passed in the parent's constructor order, not index order. Slot 0,
        // the root ConstraintLayout, is kept here instead. A layout change must keep these
        // indices, the casts and sViewsWithIds in step.
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (View) bindings[9]
            , (View) bindings[10]
            , (TextView) bindings[12]
            , (TextView) bindings[8]
            , (TextView) bindings[1]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            );
        // Clears the tags the layout left on the mapped views once they are resolved.
        this.titleView.setTag(null);
        this.iconView.setTag(null);
        this.nameView.setTag(null);
        this.dateDescTv.setTag(null);
        this.timeView.setTag(null);
        this.typeView.setTag(null);
        this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.remarkView.setTag(null);
        this.statusBtn.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first executeBindings fills every view, even if no setter
        // is ever called.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 35 goes to setExpanded and id 24 to setBill. Any other id returns false and changes
        // nothing.
        if (35 == variableId) {
            setExpanded((boolean) variable);
        }
        else if (24 == variableId) {
            setBill((BillBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setExpanded(boolean Expanded) {
        this.expanded = Expanded;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags. A change made during a rebind is therefore either in that pass's snapshot or kept
        // for the next one.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 35, then schedules executeBindings instead of running it
        // now. Several setter calls in a row thus lead to one pass.
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public void setBill(BillBean Bill) {
        this.bill = Bill;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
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
        // Copies and zeroes the flags in one locked step. Bits set later on the local copy never
        // reach mDirtyFlags.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once, after the snapshot, so the whole pass uses one consistent pair of
        // values.
        boolean expanded = this.expanded;
        BillBean bill = this.bill;
        java.lang.String billHousingImgPathBillHousing = null;
        java.lang.String billCompanyNameBillHousing = null;
        java.lang.String billBillRelationHousingBill = null;
        java.lang.String receivableAmount = null;
        int timeViewVisibility = 0;
        java.lang.String billCode = null;
        int statusBtnVisibility = 0;
        java.lang.String timeViewTimeToDate = null;
        java.lang.String billSerial = null;
        // 0x5 is the expanded bit plus the invalidate bit. Example: after only setExpanded(true),
        // dirtyFlags is 0x1. This block runs and yields INVISIBLE for the time views and VISIBLE
        // for the status button. Meanwhile 0x1 & 0x6 is 0, so the texts and image are left alone.
        if ((dirtyFlags & 0x5L) != 0) {
            if(expanded) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
            }
            else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
            }
            // The two visibilities are always opposite. Collapsed shows the time and hides the
            // status button; expanded does the reverse. Neither uses GONE, so the views keep their
            // space.
            timeViewVisibility = (expanded) ? View.INVISIBLE : View.VISIBLE;
            statusBtnVisibility = (expanded) ? View.VISIBLE : View.INVISIBLE;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null bill, all six values stay null and the views below are still set. A
            // cleared bill therefore blanks them instead of keeping old text.
            if(bill != null) {
                billHousingImgPathBillHousing = bill.getHousingImgPath();
                billCompanyNameBillHousing = bill.getCompanyName();
                billBillRelationHousingBill = bill.getBillRelationHousing();
                receivableAmount = bill.getBillShouleReceivableCope();
                timeViewTimeToDate = bill.getBillAdvancePayTime();
                billSerial = bill.getBillSerial();
            }

            // This is formatted even when bill is null, in which case a null serial is passed to
            // the bill_code string.
            billCode = this.remarkView.getResources().getString(R.string.bill_code, billSerial);
        }

        if ((dirtyFlags & 0x6L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, billBillRelationHousingBill);
            ViewBindings.loadImage(this.iconView, billHousingImgPathBillHousing, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, billCompanyNameBillHousing);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeView, timeViewTimeToDate);
            ViewBindings.setMoneyText(this.typeView, receivableAmount);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remarkView, billCode);
        }
        // Visibility is applied only for the expanded or invalidate bits, so a new bill alone
        // never changes which views show.
        if ((dirtyFlags & 0x5L) != 0) {
            this.dateDescTv.setVisibility(timeViewVisibility);
            this.timeView.setVisibility(timeViewVisibility);
            this.statusBtn.setVisibility(statusBtnVisibility);
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because the invalidate bit alone already matches both
                // the 0x5 and 0x6 masks.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, so this stays true from construction until the next
            // executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
}
