/*
 * Binds a scroll layout with one button whose click runs a ClickAction view model. The constructor
 * creates a ClickListener that calls back into onPositionClick on this binding, and
 * executeBindings sets that listener on the button after invalidateAll. onPositionClick reads the
 * current view model at click time, so a model set after binding is still the one run. No text is
 * bound, and the three id-mapped views are only handed to the base class.
 */
package app.databinding;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.region.ClickAction;
import app.ui.listener.ClickListener;

import com.velnevia.apartment.butler.ctzc.R;
import com.xw.repo.VectorCompatTextView;
import com.xw.repo.widget.BounceScrollView;

public class HintBinding extends HintBindingBase implements ClickListener.ClickCallback {
    /**
     * There are no included layouts, so mapBindings gets null here.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for the three text views in slots 2 to 4; slot 0 is the root and slot 1 the button.
     */
    public static final SparseIntArray sViewsWithIds;

    public final BounceScrollView mboundView0;

    public final Button mboundView1;
    public final View.OnClickListener clickListener;
    /**
     * Starts at -1, but invalidateAll() in the constructor sets it to 2.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv1, 2);
        sViewsWithIds.put(R.id.tv2, 3);
        sViewsWithIds.put(R.id.hint_tv, 4);
    }

    public HintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes,
                sViewsWithIds));
    }

    public HintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 (hint_tv) goes to the base class as the hint text; slots 2 and 3 are passed in,
        // but the base class keeps neither.
        super(bindingComponent, root, 0, (TextView) bindings[4],
                (VectorCompatTextView) bindings[2],
                (TextView) bindings[3]);
        this.mboundView0 = (BounceScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.setRootTag(root);
        // Created after setRootTag(root) and before invalidateAll(), so it already exists when executeBindings() attaches it.
        this.clickListener = new ClickListener(this, 1);
        this.invalidateAll();
    }

    /**
     * Bit 2 is the only flag that makes executeBindings() attach the click listener. setViewModel sets bit 1
     * instead.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }

        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (5 == variableId) {
            setViewModel((ClickAction) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(ClickAction viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 1 only records the change, because the listener reads viewModel at click time
            // and no view needs updating.
            dirtyFlags |= 1L;
        }
        // Id 5 matches the id that setVariable checks.
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 2L) != 0) {
            // Once attached, the listener stays on the button; a later pass with only bit 1 set
            // leaves it alone.
            this.mboundView1.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final void onPositionClick(int pos, View view) {
        // Copied to a local, so a concurrent setViewModel cannot clear it between the check and
        // the call. With no model set, a click does nothing, and pos and view are ignored.
        ClickAction viewModel = this.viewModel;
        if (viewModel != null) {
            viewModel.execute();
        }
    }
}
