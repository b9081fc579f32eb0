/*
 * Declares the abstract binding for a form field row, holding a label text view and an editable
 * value view as final fields that a subclass constructor passes in once, after the ViewDataBinding
 * base has been set up.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.widget.form.FormEditableTextView;

public abstract class FormFieldBaseBinding extends ViewDataBinding {
    public final TextView keyTv;
    public final FormEditableTextView valueTv;

    public FormFieldBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView keyTv
        , FormEditableTextView valueTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.keyTv = keyTv;
        this.valueTv = valueTv;
    }

}
