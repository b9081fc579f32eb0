/*
 * Binds one entry of a work order's history: a WorkOrderLifeBean, set through id 24 or
 * setWorkOrderLife, fills four text views with its log content, title, who-and-from and date/time.
 * Three texts and an avatar image go to WorkOrderLifeBinding, while the root and the date/time
 * text stay here. Setters and invalidateAll() raise bits; executeBindings() snapshots and clears
 * them, then reads the bean and writes the texts.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.WorkOrderLifeBean;

public class WorkOrderLifeItemBinding extends WorkOrderLifeBinding  {
    public final ConstraintLayout rootLayout;
    public final TextView dateTimeText;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the avatar image is found by id, in slot 5; slots 0 to 4 come from tags.
        sViewsWithIds.put(R.id.avatar_iv, 5);
    }

    public long mDirtyFlags = -1;
    public WorkOrderLifeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Six slots, covering the highest index 5 read below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WorkOrderLifeItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 5, 2, 1, 3 go to the superclass in its parameter order, an image first and then
        // three texts; slot 4 and the root are kept here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // titleText, timeText and statusText are superclass fields; their lookup tags are cleared
        // just like the two local views.
        this.titleText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.dateTimeText = (TextView) bindings[4];
        this.dateTimeText.setTag(null);
        this.timeText.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full refresh and the setter adds bit 1. executeBindings() tests mask 0x3, so
                // either bit rebinds.
                mDirtyFlags = 2;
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
            setWorkOrderLife((com.velnevia.apartment.butler.data.ao.WorkOrderLifeBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the bean in the inherited field, marks bit 1, notifies observers with id 24 and
     * schedules a pass; null is accepted.
     */
    @Override
    public void setWorkOrderLife(WorkOrderLifeBean WorkOrderLife) {
        this.workOrderLife = WorkOrderLife;
        synchronized(this) {
            mDirtyFlags |= 1;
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
            // Snapshot and reset share one lock so a setter during the pass is handled by the
            // following one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnevia.apartment.butler.data.ao.WorkOrderLifeBean WorkOrderLife = this.workOrderLife;
        java.lang.String workOrderLifeDateAndTime = null;
        java.lang.String workOrderLifeLogContent = null;
        java.lang.String workOrderLifeWhomAndFrom = null;
        java.lang.String workOrderLifeTitle = null;

        // Example: a fresh binding has flags 2; after setWorkOrderLife they are 3, and 3 & 0x3 is
        // nonzero, so all four getters run once.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null bean the four strings stay null and every text view is then set empty.
            if (WorkOrderLife != null) {
                // read workOrderLife.dateAndTime
                workOrderLifeDateAndTime = WorkOrderLife.getDateAndTime();
                // read workOrderLife.logContent
                workOrderLifeLogContent = WorkOrderLife.getLogContent();
                // read workOrderLife.whomAndFrom
                workOrderLifeWhomAndFrom = WorkOrderLife.getWhomAndFrom();
                // read workOrderLife.title
                workOrderLifeTitle = WorkOrderLife.getTitle();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Pairs as follows: titleText gets logContent, timeText gets title, statusText gets
            // whomAndFrom, dateTimeText gets dateAndTime; the avatar image receives nothing here.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, workOrderLifeLogContent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeText, workOrderLifeDateAndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, workOrderLifeTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, workOrderLifeWhomAndFrom);
        }
    }
}
