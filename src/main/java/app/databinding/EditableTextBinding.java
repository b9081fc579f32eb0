package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.widget.form.FormEditableTextView;

/**
 * Holds a title label and a FormEditableTextView. It declares no variables, so nothing in this
 * class sets their content.
 */
public abstract class EditableTextBinding extends ViewDataBinding  {

    public final TextView titleLabel;
    public final FormEditableTextView editableText;

    public EditableTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleLabel
        , FormEditableTextView editableText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleLabel = titleLabel;
        this.editableText = editableText;
    }
}
