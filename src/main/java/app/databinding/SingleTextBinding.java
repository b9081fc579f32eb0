/*
 * Abstract binding for a layout with one TextView, label, which the subclass resolves and passes
 * in; this class declares no variables.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.TextView;

public abstract class SingleTextBinding extends ViewDataBinding {
    @NonNull
    public final TextView label;

    public SingleTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.label = label;
    }
}
