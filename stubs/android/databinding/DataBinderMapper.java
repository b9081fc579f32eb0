// Stand-in for the data binding runtime (android.databinding): the base of the mappers that turn
// an inflated layout into its generated binding class.
package android.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {
    /** The binding for a layout with one root view, or null when this mapper does not know it. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    /** The binding for a merge layout with several root views, or null. */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId);

    /** Mappers of the libraries whose layouts this one may include. */
    public List<DataBinderMapper> getDependencies() {
        return Collections.emptyList();
    }
}
