package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.widget.form.FormEditableTextView;

/**
 * A label text view paired with an editable form view. This layout has no bound variables.
 */
public abstract class FormFieldBaseBinding extends ViewDataBinding {
    public final TextView labelText;
    public final FormEditableTextView formField;

    public FormFieldBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView labelText
        , FormEditableTextView formField
    ) {
        super(bindingComponent, root, localFieldCount);
        this.labelText = labelText;
        this.formField = formField;
    }

}
