/*
 * Abstract binding base with no views of its own. It has one public, mutable RegionBean variable,
 * region, which starts null.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.RegionBean;

abstract public class BaseRegionBinding extends ViewDataBinding {
    // variables
    public RegionBean region;

    public BaseRegionBinding(Object bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
    }
}
