/*
 * Binds a work-order life entry to a layout whose root is itself the single date TextView.
 * setWorkOrderLife or setVariable id 24 stores the bean and sets dirty bit 0, and invalidateAll
 * sets bit 1. Either bit makes executeBindings write getDateStr into the view, or null text when
 * the bean is null.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.WorkOrderLifeBean;

public class WorkOrderLifeItemBinding2 extends WorkOrderLifeBinding2 {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    public final TextView dateView;
    // bit 0: workOrderLife, bit 1: full rebind
    public long mDirtyFlags = -1L;
    public WorkOrderLifeItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        // One slot is enough because the root is the only view; with no id table, it is found by
        // its layout tag.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public WorkOrderLifeItemBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        // Slot 0 is both the root and dateView, so setRootTag below puts the binding on the same
        // view whose tag was just cleared.
        this.dateView =  (TextView) bindings[0];
        this.dateView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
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
        if (24 == variableId) {
            setWorkOrderLife((WorkOrderLifeBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setWorkOrderLife(WorkOrderLifeBean WorkOrderLife) {
        // Null is accepted and makes the next rebind clear the date text.
        this.workOrderLife = WorkOrderLife;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String workOrderLifeGetDateStr = null;
        WorkOrderLifeBean workOrderLife = this.workOrderLife;

        if ((dirtyFlags & 0x3L) != 0) {



                if (workOrderLife != null) {
                    // read workOrderLife.getDateStr()
                    workOrderLifeGetDateStr = workOrderLife.getDateStr();
                }
        }
        // invalidateAll gives 0x2 & 0x3 = 2, so the date is written even before any bean is set,
        // showing empty text.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateView, workOrderLifeGetDateStr);
        }
    }
}
