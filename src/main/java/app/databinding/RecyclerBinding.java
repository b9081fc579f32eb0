/*
 * Abstract base that holds a RecyclerView and a separate view for subclasses. The constructor
 * stores both as given, keeping its parameter named view in the emptyView field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class RecyclerBinding extends ViewDataBinding {


    public final View emptyView;
    public final RecyclerView recyclerView;

    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , View view
        , RecyclerView recyclerView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.emptyView = view;
        this.recyclerView = recyclerView;
    }
}
