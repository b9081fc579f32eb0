/*
 * Abstract binding for a bill row. The constructor hands the root view and local field count to
 * ViewDataBinding and keeps ten of the passed views in final fields. The expanded flag and the
 * bill record are mutable state for a subclass to bind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.BillBean;

public abstract class BillItemBinding extends ViewDataBinding {

    public BillItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView titleView, ImageView iconView, TextView nameView, TextView timeView
            , TextView dateDescTv, View adjustView, View adjustDotView, TextView feeDescTv
            , TextView typeView, TextView remarkView, TextView payStatusTv, TextView statusBtn) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.iconView = iconView;
        this.nameView = nameView;
        this.timeView = timeView;
        this.dateDescTv = dateDescTv;
        this.feeDescTv = feeDescTv;
        this.typeView = typeView;
        this.remarkView = remarkView;
        this.payStatusTv = payStatusTv;
        this.statusBtn = statusBtn;
    }

    public final TextView titleView;

    public final ImageView iconView;

    public final TextView nameView;

    public final TextView timeView;

    public final TextView dateDescTv;

    public final TextView feeDescTv;

    public final TextView typeView;

    public final TextView remarkView;

    public final TextView payStatusTv;

    public final TextView statusBtn;

    /**
     * Plain state field; nothing in this class writes it, and setExpanded is left for a subclass
     * to implement.
     */
    public boolean expanded;

    /**
     * Bill record for this row; this class declares no setter for it.
     */
    public BillBean bill;

    public abstract void setExpanded(boolean expanded);

}
