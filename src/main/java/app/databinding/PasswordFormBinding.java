/*
 * Routes text from the old and new password fields of a four-view form to a SimpleTextWatcher
 * viewModel and presenter. The constructor builds two TextChangeListener objects, and dirty bit 4
 * from invalidateAll makes the first executeBindings attach them to the edit texts. Changes then
 * reach onPositionTextChanged, which reads the current handler field at event time, so swapping
 * viewModel or presenter takes effect without a rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import app.region.SimpleTextWatcher;
import app.ui.listener.TextChangeListener;
import com.velnevia.apartment.butler.ctzc.R;
import com.xw.repo.XEditText;
import com.xw.repo.widget.BounceScrollView;

public class PasswordFormBinding extends EditInputBinding implements TextChangeListener.TextChangeCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final BounceScrollView scrollView;
    // bit 0: viewModel, bit 1: presenter, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged passwordWatcher;
    public final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged usernameWatcher;
    public PasswordFormBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    static {
        // Only ok_btn (slot 3) is found by view id. The scroll view and the two edit texts in
        // slots 0 to 2 come from layout tags, which are cleared below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ok_btn, 3);
    }
    public PasswordFormBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (XEditText) bindings[2]
                , (Button) bindings[3]
                , (XEditText) bindings[1]
        );
        this.scrollView = (BounceScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.oldPasswordEt.setTag(null);
        this.newPasswordEt.setTag(null);
        setRootTag(root);
        // passwordWatcher uses id 2 (presenter) and is attached to oldPasswordEt; usernameWatcher
        // uses id 1 (viewModel) and is attached to newPasswordEt. Old-password edits therefore go
        // to presenter and new-password edits to viewModel.
        passwordWatcher = new TextChangeListener(this, 2);
        usernameWatcher = new TextChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Overwriting the flags with 4 discards bits 0 and 1, which executeBindings never
            // reads.
            mDirtyFlags = 4;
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
        // Any id other than 14 or 15 returns false without touching state.
        if (14 == variableId) {
            setViewModel((SimpleTextWatcher) variable);
        }
        else if (15 == variableId) {
            setPresenter((SimpleTextWatcher) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(SimpleTextWatcher ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setPresenter(SimpleTextWatcher Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
            // Bit 1 triggers a rebind that applies nothing new, since executeBindings tests only
            // bit 4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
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
            // Copying and clearing inside one lock means a setter that runs during the rebind sets
            // fresh bits and schedules another pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x4L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.oldPasswordEt, null, null, this.passwordWatcher, null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEt, null, null, this.usernameWatcher, null);
        }
    }

    // id 1 forwards to the viewModel, id 2 to the presenter
    @Override
    public final void onPositionTextChanged(int id, Editable editable) {
        switch(id) {
            case 1: {
                // localize variables for thread safety
                SimpleTextWatcher viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.afterTextChanged(editable);
                }
                break;
            }
            case 2: {
                SimpleTextWatcher presenter = this.presenter;
                if (presenter != null) {
                    presenter.afterTextChanged(editable);
                }
                break;
            }
        }
    }
}
