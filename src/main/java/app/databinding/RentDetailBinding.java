/*
 * Binds one rent detail line of a bill onto five text views: a formatted penalty label, the late
 * fee amount, the late fee note, the cost name and the receivable amount. setRentDetail and
 * invalidateAll set a dirty bit and request a rebind. executeBindings then clears the bits, reads
 * four strings from the detail and writes them, using ViewBindings.setMoneyText for the two
 * amounts.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;

import android.content.res.Resources;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.region.ViewBindings;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.BillDetailBean;

public class RentDetailBinding extends RentDetailBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null because all six slots are bound views, so no id mapping is needed.
     */
    public static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout rootLayout;
    public final TextView penaltyText;
    public final TextView lateMoneyView;
    public final TextView lateContentView;
    public final TextView costNameView;
    public final TextView receivableView;
    /**
     * Starts at -1, and the constructor's invalidateAll() replaces it with 2.
     */
    public long dirtyFlags = -1L;

    public RentDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root at 0, then the five text views at 1 to 5.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public RentDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means there are no observed fields for onFieldChange to report.
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.penaltyText = (TextView) bindings[1];
        this.penaltyText.setTag(null);
        this.lateMoneyView = (TextView) bindings[2];
        this.lateMoneyView.setTag(null);
        this.lateContentView = (TextView) bindings[3];
        this.lateContentView.setTag(null);
        this.costNameView = (TextView) bindings[4];
        this.costNameView.setTag(null);
        this.receivableView = (TextView) bindings[5];
        this.receivableView.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    /**
     * Variable id 6 is the rent detail, and the setter passes the same id to notifyPropertyChanged(6).
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (6 == variableId) {
            setRentDetail((BillDetailBean.RentDetail) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setRentDetail(BillDetailBean.RentDetail rentDetail) {
        this.rentDetail = rentDetail;
        synchronized (this) {
            // Bit 1 marks the detail as changed, and executeBindings accepts it under the same
            // mask 3 as bit 2.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        String billDetailLateMoney = null;
        String billLateContent = null;
        String billDetailReceivableCope = null;
        String billDetailCostName = null;
        String penaltyText = null;
        // Read once, so the pass uses one consistent object.
        BillDetailBean.RentDetail rentDetail = this.rentDetail;

        // The mask 3 covers both bit 1 from setRentDetail and bit 2 from invalidateAll().
        if ((dirtyFlags & 3) != 0) {
            if (rentDetail != null) {
                billDetailLateMoney = rentDetail.getBillDetailLateMoney();
                billLateContent = rentDetail.getBillLateContent();
                billDetailReceivableCope = rentDetail.getBillDetailReceivableCope();
                billDetailCostName = rentDetail.getBillDetailCostName();
            }

            // The format still runs when the detail is null, so penalty_item is then filled with a
            // null cost name rather than skipped.
            Resources penaltyTextResources = this.penaltyText.getResources();
            // The same cost name fills this label and is also shown on its own in costNameView.
            penaltyText = penaltyTextResources.getString(R.string.penalty_item, billDetailCostName);
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.penaltyText, penaltyText);
            // The two amounts go through ViewBindings.setMoneyText, while the other three strings
            // are set as plain text.
            ViewBindings.setMoneyText(this.lateMoneyView, billDetailLateMoney);
            TextViewBindingAdapter.setText(this.lateContentView, billLateContent);
            TextViewBindingAdapter.setText(this.costNameView, billDetailCostName);
            ViewBindings.setMoneyText(this.receivableView, billDetailReceivableCope);
        }
    }

}
