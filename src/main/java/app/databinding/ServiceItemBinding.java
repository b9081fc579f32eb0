/*
 * Abstract base for a binding with one ServiceItemBean variable and no view fields; its
 * constructor only passes its arguments to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.ServiceItemBean;

public abstract class ServiceItemBinding extends ViewDataBinding {
    // variables
    public ServiceItemBean serviceItem;

    public ServiceItemBinding(Object bindingComponent, View root, int localFieldCount
    ) {
        super(bindingComponent, root, localFieldCount);
    }
}
