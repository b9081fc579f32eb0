// Stand-in for the data binding runtime (android.databinding): inflates a layout or sets it as an
// activity's content, and hands the inflated root views to the mapper, which builds the layout's
// generated binding class.
package android.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper mapper;

    private DataBindingUtil() {
    }

    private static synchronized DataBinderMapper mapper() {
        if (mapper == null) {
            mapper = new DataBinderMapperImpl();
        }
        return mapper;
    }

    /** Inflates the layout and returns its binding, or null when no binding belongs to it. */
    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent,
            boolean attachToParent) {
        if (attachToParent && parent != null) {
            int before = parent.getChildCount();
            inflater.inflate(layoutId, parent, true);
            return bindAdded(null, parent, before, layoutId);
        }
        return bind(null, inflater.inflate(layoutId, parent, false), layoutId);
    }

    /** Sets the layout as the activity's content and returns its binding. */
    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindAdded(null, content, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        return (T) mapper().getDataBinder(bindingComponent, root, layoutId);
    }

    /** Binds the views that inflating the layout added to parent from index first on. */
    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindAdded(DataBindingComponent bindingComponent, ViewGroup parent,
            int first, int layoutId) {
        int added = parent.getChildCount() - first;
        if (added == 1) {
            return bind(bindingComponent, parent.getChildAt(first), layoutId);
        }
        View[] roots = new View[added];
        for (int i = 0; i < added; i++) {
            roots[i] = parent.getChildAt(first + i);
        }
        return (T) mapper().getDataBinder(bindingComponent, roots, layoutId);
    }
}
