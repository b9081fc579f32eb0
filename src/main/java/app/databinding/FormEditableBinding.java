package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.widget.form.FormEditableTextView;

/**
 * Two labels and two editable fields, passed in the constructor's order.
 */
public abstract class FormEditableBinding extends ViewDataBinding {

    // views
    public final TextView keyTv1;
    public final TextView keyTv2;
    public final FormEditableTextView valueTv1;
    public final FormEditableTextView valueTv2;

    /**
     * Arguments map in order: labelOne to keyTv1, first to valueTv1. Swapping two
     * arguments of the same type compiles silently.
     */
    public FormEditableBinding(Object bindingComponent, View root, int localFieldCount, TextView labelOne, TextView labelTwo,
                               FormEditableTextView first, FormEditableTextView second) {
        super(bindingComponent, root, localFieldCount);
        this.keyTv1 = labelOne;
        this.keyTv2 = labelTwo;
        this.valueTv1 = first;
        this.valueTv2 = second;
    }
}
