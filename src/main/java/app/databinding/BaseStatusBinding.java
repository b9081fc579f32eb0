/*
 * Abstract binding for a layout with a toolbar, a content container, a loading container and a
 * StatusView. Subclasses pass these views in already resolved, and this class keeps them in final
 * fields. The reload listener is kept in the public mStatusListener field, which a concrete
 * subclass fills through setStatusListener before rebinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import com.velnevia.apartment.butler.ui.refresh_status.StatusView;

public abstract class BaseStatusBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout contentContainer;
    @NonNull
    public final FrameLayout loadingContainer;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final Toolbar toolbar;
    public StatusView.OnReloadListener mStatusListener;

    public BaseStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                FrameLayout contentContainer, FrameLayout loadingContainer, StatusView statusView, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentContainer = contentContainer;
        this.loadingContainer = loadingContainer;
        this.statusView = statusView;
        this.toolbar = toolbar;
    }

    /**
     * Implementations record the listener in mStatusListener and schedule a rebind.
     */
    public abstract void setStatusListener(StatusView.OnReloadListener statusListener);
}
