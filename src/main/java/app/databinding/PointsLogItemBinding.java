/*
 * Shows one points-log entry: its reason, score and creation time in three TextViews inside a
 * ConstraintLayout. setPointsLog stores the bean, sets dirty bit 0 and requests a rebind.
 * executeBindings then reads the three getters once and writes all three texts whenever bit 0 or
 * the full-rebind bit 1 is set. A null bean leaves reason and time empty, while the score still
 * shows a number.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.CreditPointsBean;

public class PointsLogItemBinding extends PointsLogBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * With no id table, all four views are located through layout tags; slot 1 goes to the
     * superclass as pointsText.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public final ConstraintLayout rootLayout;
    public final TextView reasonView;
    public final TextView scoreView;
    // bit 0: pointsLog, bit 1: full rebind
    public long mDirtyFlags = -1L;
    public PointsLogItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PointsLogItemBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[1]
        );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.reasonView =  (TextView) bindings[2];
        this.reasonView.setTag(null);
        this.scoreView =  (TextView) bindings[3];
        this.scoreView.setTag(null);
        this.pointsText.setTag(null);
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
        // Id 24 is the only handled id; anything else returns false.
        if (24 == variableId) {
            setPointsLog((CreditPointsBean.PointsLogBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPointsLog(CreditPointsBean.PointsLogBean PointsLog) {
        // There is no null check: passing null makes the next rebind show an empty reason and time
        // and a score of 0.0.
        this.pointsLog = PointsLog;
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
        Double pointsLogGetScore = null;
        String pointsLogGetCreateTime = null;
        String scoreViewAndroidStringPointsFormatPointsLogGetScoreReasonViewAndroidStringHmm = null;
        String pointsLogGetReason = null;
        // The field is read once into a local, so all three texts come from the same bean even if
        // setPointsLog runs meanwhile.
        CreditPointsBean.PointsLogBean pointsLog = this.pointsLog;

        // Mask 0x3 covers both bits, so either a new bean (0x1) or invalidateAll (0x2) triggers
        // recomputation. For example, flags 0x2 & 0x3 = 2, which is non-zero.
        if ((dirtyFlags & 0x3L) != 0) {



                if (pointsLog != null) {
                    // read pointsLog.getScore()
                    pointsLogGetScore = pointsLog.getScore();
                    // read pointsLog.getCreateTime()
                    pointsLogGetCreateTime = pointsLog.getCreateTime();
                    // read pointsLog.getReason()
                    pointsLogGetReason = pointsLog.getReason();
                }
            else {
                pointsLogGetScore = null;
                pointsLogGetCreateTime = null;
                pointsLogGetReason = null;
            }


                // a missing score is shown as 0.0
                scoreViewAndroidStringPointsFormatPointsLogGetScoreReasonViewAndroidStringHmm = String.valueOf(safeUnbox(pointsLogGetScore));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.reasonView, pointsLogGetReason);
            // A score of 12.5 yields "12.5" and a whole 10.0 yields "10.0", since String.valueOf
            // prints the unboxed double as it is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.scoreView, scoreViewAndroidStringPointsFormatPointsLogGetScoreReasonViewAndroidStringHmm);
            // The creation time goes to pointsText, the superclass view taken from slot 1.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pointsText, pointsLogGetCreateTime);
        }
    }
}
