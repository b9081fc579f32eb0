/*
 * Declares the abstract binding for a house list screen. It keeps the screen's filter, input,
 * label, list, status and refresh views as final references that a subclass constructor hands in.
 * It also holds one mutable reload-listener variable, whose setter the subclass implements.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.velnevia.apartment.butler.ui.refresh_status.StatusView;
import com.velnevia.apartment.butler.widget.HouseResFilterLayout;
import com.xw.repo.VectorCompatTextView;

public abstract class HouseListBaseBinding extends ViewDataBinding {
    public final HouseResFilterLayout filterLayout;
    public final EditText inputEt;
    public final VectorCompatTextView locationTv;
    public final RecyclerView recyclerView;
    public final StatusView statusView;
    public final SwipeRefreshLayout swipeRefreshLayout;
    public final VectorCompatTextView typeTv;
    /**
     * This field is not final, so it can change after construction; it is written by the subclass
     * setter and read when bindings execute.
     */
    public StatusView.OnReloadListener statusType;

    public HouseListBaseBinding(Object bindingComponent, View root, int localFieldCount
        , HouseResFilterLayout filterLayout
        , EditText inputEt
        , VectorCompatTextView locationTv
        , RecyclerView recyclerView
        , StatusView statusView
        , SwipeRefreshLayout swipeRefreshLayout
        , VectorCompatTextView typeTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.filterLayout = filterLayout;
        this.inputEt = inputEt;
        this.locationTv = locationTv;
        this.recyclerView = recyclerView;
        this.statusView = statusView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.typeTv = typeTv;
    }

    /**
     * The implementation shown stores the value, marks it dirty and requests a rebind, so the
     * listener reaches the status view on the next binding pass rather than during this call.
     */
    public abstract void setStatusType(StatusView.OnReloadListener statusType);

}
