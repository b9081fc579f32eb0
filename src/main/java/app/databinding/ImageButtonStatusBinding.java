/*
 * Abstract binding for a screen with a back button, a content frame and a StatusView. It holds a
 * reload listener and an integer mode as mutable state, with abstract setters for a subclass to
 * implement.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.FrameLayout;

import com.velnevia.apartment.butler.ui.refresh_status.StatusView;

public abstract class ImageButtonStatusBinding extends ViewDataBinding {

    public ImageButtonStatusBinding(Object bindingComponent, View root, int localFieldCount
            , AppCompatImageButton backButton, FrameLayout contentLayout, StatusView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.contentLayout = contentLayout;
        this.statusView = statusView;
    }

    public final AppCompatImageButton backButton;

    public final FrameLayout contentLayout;

    public final StatusView statusView;

    public StatusView.OnReloadListener status;

    /**
     * No range is fixed here; setMode is abstract, so what each value does is up to the
     * implementing subclass.
     */
    public int mode;

    public abstract void setStatus(StatusView.OnReloadListener status);

    public abstract void setMode(int mode);

}
