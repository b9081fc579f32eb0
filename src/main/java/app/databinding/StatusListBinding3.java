/*
 * Binding base holding a recycler view and an abstract setter for a reload listener. No listener
 * field is kept here, so subclasses decide where the listener goes.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.velnevia.apartment.butler.ui.refresh_status.StatusView;

public abstract class StatusListBinding3 extends ViewDataBinding  {

    public final RecyclerView rvVerifyList;

    public StatusListBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView rvVerifyList
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvVerifyList = rvVerifyList;
    }
    public abstract void setStatus(StatusView.OnReloadListener status);
}
