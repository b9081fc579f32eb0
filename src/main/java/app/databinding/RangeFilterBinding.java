/*
 * Binding for a filter layout: a root LinearLayout holding a recycler view, a custom-number text,
 * a RangeSeekBar, an OK button and a blank view. It has no variables. The constructor resolves six
 * views, passes five to the base class in that class's order and keeps only the root layout.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;

public class RangeFilterBinding extends BaseRangeSeekBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for slots 1 to 5; slot 0 is the root layout, which has no entry here.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.recycler_view, 1);
        sViewsWithIds.put(R.id.custom_number, 2);
        sViewsWithIds.put(R.id.sb_range_3, 3);
        sViewsWithIds.put(R.id.ok_btn, 4);
        sViewsWithIds.put(R.id.blank_view, 5);
    }

    // views
    @NonNull
    public final android.widget.LinearLayout rootLayout;

    public RangeFilterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public RangeFilterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base order differs from slot order: blank view (5), number text (2), button (4),
        // recycler (1), seek bar (3). Each cast must match the view type at its slot, or
        // construction fails with a ClassCastException.
        super(bindingComponent, root, 0
            , (android.view.View) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[4]
            , (android.support.v7.widget.RecyclerView) bindings[1]
            , (com.velnevia.apartment.butler.widget.rangbar.RangeSeekBar) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so one empty rebind pass runs.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Nothing is bound; the flags are only reset.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
