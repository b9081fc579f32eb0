/*
 * Binds the about screen layout, whose views carry no data-bound variables, so the class only
 * locates views and tracks whether a rebind is pending. The short constructor maps the root's
 * tagged views into a three-slot array, with slot 0 for the scroll root and slots 1 and 2 for the
 * text views found by id. The long constructor hands those text views to TextBindingBase. Rebind
 * state is a single dirty bit that invalidateAll sets and executeBindings clears.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.ctzc.R;
import com.xw.repo.widget.BounceScrollView;

public class AboutBinding extends TextBindingBase {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes cast in the three-argument constructor.
        sViewsWithIds.put(R.id.version_tv, 1);
        sViewsWithIds.put(R.id.tv_user_agreement, 2);
    }

    // dirty flag
    public long mDirtyFlags = -1L;
    // views
    public final BounceScrollView scrollRoot;

    public AboutBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[2]
                , (TextView) bindings[1]
        );
        this.scrollRoot = (BounceScrollView) bindings[0];
            this.scrollRoot.setTag(null);
        setRootTag(root);
        // Starting dirty keeps hasPendingBindings true until the first executeBindings call clears
        // the bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // no bound variables
    }
}
