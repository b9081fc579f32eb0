/*
 * Base binding for a layout with two radio buttons. Its constructor forwards only the standard
 * arguments to ViewDataBinding and keeps no view fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RadioButton;

public abstract class RadioBinding extends ViewDataBinding {
    public RadioBinding(Object _bindingComponent, View _root, int _localFieldCount
            , RadioButton radio1, RadioButton radio2) {
        super(_bindingComponent, _root, _localFieldCount);
    }
}
