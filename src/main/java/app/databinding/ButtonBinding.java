/*
 * Abstract binding that exposes a single Button as actionButton and passes its other arguments
 * unchanged to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

abstract public class ButtonBinding extends ViewDataBinding {

    // views
    public final Button actionButton;

    public ButtonBinding(Object bindingComponent, View root, int localFieldCount, Button actionButton) {
        super(bindingComponent, root, localFieldCount);
        this.actionButton = actionButton;
    }
}
