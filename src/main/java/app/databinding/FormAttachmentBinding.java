/*
 * Abstract binding for a form row with a text label and a FormAttachmentLayout; the subclass
 * resolves both views and passes them in, and this class only keeps them in final fields for
 * callers.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.widget.form.FormAttachmentLayout;

public abstract class FormAttachmentBinding extends ViewDataBinding {
    @NonNull
    public final FormAttachmentLayout attachmentLayout;
    @NonNull
    public final TextView keyTv;

    public FormAttachmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    FormAttachmentLayout attachmentLayout, TextView keyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.attachmentLayout = attachmentLayout;
        this.keyTv = keyTv;
    }
}
