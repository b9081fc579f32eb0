/*
 * Attaches after-text-changed watchers to three XEditText fields and forwards each edit to one of
 * three SimpleTextWatcher handlers. The watchers are TextChangeListener instances made once in the
 * constructor with ids 1, 2 and 3, and they are attached only when invalidateAll's bit 0x8 is set.
 * Setting a handler stores it and marks bit 0x1, 0x2 or 0x4, none of which re-attaches the
 * watchers. Instead, onPositionTextChanged reads the matching handler field each time an edit
 * arrives.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import app.ui.listener.TextChangeListener;

public class SmsVerifyBinding extends MultiEditBinding implements TextChangeListener.TextChangeCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The two id-only views, msg_code_tv and ok_btn, take slots 4 and 5 without binding tags.
        sViewsWithIds.put(com.velnevia.apartment.butler.ctzc.R.id.msg_code_tv, 4);
        sViewsWithIds.put(com.velnevia.apartment.butler.ctzc.R.id.ok_btn, 5);
    }
    // views
    public final com.xw.repo.widget.BounceScrollView scrollView;
    // listeners
    public final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mboundView2;
    public final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mboundView3;
    public final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged mboundView1;

    public SmsVerifyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public SmsVerifyBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 2, 4, 3, 5 and 1 are passed in the superclass parameter order; the three XEditText
        // slots, 1, 2 and 3, are the ones that get watchers.
        super(bindingComponent, root, 0
            , (com.xw.repo.XEditText) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (com.xw.repo.XEditText) bindings[3]
            , (android.widget.Button) bindings[5]
            , (com.xw.repo.XEditText) bindings[1]
            );
        this.scrollView = (com.xw.repo.widget.BounceScrollView) bindings[0];
        this.scrollView.setTag(null);
        // Only the three edited fields carried binding tags; the id-mapped views at slots 4 and 5
        // have none to clear.
        this.msgCodeEt.setTag(null);
        this.newPasswordEt.setTag(null);
        this.phoneEt.setTag(null);
        setRootTag(root);
        // listeners
        mboundView2 = new app.ui.listener.TextChangeListener(this, 2);
        mboundView3 = new app.ui.listener.TextChangeListener(this, 3);
        mboundView1 = new app.ui.listener.TextChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 attaches the watchers, so the first pass depends on this bit.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 14, 15 and 11 select the first, second and third handler; any other id returns
        // false.
        if (14 == variableId) {
            setFirstHandler((app.region.SimpleTextWatcher) variable);
        }
        else if (15 == variableId) {
            setSecondHandler((app.region.SimpleTextWatcher) variable);
        }
        else if (11 == variableId) {
            setThirdHandler((app.region.SimpleTextWatcher) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFirstHandler(app.region.SimpleTextWatcher firstHandler) {
        this.firstHandler = firstHandler;
        synchronized(this) {
            // Bit 0x1 lies outside the 0x8 mask, so the rebind scheduled here writes nothing; the
            // new handler is picked up on the next edit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Override
    public void setSecondHandler(app.region.SimpleTextWatcher secondHandler) {
        this.secondHandler = secondHandler;
        synchronized(this) {
            // As with firstHandler, the flag only makes hasPendingBindings report work until the
            // next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    @Override
    public void setThirdHandler(app.region.SimpleTextWatcher thirdHandler) {
        this.thirdHandler = thirdHandler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(11);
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
            // Reading and clearing in one locked step means a setter running at the same time
            // lands its bit in the next pass instead of losing it.
            mDirtyFlags = 0;
        }
        // setTextWatcher removes the watcher it attached earlier before adding the new one, so
        // repeated full invalidations do not stack duplicate watchers.
        if ((dirtyFlags & 0x8L) != 0) {

            // Routing by listener id: msgCodeEt goes to case 2 (secondHandler), newPasswordEt to case
            // 3 (thirdHandler), and phoneEt to case 1 (firstHandler).
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.msgCodeEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, this.mboundView2, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.newPasswordEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, this.mboundView3, (android.databinding.InverseBindingListener)null);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.phoneEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, this.mboundView1, (android.databinding.InverseBindingListener)null);
        }
    }
    // callback impls
    @Override
    public final void onPositionTextChanged(int type, android.text.Editable s) {
        // A type that matches no case is ignored.
        switch(type) {
            case 1: {
                // firstHandler
                app.region.SimpleTextWatcher firstHandler = this.firstHandler;
                boolean firstHandlerJavaLangObjectNull = false;



                // A handler that is still null when the text changes misses that edit, and earlier
                // edits are not replayed once it is set.
                firstHandlerJavaLangObjectNull = (firstHandler) != (null);
                if (firstHandlerJavaLangObjectNull) {




                    firstHandler.afterTextChanged(s);
                }
                break;
            }
            case 2: {
                // secondHandler
                app.region.SimpleTextWatcher secondHandler = this.secondHandler;
                boolean secondHandlerJavaLangObjectNull = false;



                // Each case reads its field fresh, so a handler swapped between edits takes effect
                // on the very next one.
                secondHandlerJavaLangObjectNull = (secondHandler) != (null);
                if (secondHandlerJavaLangObjectNull) {




                    secondHandler.afterTextChanged(s);
                }
                break;
            }
            case 3: {
                // thirdHandler
                app.region.SimpleTextWatcher thirdHandler = this.thirdHandler;
                boolean thirdHandlerJavaLangObjectNull = false;



                thirdHandlerJavaLangObjectNull = (thirdHandler) != (null);
                if (thirdHandlerJavaLangObjectNull) {




                    thirdHandler.afterTextChanged(s);
                }
                break;
            }
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): firstHandler
        flag 1 (0x2L): secondHandler
        flag 2 (0x4L): thirdHandler
        flag 3 (0x8L): null
    flag mapping end*/
}
