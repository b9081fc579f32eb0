/*
 * Abstract data-binding base for a layout with a label TextView and a FormEditText input. The
 * constructor stores both views, and no variables are declared.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.widget.form.FormEditText;

public abstract class FormEditBinding extends ViewDataBinding {

    public final TextView keyTv;

    public final FormEditText inputEt;

    public FormEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FormEditText inputEt
        , TextView keyTv
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inputEt = inputEt;
        this.keyTv = keyTv;
    }
}
