/*
 * Abstract data-binding base that exposes one FrameLayout, contentFrame. The subclass constructor
 * hands it in, and the field cannot change after that.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

abstract public class BaseFrameBinding extends ViewDataBinding {
    // views
    public final FrameLayout contentFrame;

    public BaseFrameBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout contentFrame
        ) {
        super(bindingComponent, root, localFieldCount);
        this.contentFrame = contentFrame;
    }
}
