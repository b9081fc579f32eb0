/*
 * Abstract base that stores a CreditPointsView and a RecyclerView as public final fields for a
 * subclass that maps them from its layout; it binds no variables and only forwards localFieldCount
 * to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public abstract class CreditPointsBinding extends ViewDataBinding {


    public final com.velnevia.apartment.butler.widget.CreditPointsView creditPointsView;
    public final RecyclerView rv;

    public CreditPointsBinding(Object bindingComponent, View root, int localFieldCount
        , com.velnevia.apartment.butler.widget.CreditPointsView creditPointsView
        , RecyclerView rv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.creditPointsView = creditPointsView;
        this.rv = rv;
    }

}
