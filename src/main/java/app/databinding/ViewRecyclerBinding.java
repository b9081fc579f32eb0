/*
 * Abstract binding that forwards the root and field count to ViewDataBinding. It keeps an
 * empty-state view and a RecyclerView as final references for subclasses and callers.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class ViewRecyclerBinding extends ViewDataBinding {

    public ViewRecyclerBinding(Object bindingComponent, View root, int localFieldCount
            , View emptyView, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = emptyView;
        this.recyclerView = recyclerView;
    }

    public final View emptyView;

    public final RecyclerView recyclerView;

}
