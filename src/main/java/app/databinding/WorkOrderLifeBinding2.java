/*
 * Abstract base holding one WorkOrderLifeBean; it declares no views and no setter, so the field is
 * written directly.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.WorkOrderLifeBean;

public abstract class WorkOrderLifeBinding2 extends ViewDataBinding {
    public WorkOrderLifeBean workOrderLife;

    public WorkOrderLifeBinding2(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

}
