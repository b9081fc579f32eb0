/*
 * Shows one invoice row. executeBindings reads the invoice's rent name, should-pay and actual
 * amounts, turnover serial, pay time and turnover invoice status. It formats four of these into
 * string resources and uses the status to pick which of two status rows and the confirm button are
 * visible. setInvoice sets bit 0x1 and invalidateAll sets 0x2, and either bit makes
 * executeBindings rebuild every view from the current invoice.
 */
package app.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;

public class InvoiceItemBinding extends InvoiceBaseBinding {
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        // A null id table means every view is found through its tag, and none by resource id
        // alone.
        sViewsWithIds = null;
    }

    // views
    public final android.widget.LinearLayout mRootLayout;
    public final android.widget.TextView mSerialView;
    public final android.widget.TextView mShouldPayView;
    public final android.widget.TextView mAmountView;
    public final android.widget.TextView mCodesView;
    public final android.widget.TextView mPaidTimeView;
    public final android.widget.TextView mShouldPayRowView;
    public final android.widget.TextView mPaidRowView;

    public InvoiceItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 9 slots: 0 is the root, 1 to 5 and 7 to 8 are TextViews kept here, and 6 is the Button
        // passed to the base class.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public InvoiceItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mSerialView = (android.widget.TextView) bindings[1];
        this.mSerialView.setTag(null);
        this.mShouldPayView = (android.widget.TextView) bindings[2];
        this.mShouldPayView.setTag(null);
        this.mAmountView = (android.widget.TextView) bindings[3];
        this.mAmountView.setTag(null);
        this.mCodesView = (android.widget.TextView) bindings[4];
        this.mCodesView.setTag(null);
        this.mPaidTimeView = (android.widget.TextView) bindings[5];
        this.mPaidTimeView.setTag(null);
        this.mShouldPayRowView = (android.widget.TextView) bindings[7];
        this.mShouldPayRowView.setTag(null);
        this.mPaidRowView = (android.widget.TextView) bindings[8];
        this.mPaidRowView.setTag(null);
        // confirmBtn is the slot 6 Button held by the base class; it was mapped by tag like the
        // others, so its tag is cleared too.
        this.confirmBtn.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-rebind bit. executeBindings tests the mask 0x3, so it rebuilds exactly the
     * same views as a new invoice does. This also replaces the all-ones starting value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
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

    /**
     * Only id 24 is accepted, cast to InvoiceBean; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (24 == variableId) {
            setInvoice((com.velnevia.apartment.butler.data.ao.InvoiceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the invoice, sets bit 0x1, notifies observers of property 24 and requests a rebind. A
     * null invoice is accepted and reaches executeBindings as null.
     */
    public void setInvoice(com.velnevia.apartment.butler.data.ao.InvoiceBean Invoice) {
        this.invoice = Invoice;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    /**
     * Works on local snapshots of the flags and of this.invoice, so a setInvoice that happens
     * during the pass is applied by the next pass.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String commonUtilsNullToEmptyInvoiceGetPayTime = null;
        boolean invoiceTurnoverInvoiceStatus1 = false;
        boolean invoiceTurnoverInvoiceStatus0 = false;
        boolean invoiceTurnoverInvoiceStatus999 = false;
        java.lang.String invoiceGetShouldMoney = null;
        java.lang.Integer invoiceTurnoverInvoiceStatus = null;
        java.lang.String invoiceGetPayTime = null;
        java.lang.String invoiceGetActualMoney = null;
        java.lang.String mShouldPayViewGetResourcesGetStringJavaLangInvoiceGetShouldMoney = null;
        java.lang.String mPaidTimeViewGetResourcesGetStringJavaLangCommonUtilsNullToEmptyInvoiceGetPayTime = null;
        int invoiceTurnoverInvoiceStatusInt1ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String invoiceTurnoverSerial = null;
        int invoiceTurnoverInvoiceStatusInt999ViewVISIBLEViewINVISIBLE = 0;
        java.lang.String mAmountViewGetResourcesGetStringJavaLangInvoiceGetActualMoney = null;
        java.lang.String invoiceGetRentName = null;
        com.velnevia.apartment.butler.data.ao.InvoiceBean invoice = this.invoice;
        java.lang.String mCodesViewGetResourcesGetStringJavaLangInvoiceGetTurnoverSerial = null;
        int invoiceTurnoverInvoiceStatusInt0ViewVISIBLEViewINVISIBLE = 0;

        // The getString calls in this block run even when invoice is null; they then receive null
        // for the should-pay, amount, codes and paid-time values.
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null invoice every read stays null. safeUnbox later turns the null status
            // into 0, so such a row behaves as status 0.
            if (invoice != null) {
                // read invoice.getShouldMoney()
                invoiceGetShouldMoney = invoice.getShouldMoney();
                // read invoice.getTurnoverInvoiceStatus()
                invoiceTurnoverInvoiceStatus = invoice.getTurnoverInvoiceStatus();
                // read invoice.getPayTime()
                invoiceGetPayTime = invoice.getPayTime();
                // read invoice.getActualMoney()
                invoiceGetActualMoney = invoice.getActualMoney();
                // read invoice.getRentName()
                invoiceGetRentName = invoice.getRentName();
                // read invoice.getTurnoverSerial()
                invoiceTurnoverSerial = invoice.getTurnoverSerial();
            }

            // read mShouldPayView.getResources().getString(R.string.should_pay_amount, (invoice.getShouldMoney()))
            mShouldPayViewGetResourcesGetStringJavaLangInvoiceGetShouldMoney = this.mShouldPayView.getResources().getString(R.string.should_pay_amount, invoiceGetShouldMoney);
            // read invoice.getTurnoverInvoiceStatus() == 0
            invoiceTurnoverInvoiceStatus0 = safeUnbox(invoiceTurnoverInvoiceStatus) == 0;
            // read mAmountView.getResources().getString(R.string.invoice_amount, (invoice.getActualMoney()))
            mAmountViewGetResourcesGetStringJavaLangInvoiceGetActualMoney = this.mAmountView.getResources().getString(R.string.invoice_amount, invoiceGetActualMoney);
            // read CommonUtils.nullToEmpty(invoice.getPayTime())
            commonUtilsNullToEmptyInvoiceGetPayTime = app.upgrade.CommonUtils.nullToEmpty(invoiceGetPayTime);
            // read mCodesView.getResources().getString(R.string.invoice_codes, (invoice.getTurnoverSerial()))
            mCodesViewGetResourcesGetStringJavaLangInvoiceGetTurnoverSerial = this.mCodesView.getResources().getString(R.string.invoice_codes, invoiceTurnoverSerial);
            // read invoice.getTurnoverInvoiceStatus() == 0 ? View.VISIBLE : View.INVISIBLE
            invoiceTurnoverInvoiceStatusInt0ViewVISIBLEViewINVISIBLE = ((invoiceTurnoverInvoiceStatus0) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            // read mPaidTimeView.getResources().getString(R.string.paid_time, (CommonUtils.nullToEmpty(invoice.getPayTime())))
            mPaidTimeViewGetResourcesGetStringJavaLangCommonUtilsNullToEmptyInvoiceGetPayTime = this.mPaidTimeView.getResources().getString(R.string.paid_time, commonUtilsNullToEmptyInvoiceGetPayTime);

            if ((dirtyFlags & 0x3L) != 0) {

                dirtyFlags |= invoiceTurnoverInvoiceStatus0 ? 0x8L : 0x4L;
            }

            // read invoice.getTurnoverInvoiceStatus() == 1
            invoiceTurnoverInvoiceStatus1 = safeUnbox(invoiceTurnoverInvoiceStatus) == 1;

            if ((dirtyFlags & 0x3L) != 0) {

                dirtyFlags |= invoiceTurnoverInvoiceStatus1 ? 0x20L : 0x10L;
            }
            // read invoiceTurnoverInvoiceStatus == 999
            invoiceTurnoverInvoiceStatus999 = safeUnbox(invoiceTurnoverInvoiceStatus) == 999;

            if ((dirtyFlags & 0x3L) != 0) {

                dirtyFlags |= invoiceTurnoverInvoiceStatus999 ? 0x80L : 0x40L;
            }
            // Status 1 shows the should-pay row, 999 the paid row and 0 the confirm button, and
            // every view not shown is INVISIBLE, which keeps its space. For example, status 999
            // makes the paid row VISIBLE and the should-pay row and button INVISIBLE, while status
            // 2 hides all three.
            invoiceTurnoverInvoiceStatusInt1ViewVISIBLEViewINVISIBLE = ((invoiceTurnoverInvoiceStatus1) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            invoiceTurnoverInvoiceStatusInt999ViewVISIBLEViewINVISIBLE = ((invoiceTurnoverInvoiceStatus999) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
        }
        // Every view is applied in one block under one mask, so the texts and visibilities always
        // come from the same invoice snapshot.
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mSerialView, invoiceGetRentName);
            TextViewBindingAdapter.setText(this.mShouldPayView, mShouldPayViewGetResourcesGetStringJavaLangInvoiceGetShouldMoney);
            TextViewBindingAdapter.setText(this.mAmountView, mAmountViewGetResourcesGetStringJavaLangInvoiceGetActualMoney);
            TextViewBindingAdapter.setText(this.mCodesView, mCodesViewGetResourcesGetStringJavaLangInvoiceGetTurnoverSerial);
            TextViewBindingAdapter.setText(this.mPaidTimeView, mPaidTimeViewGetResourcesGetStringJavaLangCommonUtilsNullToEmptyInvoiceGetPayTime);
            this.mShouldPayRowView.setVisibility(invoiceTurnoverInvoiceStatusInt1ViewVISIBLEViewINVISIBLE);
            this.mPaidRowView.setVisibility(invoiceTurnoverInvoiceStatusInt999ViewVISIBLEViewINVISIBLE);
            this.confirmBtn.setVisibility(invoiceTurnoverInvoiceStatusInt0ViewVISIBLEViewINVISIBLE);
        }
    }

    /**
     * No field change is handled, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
