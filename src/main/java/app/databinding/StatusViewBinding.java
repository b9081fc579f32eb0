/*
 * Abstract binding that keeps a content frame and a StatusView as final references. It holds a
 * reload listener whose setter is abstract.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

import com.velnevia.apartment.butler.ui.refresh_status.StatusView;

public abstract class StatusViewBinding extends ViewDataBinding {

    public StatusViewBinding(Object bindingComponent, View root, int localFieldCount
            , FrameLayout contentLayout, StatusView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.statusView = statusView;
    }

    public final FrameLayout contentLayout;

    public final StatusView statusView;

    /**
     * Nothing in this class writes it; setStatus is left for a subclass to implement.
     */
    public StatusView.OnReloadListener status;

    public abstract void setStatus(StatusView.OnReloadListener status);

}
