package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.widget.form.FormEditText;

/**
 * Abstract base with two final views and no variables. Both views are assigned once in the
 * constructor.
 */
public abstract class FormFieldBinding extends ViewDataBinding {
    public final FormEditText inputField;
    public final TextView labelText;

    public FormFieldBinding(Object bindingComponent, View root, int localFieldCount, FormEditText inputField, TextView labelText) {
        super(bindingComponent, root, localFieldCount);
        this.inputField = inputField;
        this.labelText = labelText;
    }

}
