/*
 * Wraps a filter layout of eleven views, ten of them reached by view id, and hands them to
 * RadioChipBinding without binding any data. The two-argument constructor gathers the views with
 * mapBindings, and the three-argument one casts them and passes them on. invalidateAll then marks
 * the single dirty bit, which executeBindings later clears. Since there is no variable, a rebind
 * changes nothing on screen and only resets hasPendingBindings to false.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.design.button.MaterialButton;
import android.support.design.chip.ChipGroup;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.velnevia.apartment.butler.ctzc.R;
import com.xw.repo.VectorCompatTextView;

public class FilterBinding extends RadioChipBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final ConstraintLayout rootLayout;
    public long mDirtyFlags = -1L;
    public FilterBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    static {
        // Slots 1 to 10 of the bindings array are filled by looking up these view ids. Slot 0 is
        // the root, so mapBindings is asked for 11 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.class_rg, 1);
        sViewsWithIds.put(R.id.class_unfinished_rb, 2);
        sViewsWithIds.put(R.id.class_finished_rb, 3);
        sViewsWithIds.put(R.id.class_closed_rb, 4);
        sViewsWithIds.put(R.id.status_cg, 5);
        sViewsWithIds.put(R.id.name_cg, 6);
        sViewsWithIds.put(R.id.start_time_tv, 7);
        sViewsWithIds.put(R.id.end_time_tv, 8);
        sViewsWithIds.put(R.id.ok_btn, 9);
        sViewsWithIds.put(R.id.reset_btn, 10);
    }
    public FilterBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RadioButton) bindings[4]
                , (RadioButton) bindings[3]
                , (RadioGroup) bindings[1]
                , (RadioButton) bindings[2]
                , (VectorCompatTextView) bindings[8]
                , (ChipGroup) bindings[6]
                , (MaterialButton) bindings[9]
                , (MaterialButton) bindings[10]
                , (VectorCompatTextView) bindings[7]
                , (ChipGroup) bindings[5]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag after mapping, then setRootTag(root) ties the root view back to
        // this binding.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag to 1 makes hasPendingBindings report true until the scheduled
                // executeBindings resets it to 0.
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
        // Returns true for any id and stores nothing, because this class has no variable fields to
        // set.
        return true;
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // nothing is bound; only clears the dirty flags
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
