/*
 * Abstract binding that passes the root view and local field count to ViewDataBinding. It keeps
 * two text views, a title and a value, as final references for subclasses and callers.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class DualTextBinding extends ViewDataBinding {

    public DualTextBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView, TextView valueView) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.valueView = valueView;
    }

    public final TextView titleView;

    public final TextView valueView;

}
