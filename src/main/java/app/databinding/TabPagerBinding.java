/*
 * Concrete binding for a tab layout above a view pager, with no variables. Construction maps three
 * slots, gives the tab layout and pager to the parent and keeps the root layout. invalidateAll
 * sets the single dirty value 1, and a bind pass only clears it.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.widget.CustomTabLayout;

public class TabPagerBinding extends TabLayoutBinding {

    public static final IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();
    /**
     * Instance field; the static block below still fills viewIdMap at class load, after the map
     * itself is created.
     */
    public long dirtyFlags = -1;
    public final LinearLayout rootLayout;

    static {
        viewIdMap.put(R.id.tab_layout, 1);
        viewIdMap.put(R.id.view_pager, 2);
    }

    public TabPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 3, includes, viewIdMap));
    }

    public TabPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 is the tab layout and slot 2 the pager, passed to the parent in that order.
        super(bindingComponent, root, 0, (CustomTabLayout) bindings[1], (ViewPager) bindings[2]);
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
            // With no bound values, a pass only clears the flag that hasPendingBindings reports.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as set without storing anything.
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
            // 1 is the only dirty value used; it stays until the next executeBindings.
            long tmp0 = 1;
            dirtyFlags = tmp0;
        }
        requestRebind();
    }

}
