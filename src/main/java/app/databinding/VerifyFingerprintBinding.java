/*
 * Binds the verification layout and routes text edits from its two inputs to two replaceable
 * handlers. The constructor creates two TextChangeListener watchers with ids 1 and 2, and the
 * first full binding pass attaches them to the message-code and phone inputs. On each edit,
 * onPositionTextChanged receives the watcher's id and forwards the Editable to the handler
 * selected by the switch. The dirty mask uses bit 0 for codeHandler, bit 1 for passwordHandler and
 * bit 2 for a full rebind; only bit 2 changes views, since the handlers are read at callback time.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.button.MaterialButton;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.region.SimpleTextWatcher;
import app.ui.listener.TextChangeListener;

import com.velnevia.apartment.butler.ctzc.R;
import com.xw.repo.XEditText;
import com.xw.repo.widget.BounceScrollView;

public class VerifyFingerprintBinding extends VerifyFingerprintBaseBinding implements TextChangeListener.TextChangeCallback  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Slots 3 to 6 are found by id. Slots 1 and 2, the phone and code inputs, are found by
        // binding tag and slot 0 is the scroll view root, for seven slots in all.
        VIEW_IDS.put(R.id.hint_tv, 3);
        VIEW_IDS.put(R.id.send_msg_code_tv, 4);
        VIEW_IDS.put(R.id.ops_btn, 5);
        VIEW_IDS.put(R.id.verify_by_fingerprint_btn, 6);
    }

    public long mDirtyFlags = -1L;
    public final BounceScrollView scrollView;
    public final TextViewBindingAdapter.AfterTextChanged codeWatcher;
    public final TextViewBindingAdapter.AfterTextChanged passwordWatcher;

    public VerifyFingerprintBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }


    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Ids 14 and 15 are the two accepted variables. Any other id returns false, and a value
        // that is not a SimpleTextWatcher fails the cast.
        if (14 == variableId) {
            setCodeHandler((SimpleTextWatcher) variable);
        }
        else if (15 == variableId) {
            setPasswordHandler((SimpleTextWatcher) variable);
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
            // Bit 2 is the full-rebind bit here because bits 0 and 1 belong to the two handlers.
            // Assigning 4 clears any pending handler bits, which need no view work anyway.
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    public VerifyFingerprintBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (XEditText) bindings[2]
            , (Button) bindings[5]
            , (XEditText) bindings[1]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[6]
        );
        this.scrollView = (BounceScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.msgCodeEt.setTag(null);
        this.phoneEt.setTag(null);
        setRootTag(root);
        // the id passed here comes back as the flag of onPositionTextChanged
        this.codeWatcher = new TextChangeListener(this, 2);
        // Both watchers are built before invalidateAll so the first binding pass attaches non-null
        // watchers.
        this.passwordWatcher = new TextChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setCodeHandler(SimpleTextWatcher codeHandler) {
        this.codeHandler = codeHandler;
        synchronized(this) {
            // Like bit 1 in setPasswordHandler, this bit triggers a pass that changes no view; the
            // new handler is used from the next text change on.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    public void setPasswordHandler(SimpleTextWatcher passwordHandler) {
        this.passwordHandler = passwordHandler;
        synchronized(this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full rebind, value 4, attaches the watchers, so flags 1, 2 or 3 from the handler
        // setters skip this block.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the after-text-changed slot is filled; the other watcher callbacks are passed
            // null.
            TextViewBindingAdapter.setTextWatcher(this.msgCodeEt, null, null, codeWatcher, null);
            TextViewBindingAdapter.setTextWatcher(this.phoneEt, null, null, passwordWatcher, null);
        }
    }

    @Override
    public final void onPositionTextChanged(int flag, Editable arg1) {
        // The flag is the id given to the TextChangeListener that fired. An id other than 1 or 2
        // matches no case, and the change is ignored.
        switch(flag)
        {
            case 1: {
                SimpleTextWatcher codeHandler = this.codeHandler;
                // A handler is null until its setter runs, and the edit is dropped in that case.
                boolean activeHandler = codeHandler != null;
                if (activeHandler) {
                    codeHandler.afterTextChanged(arg1);
                }
                break;
            }

            case 2: {
                SimpleTextWatcher passwordHandler = this.passwordHandler;
                // Read at call time, so a handler replaced after binding gets the next edit
                // without a rebind.
                boolean activeHandler = passwordHandler != null;
                if (activeHandler) {
                    passwordHandler.afterTextChanged(arg1);
                }
                break;
            }
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
