/*
 * Binds the main screen layout, which has no variables. The view tree is mapped into three slots,
 * the root frame, pager and tab layout are stored, and each binding pass only clears a one-bit
 * dirty mask. The constructor's invalidateAll sets that bit and requests a rebind, so
 * hasPendingBindings returns true until the first pass has run.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.widget.MainBottomTabLayout;
import com.velnevia.apartment.butler.widget.ScrollableViewPager;

public class MainBinding extends MainBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // The pager is slot 1 and the tab layout slot 2, both found by id. Slot 0 is the root
        // frame, which gives the three slots asked of mapBindings.
        VIEW_IDS.put(R.id.view_pager, 1);
        VIEW_IDS.put(R.id.main_bottom_tab_layout, 2);
    }

    public long mDirtyFlags = -1L;
    public final FrameLayout rootFrame;

    public MainBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, INCLUDES, VIEW_IDS));
    }


    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        // There are no variables, so every id is reported as handled without anything being
        // stored.
        boolean variableSet = true;
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            // Value 1 is the only flag this binding uses, and it stands for a full rebind.
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    public MainBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MainBottomTabLayout) bindings[2]
            , (ScrollableViewPager) bindings[1]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // No view depends on the flags, so clearing them is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
