/*
 * Holds the two views of the attachment form layout for a data binding subclass: the attachment
 * widget and a tip line. The constructor passes the component, root and field count unchanged to
 * ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.widget.form.FormAttachmentLayout;

public abstract class AttachmentBindingBase extends ViewDataBinding {
    // views
    public final FormAttachmentLayout attachmentLayout;
    public final TextView tipText;

    public AttachmentBindingBase(Object bindingComponent, View root, int localFieldCount, FormAttachmentLayout layout, TextView tip) {
        super(bindingComponent, root, localFieldCount);
        this.attachmentLayout = layout;
        this.tipText = tip;
    }
}
