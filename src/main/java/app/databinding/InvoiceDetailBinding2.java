/*
 * Shows an InvoiceDetailBean as text rows inside a bounce scroll view and hides rows whose source
 * value is null. setInvoiceDetail stores the bean and raises 0x1, and invalidateAll raises 0x2.
 * executeBindings takes both bits under the lock, reads seven getters once and derives six row
 * visibilities from them, then writes all texts and visibilities in a single block. Slots 0 to 14
 * become this class's fields, and slots 15 and 16, filled through the id map, go to
 * InvoiceDetailBinding.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.ctzc.R;

public class InvoiceDetailBinding2 extends InvoiceDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // title_type_tv gets slot 15 and normal_or_special_tv gets slot 16. The super call passes
        // them as 16 then 15, so the superclass parameter order, not the slot number, decides
        // which field each becomes.
        sViewsWithIds.put(R.id.title_type_tv, 15);
        sViewsWithIds.put(R.id.normal_or_special_tv, 16);
    }
    
    public final com.xw.repo.widget.BounceScrollView scrollView;
    public final LinearLayout headerRow;
    public final TextView bankNameText;
    public final LinearLayout bankAccountRow;
    public final TextView bankAccountText;
    public final LinearLayout remarkRow;
    public final TextView remarkText;
    public final TextView buyerNameText;
    public final LinearLayout buyerNameRow;
    public final TextView taxNumberText;
    public final LinearLayout taxNumberRow;
    public final TextView addressText;
    public final LinearLayout addressRow;
    public final TextView phoneText;
    public final LinearLayout phoneRow;

    /**
     * The all-ones start value is replaced by 0x2 when the constructor calls invalidateAll().
     */
    public long mDirtyFlags = -1L;

    public InvoiceDetailBinding2(DataBindingComponent bindingComponent, View root) {
        // Seventeen slots: 0 to 14 are read by the constructor below, and 15 and 16 are the two
        // ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    public InvoiceDetailBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[15]
        );
        this.scrollView = (com.xw.repo.widget.BounceScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.headerRow = (LinearLayout) bindings[1];
        this.headerRow.setTag(null);
        // The assignments jump from slot 1 to slot 10 and later back to slot 2. Each cast must
        // match the view held in that slot, so when moving a view, change its index, not the line
        // order.
        this.bankNameText = (TextView) bindings[10];
        this.bankNameText.setTag(null);
        this.bankAccountRow = (LinearLayout) bindings[11];
        this.bankAccountRow.setTag(null);
        this.bankAccountText = (TextView) bindings[12];
        this.bankAccountText.setTag(null);
        this.remarkRow = (LinearLayout) bindings[13];
        this.remarkRow.setTag(null);
        this.remarkText = (TextView) bindings[14];
        this.remarkText.setTag(null);
        this.buyerNameText = (TextView) bindings[2];
        this.buyerNameText.setTag(null);
        this.buyerNameRow = (LinearLayout) bindings[3];
        this.buyerNameRow.setTag(null);
        this.taxNumberText = (TextView) bindings[4];
        this.taxNumberText.setTag(null);
        this.taxNumberRow = (LinearLayout) bindings[5];
        this.taxNumberRow.setTag(null);
        this.addressText = (TextView) bindings[6];
        this.addressText.setTag(null);
        this.addressRow = (LinearLayout) bindings[7];
        this.addressRow.setTag(null);
        this.phoneText = (TextView) bindings[8];
        this.phoneText.setTag(null);
        this.phoneRow = (LinearLayout) bindings[9];
        this.phoneRow.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults equal View.VISIBLE (0), but they are only read inside the dirty blocks,
        // where they are always reassigned first.
        int remarkRowVisibility = 0;
        java.lang.String invoiceDetailGetGmfYh = null;
        java.lang.String invoiceDetailGetBz = null;
        int taxNumberRowVisibility = 0;
        int addressRowVisibility = 0;
        java.lang.String invoiceDetailGetGmfDh = null;
        java.lang.String invoiceDetailGetGmfDz = null;
        java.lang.String invoiceDetailGetGmfNsrsbh = null;
        int bankAccountRowVisibility = 0;
        // The field is read once, so all seven getters see the same bean even if setInvoiceDetail
        // runs mid-pass.
        com.velnevia.apartment.butler.data.ao.InvoiceDetailBean invoiceDetail2 = invoiceDetail;
        int buyerNameRowVisibility = 0;
        java.lang.String androidDatabindingAdaptersTextViewBindingAdaptergetTextResultBuyerNameTextGmfMc = null;
        java.lang.String invoiceDetailGetGmfYhzh = null;
        int phoneRowVisibility = 0;

        // Values are recomputed for a new invoice (0x1) or after invalidateAll() (0x2).
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null bean the seven strings stay null, so every row below computes to
            // View.GONE and every text view receives null.
            if (invoiceDetail2 != null) {
                invoiceDetailGetGmfYhzh = invoiceDetail2.getGmfYhzh();
                invoiceDetailGetGmfDh = invoiceDetail2.getGmfDh();
                invoiceDetailGetGmfYh = invoiceDetail2.getGmfYh();
                androidDatabindingAdaptersTextViewBindingAdaptergetTextResultBuyerNameTextGmfMc = invoiceDetail2.getGmfMc();
                invoiceDetailGetGmfDz = invoiceDetail2.getGmfDz();
                invoiceDetailGetBz = invoiceDetail2.getBz();
                invoiceDetailGetGmfNsrsbh = invoiceDetail2.getGmfNsrsbh();
            }

            // a null value hides the row it belongs to
            bankAccountRowVisibility = invoiceDetailGetGmfYhzh == null ? View.GONE : View.VISIBLE;
            // Only null hides a row; any non-null string keeps it VISIBLE. Example: if getBz()
            // returns null and the other getters return text, remarkRow alone becomes GONE.
            addressRowVisibility = invoiceDetailGetGmfDh == null ? View.GONE : View.VISIBLE;
            phoneRowVisibility = invoiceDetailGetGmfYh == null ? View.GONE : View.VISIBLE;
            taxNumberRowVisibility = invoiceDetailGetGmfDz == null ? View.GONE : View.VISIBLE;
            remarkRowVisibility = invoiceDetailGetBz == null ? View.GONE : View.VISIBLE;
            buyerNameRowVisibility = invoiceDetailGetGmfNsrsbh == null ? View.GONE : View.VISIBLE;
        }
        // This uses the same mask as the computing block, so texts and visibilities are always
        // written in the pass that computed them; with flags 0 nothing is written.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.bankNameText, invoiceDetailGetGmfYh);
            this.bankAccountRow.setVisibility(bankAccountRowVisibility);
            TextViewBindingAdapter.setText(this.bankAccountText, invoiceDetailGetGmfYhzh);
            this.remarkRow.setVisibility(remarkRowVisibility);
            TextViewBindingAdapter.setText(this.remarkText, invoiceDetailGetBz);
            TextViewBindingAdapter.setText(this.buyerNameText, androidDatabindingAdaptersTextViewBindingAdaptergetTextResultBuyerNameTextGmfMc);
            this.buyerNameRow.setVisibility(buyerNameRowVisibility);
            TextViewBindingAdapter.setText(this.taxNumberText, invoiceDetailGetGmfNsrsbh);
            this.taxNumberRow.setVisibility(taxNumberRowVisibility);
            TextViewBindingAdapter.setText(this.addressText, invoiceDetailGetGmfDz);
            this.addressRow.setVisibility(addressRowVisibility);
            TextViewBindingAdapter.setText(this.phoneText, invoiceDetailGetGmfDh);
            this.phoneRow.setVisibility(phoneRowVisibility);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Non-zero means a setInvoiceDetail or invalidateAll call has not yet been consumed by
            // executeBindings.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 34 is the only id accepted; any other id returns false and leaves invoiceDetail
        // unchanged.
        if (34 == variableId) {
            setInvoiceDetail((com.velnevia.apartment.butler.data.ao.InvoiceDetailBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void setInvoiceDetail(com.velnevia.apartment.butler.data.ao.InvoiceDetailBean invoiceDetail) {
        // The bean is stored before the flag is raised under the lock, so a pass that later takes
        // this 0x1 bit under the same lock also sees this bean.
        this.invoiceDetail = invoiceDetail;
        synchronized(this) {
            // The OR keeps a pending 0x2, giving 0x3 if invalidateAll() has not been consumed yet.
            mDirtyFlags |= 0x1L;
        }
        // Observers of property 34 are told now; the views change only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR, replaces any pending 0x1; this makes no difference because
                // executeBindings treats 0x1 and 0x2 the same.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
