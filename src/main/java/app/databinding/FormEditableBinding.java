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
    public final TextView labelOneText;
    public final TextView labelTwoText;
    public final FormEditableTextView firstEditableField;
    public final FormEditableTextView secondEditableField;

    /**
     * Arguments map in order: labelOne to labelOneText, first to firstEditableField. Swapping two
     * arguments of the same type compiles silently.
     */
    public FormEditableBinding(Object bindingComponent, View root, int localFieldCount, TextView labelOne, TextView labelTwo,
                               FormEditableTextView first, FormEditableTextView second) {
        super(bindingComponent, root, localFieldCount);
        this.labelOneText = labelOne;
        this.labelTwoText = labelTwo;
        this.firstEditableField = first;
        this.secondEditableField = second;
    }
}
