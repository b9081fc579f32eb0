package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velnevia.apartment.butler.ctzc.R;

/**
 * View-only binding holding a recycler view and a blank view found by id.
 */
public class RecyclerBlankBinding extends RecyclerBinding {

    public static final IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.recycler_view, 1);
        viewIdMap.put(R.id.blank_view, 2);
    }

    /**
     * Only bit 0x1 is used, set by invalidateAll.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    public RecyclerBlankBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public RecyclerBlankBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The superclass takes the blank view (slot 2) before the recycler view (slot 1). Swapping
        // them would mix up the casts.
        super(bindingComponent, root, 0, (View) bindings[2], (RecyclerView) bindings[1]);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing to bind. Clearing the flag ends pending bindings.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long tmp0 = dirtyFlags;
            return tmp0 != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            long tmp0 = 1;
            dirtyFlags = tmp0;
        }
        requestRebind();
    }

}
