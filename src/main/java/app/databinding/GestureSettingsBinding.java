/*
 * Binding for a settings layout with a gesture switch and a fingerprint switch, each with a
 * FrameLayout container and a companion mask view, all under a root BounceScrollView. It binds no
 * variables. The constructor resolves seven views and passes six to the base class in that class's
 * parameter order, keeping only the scroll view here.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;
import com.xw.repo.widget.BounceScrollView;

public class GestureSettingsBinding extends BaseSwitchBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 3 are the gesture container, switch and mask, and slots 4 to 6 the fingerprint
     * ones; slot 0, the root, has no entry in this map.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.gesture_layout, 1);
        sViewsWithIds.put(R.id.gesture_switch, 2);
        sViewsWithIds.put(R.id.gesture_switch_mask, 3);
        sViewsWithIds.put(R.id.fingerprint_layout, 4);
        sViewsWithIds.put(R.id.fingerprint_switch, 5);
        sViewsWithIds.put(R.id.fingerprint_switch_mask, 6);
    }

    // views
    @NonNull
    public final BounceScrollView scrollView;

    public GestureSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public GestureSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base class takes the fingerprint views first (slots 4, 5, 6), then the gesture views
        // (1, 2, 3); reordering these slots changes which view lands in which base field.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[4]
            , (android.support.v7.widget.SwitchCompat) bindings[5]
            , (android.view.View) bindings[6]
            , (android.widget.FrameLayout) bindings[1]
            , (android.support.v7.widget.SwitchCompat) bindings[2]
            , (android.view.View) bindings[3]
            );
        this.scrollView = (com.xw.repo.widget.BounceScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so one first, empty rebind pass is scheduled.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
