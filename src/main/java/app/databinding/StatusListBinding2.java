/*
 * Abstract base for a list screen binding combining a swipe-to-refresh RecyclerView with a
 * StatusView and its empty, retry, action, icon, message and count views; subclasses supply the
 * views and implement the reload listener and ClickAction setters.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.region.ClickAction;

import com.velnevia.apartment.butler.ui.refresh_status.StatusView;
import com.xw.repo.VectorCompatTextView;

public abstract class StatusListBinding2 extends ViewDataBinding {
    public StatusView.OnReloadListener statusListener;
    public ClickAction viewModel;
    public final TextView emptyText;
    public final TextView retryText;
    public final VectorCompatTextView actionText;
    public final ImageView iconImage;
    public final TextView messageText;
    public final TextView countText;
    public final SwipeRefreshLayout refreshLayout;
    public final RecyclerView recyclerView;
    public final StatusView statusView;

    /**
     * Many parameters are TextViews, so argument order alone decides which field each view lands
     * in; a subclass must match it exactly.
     */
    public StatusListBinding2(Object bindingComponent, View root, int localFieldCount, TextView emptyText, TextView retryText, VectorCompatTextView actionText, ImageView iconImage, TextView messageText, TextView messageTextId, TextView countText, SwipeRefreshLayout refreshLayout, RecyclerView recyclerView, StatusView statusView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyText = emptyText;
        this.retryText = retryText;
        this.actionText = actionText;
        this.iconImage = iconImage;
        this.messageText = messageText;
        this.countText = countText;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
    }

    public abstract void setStatusListener(StatusView.OnReloadListener statusListener);

    public abstract void setViewModel(ClickAction viewModel);

}
