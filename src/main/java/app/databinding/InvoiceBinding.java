/*
 * Abstract base that keeps a radio group and a content frame from an invoice layout and declares
 * the InvoiceBean a subclass receives through setInvoice. The constructor stores typeGroup and
 * contentLayout and leaves invoice null.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import com.velnevia.apartment.butler.data.ao.InvoiceBean;

public abstract class InvoiceBinding extends ViewDataBinding {


    public final RadioGroup typeGroup;
    public final FrameLayout contentLayout;
    public InvoiceBean invoice;

    public InvoiceBinding(Object bindingComponent, View root, int localFieldCount
        , AppCompatRadioButton normalRadioButton
        , AppCompatRadioButton specialRadioButton
        , RadioGroup typeGroup
        , FrameLayout contentLayout
    ) {
        super(bindingComponent, root, localFieldCount);
        this.typeGroup = typeGroup;
        this.contentLayout = contentLayout;
    }
    public abstract void setInvoice(InvoiceBean invoice);
}
