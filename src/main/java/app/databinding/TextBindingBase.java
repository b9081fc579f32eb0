package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Text binding base. The label text comes before the value text in the arguments, and only
 * valueText is kept as a field.
 */
public abstract class TextBindingBase extends ViewDataBinding {
    public final TextView valueText;

    public TextBindingBase(Object bindingComponent, View root, int localFieldCount,
                              TextView labelText, TextView valueText) {
        super(bindingComponent, root, localFieldCount);
        this.valueText = valueText;
    }

}
