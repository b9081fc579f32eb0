/*
 * Base for a radio group binding. Its constructor takes a top view, two radio buttons, the group
 * and a button but stores none of them, passing only the component, root and field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public abstract class RadioGroupBindingBase extends ViewDataBinding {

    public RadioGroupBindingBase(Object bindingComponent, View root, int localFieldCount,
                                    View top, RadioButton rb, RadioGroup group, Button button, RadioButton rb2) {
        super(bindingComponent, root, localFieldCount);
    }
}
