/*
 * Binds one InvoiceBean into three text views: code, amount and paid time, each formatted through
 * a string resource. A 64-bit dirty mask links the parts. setInvoice sets bit 0x1 and
 * invalidateAll sets bit 0x2, and either one requests a rebind. executeBindings then snapshots and
 * clears the mask and writes the views when either bit was set. The first constructor maps the
 * root into a nine-slot array, and the second unpacks it. Part of that array goes to the parent's
 * radio and container views, and this class keeps the rest.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.AppCompatRadioButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;

import app.upgrade.CommonUtils;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.InvoiceBean;
import com.xw.repo.widget.BounceScrollView;

public class InvoiceBinding2 extends InvoiceBinding {

    public static final IncludedLayouts includes = null;

    /**
     * Slots 5 to 8 are found by view id. Slots 0 to 4 are the views this class binds directly.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.invoice_header_radio_group, 5);
        viewIdMap.put(R.id.for_person_rb, 6);
        viewIdMap.put(R.id.for_company_rb, 7);
        viewIdMap.put(R.id.invoice_type_field_container, 8);
    }

    /**
     * Starts at -1, with all bits set, only until the constructor's invalidateAll replaces it with
     * 2.
     */
    public long dirtyFlags = -1;
    public final BounceScrollView scrollView;
    public final LinearLayout rootLayout;
    public final TextView invoiceCodeView;
    public final TextView amountView;
    public final TextView paidTimeView;

    public InvoiceBinding2(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root into an array of 9 slots, which the second constructor
        // unpacks by index.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewIdMap));
    }

    public InvoiceBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 7, 6, 5 and 8 go to the parent in its parameter order: two radio buttons, the
        // radio group and the type container.
        super(bindingComponent, root, 0, (AppCompatRadioButton) bindings[7]
                , (AppCompatRadioButton) bindings[6], (RadioGroup) bindings[5]
                , (FrameLayout) bindings[8]);
        this.scrollView = (BounceScrollView) bindings[0];
        // Each bound view's tag is cleared once its reference is held.
        this.scrollView.setTag(null);
        this.rootLayout = (LinearLayout) bindings[1];
        this.rootLayout.setTag(null);
        this.invoiceCodeView = (TextView) bindings[2];
        this.invoiceCodeView.setTag(null);
        this.amountView = (TextView) bindings[3];
        this.amountView.setTag(null);
        this.paidTimeView = (TextView) bindings[4];
        this.paidTimeView.setTag(null);
        setRootTag(root);
        // Runs last, after every view field is assigned, so the first bind pass finds no null
        // view.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is no observed field whose change could be handled.
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and zeroed under the lock. A setInvoice arriving mid-pass then sets bit
        // 0x1 again and triggers another pass instead of being lost.
        long dirtyFlagsFrozen = 0;
        synchronized (this) {
            dirtyFlagsFrozen = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String invoiceTurnoverSerial = null;
        java.lang.String invoiceActualMoney = null;
        com.velnevia.apartment.butler.data.ao.InvoiceBean invoiceValue = this.invoice;
        java.lang.String invoiceInvoiceCodeViewAndroidStringInvoiceCodeInvoiceTurnoverSerial = null;
        java.lang.String invoiceAmountViewAndroidStringInvoiceAmountInvoiceActualMoney = null;
        java.lang.String invoicePayTime = null;
        java.lang.String invoicePaidTimeViewAndroidStringPaidTimePayTimeNullToEmpty = null;
        // Mask 0x3 covers both bits. After construction the flags are 2, and a later setInvoice
        // makes them 3; both pass this check.
        if ((dirtyFlagsFrozen & 0x3L) != 0) {
            // With no invoice, all three values stay null and are still passed on to getString and
            // nullToEmpty.
            if (invoiceValue != null) {
                // read invoice.turnoverSerial
                invoiceTurnoverSerial = invoiceValue.getTurnoverSerial();
                // read invoice.actualMoney
                invoiceActualMoney = invoiceValue.getActualMoney();
                // read invoice.payTime
                invoicePayTime = invoiceValue.getPayTime();
            }


            // read invoiceCodeView.getResources().getString(R.string.invoice_code, invoice.turnoverSerial)
            invoiceInvoiceCodeViewAndroidStringInvoiceCodeInvoiceTurnoverSerial = invoiceCodeView.getResources().getString(R.string.invoice_code, invoiceTurnoverSerial);
            // read amountView.getResources().getString(R.string.invoice_amount, invoice.actualMoney)
            invoiceAmountViewAndroidStringInvoiceAmountInvoiceActualMoney = amountView.getResources().getString(R.string.invoice_amount, invoiceActualMoney);
            // read CommonUtils.nullToEmpty(invoice.payTime)
            invoicePaidTimeViewAndroidStringPaidTimePayTimeNullToEmpty = CommonUtils.nullToEmpty(invoicePayTime);
            // read paidTimeView.getResources().getString(R.string.paid_time, CommonUtils.nullToEmpty(invoice.payTime))
            invoicePaidTimeViewAndroidStringPaidTimePayTimeNullToEmpty = paidTimeView.getResources().getString(R.string.paid_time, invoicePaidTimeViewAndroidStringPaidTimePayTimeNullToEmpty);
        }
        // Uses the same condition as the computation above, so a pass with flags 0 leaves the
        // views untouched.
        if ((dirtyFlagsFrozen & 0x3L) != 0) {
                TextViewBindingAdapter.setText(this.invoiceCodeView, invoiceInvoiceCodeViewAndroidStringInvoiceCodeInvoiceTurnoverSerial);
                TextViewBindingAdapter.setText(this.amountView, invoiceAmountViewAndroidStringInvoiceAmountInvoiceActualMoney);
                TextViewBindingAdapter.setText(this.paidTimeView, invoicePaidTimeViewAndroidStringPaidTimePayTimeNullToEmpty);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 24 is accepted; any other id returns false. An argument that is not an
        // InvoiceBean makes the cast throw.
        if (24 == variableId) {
            setInvoice((com.velnevia.apartment.butler.data.ao.InvoiceBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setInvoice(com.velnevia.apartment.butler.data.ao.InvoiceBean invoice) {
        // The field is set before the flag, so the pass triggered by requestRebind reads the new
        // invoice.
        this.invoice = invoice;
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
            // True while any bit is set, including right after construction when the flags are 2.
            return tmp0 != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 2, dropping a pending 0x1. Both bits feed the same 0x3
            // check, so no update is skipped.
            long tmp0 = 2;
            dirtyFlags = tmp0;
        }
        requestRebind();
    }

}
