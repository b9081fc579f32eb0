/*
 * Abstract binding for a list layout: a SwipeRefreshLayout around a RecyclerView, plus an
 * empty-state container and a StatusView. Subclasses pass the resolved views in. The status view's
 * reload listener is kept in mStatusListener and set through setStatusListener.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.velnevia.apartment.butler.ui.refresh_status.StatusView;

public abstract class RefreshListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final FrameLayout emptyContainer;
    @NonNull
    public final StatusView statusView;
    @NonNull
    public final SwipeRefreshLayout refreshLayout;
    public StatusView.OnReloadListener mStatusListener;

    public RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 RecyclerView recyclerView, FrameLayout emptyContainer, StatusView statusView, SwipeRefreshLayout refreshLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.emptyContainer = emptyContainer;
        this.statusView = statusView;
        this.refreshLayout = refreshLayout;
    }

    /**
     * The annotation allows a null listener; implementations record it in mStatusListener.
     */
    public abstract void setStatusListener(@Nullable StatusView.OnReloadListener statusListener);
}
