/*
 * Abstract base for a list layout with a toolbar, a SwipeRefreshLayout, a RecyclerView and a
 * StatusView. It keeps those views in final fields and leaves binding of the reload listener, held
 * in mStatusModel, to a subclass through setStatusModel.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.FrameLayout;

import com.velnevia.apartment.butler.ui.refresh_status.StatusView;

public abstract class StatusListBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;
    public final StatusView statusView;
    public final SwipeRefreshLayout refreshLayout;
    public final Toolbar toolbar;
    /**
     * Holds the listener that was last bound. It is not final, so a subclass setter can replace
     * it.
     */
    public StatusView.OnReloadListener mStatusModel;
    public StatusListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout emptyContainer, RecyclerView recyclerView, StatusView statusView, SwipeRefreshLayout refreshLayout, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.refreshLayout = refreshLayout;
        this.toolbar = toolbar;
    }
    public abstract void setStatusModel(StatusView.OnReloadListener statusModel);

}
