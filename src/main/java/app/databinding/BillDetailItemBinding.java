/*
 * Binds one bill-detail row: a RentDetail bean supplies nameText with
 * getBillDetailCostNameAndTime, and supplies valueText, through
 * app.region.ViewBindings.setMoneyText, with getBillDetailReceivableCope. setRentDetail, called
 * directly or through setVariable with id 6, stores the bean, sets dirty bit 0x1 and schedules a
 * rebind. invalidateAll sets bit 0x2 instead. executeBindings swaps the flags to zero under the
 * lock, then rewrites both views whenever either bit was set.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class BillDetailItemBinding extends RentDetailBinding2 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.FrameLayout container;
    public final android.widget.TextView nameText;
    public final android.widget.TextView valueText;

    public BillDetailItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 3-slot array; there are no includes and no id
        // map, so the slots are the container and the two text views, found by their binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BillDetailItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.container = (android.widget.FrameLayout) bindings[0];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.container.setTag(null);
        this.nameText = (android.widget.TextView) bindings[1];
        this.nameText.setTag(null);
        this.valueText = (android.widget.TextView) bindings[2];
        this.valueText.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing drops a pending 0x1 bit, which is harmless because
                // 0x2 alone already passes the 0x3 test in executeBindings.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, telling the caller this binding has no such variable.
        if (6 == variableId) {
            setRentDetail((com.velnevia.apartment.butler.data.ao.BillDetailBean.RentDetail) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRentDetail(com.velnevia.apartment.butler.data.ao.BillDetailBean.RentDetail rentDetail) {
        this.rentDetail = rentDetail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnevia.apartment.butler.data.ao.BillDetailBean.RentDetail rentDetail = this.rentDetail;
        java.lang.String nameTextContractCostNameString = null;
        java.lang.String rentDetailsNameString = null;


        // 0x3 covers both the bean bit and the full-refresh bit, so a new bean and invalidateAll
        // take the same path.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean both strings stay null and are still passed on to the two
                // setters below.
                if (rentDetail != null) {
                    // read rentDetail.billDetailCostNameAndTime
                    nameTextContractCostNameString = rentDetail.getBillDetailCostNameAndTime();
                    // read rentDetail.billDetailReceivableCope
                    rentDetailsNameString = rentDetail.getBillDetailReceivableCope();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameTextContractCostNameString);
            app.region.ViewBindings.setMoneyText(this.valueText, rentDetailsNameString);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rentDetail
        flag 1 (0x2L): null
    flag mapping end*/
}
