/*
 * Binds the search history layout and routes text edits from the search input to a replaceable
 * handler. On the first full pass the input gets a top margin equal to the status bar height and
 * an after-text-changed watcher that calls back into this binding. onPositionTextChanged then
 * reads the current handler and passes the Editable on. Bit 0 of the dirty mask marks a new
 * handler and bit 1 a full rebind, but only bit 1 changes any view, because the handler is looked
 * up at callback time rather than bound into a view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.design.chip.ChipGroup;
import android.support.v7.widget.AppCompatImageButton;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.Space;
import android.widget.TextView;

import app.region.SimpleTextWatcher;
import app.region.ViewBindings;
import app.ui.listener.TextChangeListener;
import app.upgrade.CommonUtils;

import com.velnevia.apartment.butler.ctzc.R;

public class SearchHistoryBinding2 extends SearchHistoryBaseBinding implements TextChangeListener.TextChangeCallback  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 2 to 7 are found by id. Slot 1, the input, is found by its binding tag and slot 0
        // is the root, for the eight slots passed to mapBindings.
        VIEW_IDS.put(R.id.cancel_btn, 2);
        VIEW_IDS.put(R.id.tv, 3);
        VIEW_IDS.put(R.id.clear_search_history_btn, 4);
        VIEW_IDS.put(R.id.search_history_cg, 5);
        VIEW_IDS.put(R.id.space, 6);
        VIEW_IDS.put(R.id.fragment_container, 7);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextViewBindingAdapter.AfterTextChanged clickListener;

    public SearchHistoryBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }


    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Id 28 is the only accepted variable. Other ids return false, and a value of another type
        // fails the cast.
        if (28 == variableId) {
            setHandler((SimpleTextWatcher) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    public SearchHistoryBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (Button) bindings[2]
            , (AppCompatImageButton) bindings[4]
            , (FrameLayout) bindings[7]
            , (EditText) bindings[1]
            , (ChipGroup) bindings[5]
            , (Space) bindings[6]
            , (TextView) bindings[3]
        );
        this.inputEt.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Built before invalidateAll so the first binding pass attaches a real watcher instead of
        // null. The id 1 comes back as the flag of onPositionTextChanged.
        this.clickListener = new TextChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setHandler(SimpleTextWatcher handler) {
        this.handler = handler;
        synchronized(this) {
            // Setting bit 0 requests a pass that changes no view, since executeBindings acts only
            // on bit 1. The new handler takes effect at the next text change.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs only on a full rebind, e.g. flags 2 from invalidateAll, so the watcher is attached
        // once rather than after every handler change.
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.setTopMargin(this.inputEt, CommonUtils.getStatusBarHeight());
            // Only the after-text-changed slot is used; the before, on and attribute-changed slots
            // are passed as null.
            TextViewBindingAdapter.setTextWatcher(this.inputEt, null, null, clickListener, null);
        }
    }

    // only one watcher is registered, so the flag is not checked
    @Override
    public final void onPositionTextChanged(int flag, Editable arg1) {
        // Read at call time, so whichever handler was set last receives the edit.
        SimpleTextWatcher handler = this.handler;
        boolean activeHandler = handler != null;
        // With no handler set, the text change is dropped.
        if (activeHandler) {
            handler.afterTextChanged(arg1);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
