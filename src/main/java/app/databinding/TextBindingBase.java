package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Text binding base. The label text comes before the value text in the arguments, and only
 * versionTv is kept as a field.
 */
public abstract class TextBindingBase extends ViewDataBinding {
    public final TextView versionTv;

    public TextBindingBase(Object bindingComponent, View root, int localFieldCount,
                              TextView labelText, TextView versionTv) {
        super(bindingComponent, root, localFieldCount);
        this.versionTv = versionTv;
    }

}
