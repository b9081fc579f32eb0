/*
 * Binding base that holds a key label and an editable form value view. Both come from a subclass
 * at construction and are final, and no bound variables are declared here.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.widget.form.FormEditableTextView;

public abstract class EditableTextBinding extends ViewDataBinding  {

    public final TextView keyTv;
    public final FormEditableTextView valueTv;

    public EditableTextBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView keyTv
        , FormEditableTextView valueTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.keyTv = keyTv;
        this.valueTv = valueTv;
    }
}
