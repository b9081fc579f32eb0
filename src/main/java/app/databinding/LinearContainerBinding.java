/*
 * Abstract binding that exposes one LinearLayout as containerLayout. It stores the constructor
 * argument named contentLayout under that field name.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;

abstract public class LinearContainerBinding extends ViewDataBinding {

    // views
    public final LinearLayout containerLayout;

    public LinearContainerBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout) {
        super(bindingComponent, root, localFieldCount);
        this.containerLayout = contentLayout;
    }
}
