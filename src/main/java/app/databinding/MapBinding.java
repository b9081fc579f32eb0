/*
 * Abstract binding that keeps the AMap 2D MapView from its layout in the final field mapView,
 * passing the rest to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.amap.api.maps2d.MapView;

public abstract class MapBinding extends ViewDataBinding {

    // views
    public final MapView mapView;

    public MapBinding(Object bindingComponent, View root, int localFieldCount, MapView mapView) {
        super(bindingComponent, root, localFieldCount);
        this.mapView = mapView;
    }
}
