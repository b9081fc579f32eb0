/*
 * Maps a search history layout onto SearchBarBinding's fields and keeps its CoordinatorLayout root
 * as rootLayout. The four ids take slots 1 to 4, and the super call reorders them: slot 3 becomes
 * backButton, 4 inputLayout, 2 inputEditText and 1 toolbar. No variables are bound, so the flag
 * only tells hasPendingBindings() whether an invalidateAll() is waiting for a pass.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;

public class SearchHistoryBinding extends SearchBarBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.input_et, 2);
        // del_all_history and history_lay reach the base's backButton and inputLayout fields
        // through slots 3 and 4.
        sViewsWithIds.put(R.id.del_all_history, 3);
        sViewsWithIds.put(R.id.history_lay, 4);
    }
    
    public final android.support.design.widget.CoordinatorLayout rootLayout;

    public long mDirtyFlags = -1L;

    public SearchHistoryBinding(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 and the four ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SearchHistoryBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.xw.repo.XEditText) bindings[2]
            , (android.support.v7.widget.Toolbar) bindings[1]
        );
        this.rootLayout = (android.support.design.widget.CoordinatorLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is bound to data, so the pass only resets the flag.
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
     * Only 0x1 is used. executeBindings() clears it without touching any view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
