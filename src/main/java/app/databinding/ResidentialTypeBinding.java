/*
 * Abstract base for a binding that keeps a FrameLayout container and the RadioGroup typeGroup as
 * public final fields, set once by the constructor. It has no variables to bind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

public abstract class ResidentialTypeBinding extends ViewDataBinding {
    // holders
    public final FrameLayout container;
    public final RadioGroup typeGroup;

    public ResidentialTypeBinding(Object bindingComponent, View root, int localFieldCount
                , FrameLayout container
                , RadioButton residentialRb
                , RadioGroup typeGroup
                , RadioButton businessRb
    ) {
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.typeGroup = typeGroup;
    }
}
