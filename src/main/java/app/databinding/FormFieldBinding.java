/*
 * Abstract base for a form row binding that keeps an editable input field and its key label, both
 * supplied by the subclass constructor along with the local field count.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.widget.form.FormEditText;

public abstract class FormFieldBinding extends ViewDataBinding {
    public final FormEditText inputEt;
    public final TextView keyTv;

    public FormFieldBinding(Object bindingComponent, View root, int localFieldCount, FormEditText inputEt, TextView keyTv) {
        super(bindingComponent, root, localFieldCount);
        this.inputEt = inputEt;
        this.keyTv = keyTv;
    }

}
