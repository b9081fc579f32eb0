/*
 * Connects the login screen's two text fields to two SimpleTextWatcher handlers and offsets the
 * title below the status bar. The constructor collects eleven views, wraps ids 1 and 2 in
 * TextChangeListener objects and calls invalidateAll. Its dirty bit 4 makes the first
 * executeBindings set the top margin and attach both watchers. After that, text changes arrive in
 * onPositionTextChanged, which reads the current viewModel or presenter at that moment, so
 * replacing either one needs no rebind to take effect.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.region.SimpleTextWatcher;
import app.region.ViewBindings;
import app.ui.listener.TextChangeListener;
import app.upgrade.CommonUtils;
import com.velnevia.apartment.butler.ctzc.R;
import com.xw.repo.XEditText;
import com.xw.repo.widget.BounceScrollView;

public class LoginBinding extends ProfileEditBinding implements TextChangeListener.TextChangeCallback {
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;
    public final BounceScrollView scrollView;
    public final TextView titleView;
    // bit 0: viewModel, bit 1: presenter, bit 2: full rebind
    public long mDirtyFlags = -1L;
    public final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged passwordWatcher;
    public final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged usernameWatcher;
    public LoginBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    static {
        // Slots 1 to 3 get no id entry here and are located by layout tag instead; the constructor
        // clears those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.remember_password, 4);
        sViewsWithIds.put(R.id.remember_bk, 5);
        sViewsWithIds.put(R.id.treaty_txt, 6);
        sViewsWithIds.put(R.id.login_btn, 7);
        sViewsWithIds.put(R.id.forgot_password_btn, 8);
        sViewsWithIds.put(R.id.register_btn, 9);
        sViewsWithIds.put(R.id.switch_env_view, 10);
    }
    public LoginBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (MaterialButton) bindings[8]
                , (Button) bindings[7]
                , (XEditText) bindings[3]
                , (XEditText) bindings[2]
                , (MaterialButton) bindings[9]
                , (TextView) bindings[5]
                , (LinearLayout) bindings[4]
                , (View) bindings[10]
                , (TextView) bindings[6]
        );
        this.scrollView = (BounceScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.titleView =  (TextView) bindings[1];
        this.titleView.setTag(null);
        this.phoneEt.setTag(null);
        this.passwordEt.setTag(null);
        setRootTag(root);
        // passwordWatcher carries id 1 and usernameWatcher id 2, and onPositionTextChanged maps 1
        // to viewModel and 2 to presenter. Edits in passwordEt therefore reach viewModel, and
        // edits in phoneEt reach presenter.
        passwordWatcher = new TextChangeListener(this, 1);
        usernameWatcher = new TextChangeListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing drops any pending bit 0 or 1. That loses nothing,
            // because executeBindings only tests 0x4.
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
        // Ids 14 and 15 are the ones the matching setters pass to notifyPropertyChanged. Any other
        // id returns false, so the caller knows it was not handled.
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
            // Bit 0 is recorded but executeBindings ignores it; the new viewModel is read directly
            // when the next text change arrives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setPresenter(SimpleTextWatcher Presenter) {
        this.presenter = Presenter;
        synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind does work here. With flags 0x1 after setViewModel, 0x1 & 0x4 is 0 and
        // nothing is touched, so the margin and watchers are applied once per invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
            // push the title below the status bar
            ViewBindings.setTopMargin(this.titleView, CommonUtils.getStatusBarHeight() + CommonUtils.dpToPx(48));
            // The watcher is passed as the after-change argument, leaving the before-change,
            // on-change and attribute-change callbacks null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEt, null, null, this.passwordWatcher, null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, null, null, this.usernameWatcher, null);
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
