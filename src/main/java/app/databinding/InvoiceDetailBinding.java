/*
 * Abstract base for the invoice detail binding. It holds an InvoiceDetailBean variable and the
 * normalOrSpecialTv and titleTypeTv text views. Subclasses implement setInvoiceDetail to store the
 * bean and schedule a rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.InvoiceDetailBean;

public abstract class InvoiceDetailBinding extends ViewDataBinding {
    // variables
    public InvoiceDetailBean invoiceDetail;
    // holders
    public final TextView normalOrSpecialTv;
    public final TextView titleTypeTv;

    public InvoiceDetailBinding(Object bindingComponent, View root, int localFieldCount
                , TextView normalOrSpecialTv
                , TextView titleTypeTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.normalOrSpecialTv = normalOrSpecialTv;
        this.titleTypeTv = titleTypeTv;
    }

    public abstract void setInvoiceDetail(InvoiceDetailBean invoiceDetail);
}
