/*
 * Abstract binding base that exposes one RecyclerView, set once by the subclass constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

abstract public class BaseRecyclerBinding extends ViewDataBinding {
    // views
    public final android.support.v7.widget.RecyclerView recyclerView;

    /**
     * The view is stored without checks, so whatever the subclass passes is what recyclerView
     * returns.
     */
    public BaseRecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , android.support.v7.widget.RecyclerView recyclerView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }
}
