/*
 * Declares the views of a list screen: title, subtitle, empty and footer texts, a RecyclerView, a
 * SwipeRefreshLayout and a StatusView. It also declares two variables, a StatusView reload
 * listener and a ClickAction. The constructor keeps seven of the views in final fields, and
 * subclasses implement the two setters that store the variables.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class ListBaseBinding extends ViewDataBinding {
  // views
    public final android.widget.TextView titleTv;
    public final android.widget.TextView subtitleTv;
    public final android.widget.TextView emptyTv;
    public final android.support.v7.widget.RecyclerView recyclerView;
    public final com.velnevia.apartment.butler.ui.refresh_status.StatusView statusView;
    public final android.support.v4.widget.SwipeRefreshLayout refreshLayout;
    public final android.widget.TextView footerTv;

  // variables
  public com.velnevia.apartment.butler.ui.refresh_status.StatusView.OnReloadListener statusViewModel;
  public app.region.ClickAction listViewModel;

  public ListBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleTv
        , android.widget.TextView subtitleTv
        , android.view.View includedLayoutStyle
        , android.widget.TextView emptyTv
        , android.support.v7.widget.RecyclerView recyclerView
        , com.velnevia.apartment.butler.ui.refresh_status.StatusView statusView
        , android.support.v4.widget.SwipeRefreshLayout refreshLayout
        , android.widget.TextView footerTv
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTv = titleTv;
    this.subtitleTv = subtitleTv;
    this.emptyTv = emptyTv;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.refreshLayout = refreshLayout;
    this.footerTv = footerTv;
  }

  /**
   * Both setters are abstract, so each concrete binding decides which dirty bit a new value sets
   * and which views it rebinds.
   */
  public abstract void setStatusViewModel(com.velnevia.apartment.butler.ui.refresh_status.StatusView.OnReloadListener statusViewModel);
  public abstract void setListViewModel(app.region.ClickAction listViewModel);

}
