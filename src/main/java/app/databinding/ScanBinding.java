/*
 * Binds a scanner screen: a back button over a ScanView inside a constraint layout. It has no data
 * variables. Its only binding pass sets the back button's top margin to the status bar height, and
 * that pass runs after construction because the constructor calls invalidateAll.
 */
package app.databinding;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;

import app.region.ViewBindings;
import app.upgrade.CommonUtils;

import com.velnevia.apartment.butler.ctzc.R;

import me.devilsen.czxing.view.ScanView;

public class ScanBinding extends ScanBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only scan_view is id-mapped, into slot 2; slot 0 is the root and slot 1 the back button.
     */
    public static final SparseIntArray sViewsWithIds;

    public final ConstraintLayout mboundView0;
    /**
     * Starts at -1, and the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scan_view, 2);
    }

    public ScanBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ScanBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position, slot 1 becomes backButton and slot 2 becomes scanView in the base class, so
        // backButton is already set when its tag is cleared below.
        super(bindingComponent, root, 0,
                (AppCompatImageButton) bindings[1],
                (ScanView) bindings[2]);
        this.backButton.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 1 is the only flag executeBindings() tests, so this forces the status bar offset to be applied again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        int use_length = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        if ((dirtyFlags & 1) != 0) {
            // The height is read at bind time, so a later invalidateAll() picks up the current
            // value.
            use_length = CommonUtils.getStatusBarHeight();
        }

        if ((dirtyFlags & 1) != 0) {
            // The height is passed unchanged as the margin: for example, a status bar height of 72
            // gives the back button a top margin of 72.
            ViewBindings.setTopMargin(this.backButton, use_length);
        }
    }
}
