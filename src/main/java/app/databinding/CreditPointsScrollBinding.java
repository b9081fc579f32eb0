/*
 * Binds a layout with a bounce scroll view as its root and a credit points view and a list inside
 * it, with no data variables. The id map places the two inner views in slots 1 and 2, which the
 * constructor hands to CreditPointsBinding, while slot 0 becomes scrollView. The dirty flag exists
 * only so that hasPendingBindings() can report an invalidateAll() that has not been executed.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;

public class CreditPointsScrollBinding extends CreditPointsBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each entry maps a view id to its slot in the array mapBindings returns. The casts in the
        // super call rely on these slot numbers, so changing one means changing both.
        sViewsWithIds.put(R.id.credit_points_view, 1);
        sViewsWithIds.put(R.id.rv, 2);
    }
    
    public final com.xw.repo.widget.BounceScrollView scrollView;

    public long mDirtyFlags = -1L;

    public CreditPointsScrollBinding(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root at 0 plus the two ids mapped above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public CreditPointsScrollBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.velnevia.apartment.butler.widget.CreditPointsView) bindings[1]
            , (android.support.v7.widget.RecyclerView) bindings[2]
        );
        this.scrollView = (com.xw.repo.widget.BounceScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.setRootTag(root);
        // invalidateAll() runs after the scroll view is captured, so it runs once the bindings are fully set
        // up.
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view depends on data, so the pass only clears the flag.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets 0x1 so that hasPendingBindings() reports pending work until executeBindings() clears it. There is nothing to bind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
