/*
 * Binds one payment statement row: a BillDetailBean.PayStatement set through id 22 or
 * setPayStatement fills four text views with pay time, turnover number, pay mode memo and amount.
 * The views are fields declared here, not in PayStatementBinding, and all five are located by tag.
 * invalidateAll() and the setter raise bits in mDirtyFlags and schedule a pass; executeBindings()
 * snapshots and clears them before reading the bean.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.region.ViewBindings;

import com.velnevia.apartment.butler.data.ao.BillDetailBean;

public class PayStatementBinding2 extends PayStatementBinding  {
    public final LinearLayout rootLayout;
    public final TextView payTimeText;
    public final TextView turnoverNoText;
    public final TextView payModeText;
    public final TextView payMoneyText;
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id table: slots 0 to 4 are all filled from tags.
     */
    public static final SparseIntArray sViewsWithIds = null;
    public long mDirtyFlags = -1;
    public PayStatementBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public PayStatementBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // PayStatementBinding receives no views, which is why this class casts and stores each
        // slot itself.
        super(bindingComponent, root, 0
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.payTimeText = (TextView) bindings[1];
        this.payTimeText.setTag(null);
        this.turnoverNoText = (TextView) bindings[2];
        this.turnoverNoText.setTag(null);
        this.payModeText = (TextView) bindings[3];
        this.payModeText.setTag(null);
        this.payMoneyText = (TextView) bindings[4];
        this.payMoneyText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 2 marks a full refresh and setPayStatement adds bit 1. executeBindings() rebinds when
                // either is set under mask 0x3.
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
        // Id 22 is the only variable; other ids return false and change nothing.
        if (22 == variableId) {
            setPayStatement((com.velnevia.apartment.butler.data.ao.BillDetailBean.PayStatement) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores into the field inherited from PayStatementBinding, marks bit 1, notifies observers
     * with id 22, then schedules the pass; null is accepted.
     */
    @Override
    public void setPayStatement(BillDetailBean.PayStatement PayStatement) {
        this.payStatement = PayStatement;
        synchronized(this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(22);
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
            // Reading and clearing under the same lock keeps a concurrent setter's bit for the
            // following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.velnevia.apartment.butler.data.ao.BillDetailBean.PayStatement PayStatement = this.payStatement;
        java.lang.String payStatementTurnoverNo = null;
        java.lang.String payStatementPayModeMemo = null;
        java.lang.String payStatementPayTime = null;
        java.lang.String payStatementPayMoney = null;

        // Example: after setPayStatement alone flags are 1, after invalidateAll() alone 2; 1 & 0x3
        // and 2 & 0x3 are both nonzero, so every scheduled pass reads and writes all four values.
        if ((dirtyFlags & 0x3L) != 0) {



            // With a null statement all four strings stay null and are still passed to the writers
            // below.
            if (PayStatement != null) {
                // read payStatement.turnoverNo
                payStatementTurnoverNo = PayStatement.getTurnoverNo();
                // read payStatement.payModeMemo
                payStatementPayModeMemo = PayStatement.getPayModeMemo();
                // read payStatement.payTime
                payStatementPayTime = PayStatement.getPayTime();
                // read payStatement.payMoney
                payStatementPayMoney = PayStatement.getPayMoney();
            }


        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.payTimeText, payStatementPayTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.turnoverNoText, payStatementTurnoverNo);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.payModeText, payStatementPayModeMemo);
            // The amount goes through ViewBindings.setMoneyText instead of the plain text adapter
            // used for the other three.
            ViewBindings.setMoneyText(this.payMoneyText, payStatementPayMoney);
        }
    }
}
