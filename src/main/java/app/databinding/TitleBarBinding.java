/*
 * Binds a title bar whose spacer view is sized to the status bar, with no data variables. The
 * constructor maps six slots into the close and back buttons, two layouts and the title text, then
 * calls invalidateAll. The first pass therefore sets the spacer's top margin to the status bar
 * height.
 */
package app.databinding;

import android.databinding.DataBindingComponent;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import app.region.ViewBindings;
import app.upgrade.CommonUtils;

import com.velnevia.apartment.butler.ctzc.R;

public class TitleBarBinding extends TitleBarBindingBase {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Ids for four views: title_layout in slot 2, go_back_btn in 3, close_btn in 4 and title_tv in
     * 5; slot 0 is the root and slot 1 the spacer.
     */
    public static final SparseIntArray sViewsWithIds;

    public final Space spacer;
    /**
     * Starts at -1, and the constructor's invalidateAll() replaces it with 1.
     */
    public long dirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_layout, 2);
        sViewsWithIds.put(R.id.go_back_btn, 3);
        sViewsWithIds.put(R.id.close_btn, 4);
        sViewsWithIds.put(R.id.title_tv, 5);
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    public TitleBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // By position, slot 4 (close_btn) becomes closeButton, slot 3 goBackButton, the root in
        // slot 0 titleLayout, slot 2 (title_layout) actionLayout and slot 5 titleText.
        super(bindingComponent, root, 0,
                (AppCompatImageButton) bindings[4],
                (AppCompatImageButton) bindings[3],
                (LinearLayout) bindings[0],
                (LinearLayout) bindings[2],
                (TextView) bindings[5]
        );
        this.spacer = (Space) bindings[1];
        this.spacer.setTag(null);
        // Here titleLayout is the root layout from slot 0.
        this.titleLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    /**
     * Bit 1 is the only flag executeBindings() checks, so this always reapplies the spacer margin.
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
        long dirtyFlags = 0L;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        int use_length = 0;
        if ((dirtyFlags & 1) != 0) {
            // Read on every pass that has bit 1 set, so the margin uses the status bar height
            // current at bind time.
            use_length = CommonUtils.getStatusBarHeight();
        }

        if ((dirtyFlags & 1) != 0) {
            // The margin goes on the spacer, not on the buttons or the title.
            ViewBindings.setTopMargin(this.spacer, use_length);
        }
    }
}
