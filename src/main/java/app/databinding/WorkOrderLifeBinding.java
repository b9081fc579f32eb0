/*
 * Abstract binding for one work order life entry. It holds a WorkOrderLifeBean in a public field,
 * declares setWorkOrderLife for subclasses, and exposes the title, time and status TextViews.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.WorkOrderLifeBean;

public abstract class WorkOrderLifeBinding extends ViewDataBinding {

    // ui components
    public final TextView titleText;
    public final TextView timeText;
    public final TextView statusText;

    /**
     * Public and mutable, and null until something assigns it.
     */
    public WorkOrderLifeBean workOrderLife;

    public abstract void setWorkOrderLife(WorkOrderLifeBean orderLife);

    /**
     * Passes bindingComponent, root and localFieldCount to ViewDataBinding and stores the three
     * TextViews by position, so swapping two of them compiles but binds the wrong view.
     */
    public WorkOrderLifeBinding(Object bindingComponent, View root, int localFieldCount,
                                ImageView iconView,
                                TextView titleText, TextView timeText, TextView statusText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.timeText = timeText;
        this.statusText = statusText;
    }
}
