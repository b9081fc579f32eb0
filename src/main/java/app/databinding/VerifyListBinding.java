/*
 * Holds a verification list screen: a LinearLayout root kept here and a RecyclerView passed to the
 * superclass. setVariable accepts ids 20 and 5 and routes them to setStatus and onVerifyItem,
 * whose bodies are empty. executeBindings only clears the dirty flags.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public class VerifyListBinding extends StatusListBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // rv_verify_list reaches slot 1 by id, so the RecyclerView needs no binding tag and none
        // is cleared.
        sViewsWithIds.put(com.velnevia.apartment.butler.ctzc.R.id.rv_verify_list, 1);
    }
    // views
    public final android.widget.LinearLayout rootLayout;

    public VerifyListBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public VerifyListBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.support.v7.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit ever set, and it keeps hasPendingBindings true until the
                // next pass.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setStatus((com.velnevia.apartment.butler.ui.refresh_status.StatusView.OnReloadListener) variable);
        }
        else if (5 == variableId) {
            // Both accepted ids return true; any other id returns false.
            onVerifyItem((app.region.ClickAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void onVerifyItem(app.region.ClickAction onVerifyItem) {
    }
    /**
     * No dirty bit is set and no rebind is requested, so a new listener leaves the screen
     * unchanged.
     */
    @Override
    public void setStatus(com.velnevia.apartment.butler.ui.refresh_status.StatusView.OnReloadListener status) {
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no bound expressions, a pass has only the flags to reset.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
