/*
 * Binds a text input screen whose only variable is a SimpleTextWatcher handler. The constructor
 * builds a TextChangeListener with this binding as callback before the first invalidateAll. The
 * bind pass for bit 0x2 installs that listener on inputEt as its after-change watcher and marks
 * countView as required. setHandler only sets bit 0x1, which that pass ignores. A new handler
 * takes effect because onPositionTextChanged reads the field each time.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.region.SimpleTextWatcher;
import app.region.ViewBindings;
import app.ui.listener.TextChangeListener;
import com.velnevia.apartment.butler.ctzc.R;
import com.xw.repo.widget.BounceScrollView;

/**
 * Binds a text input to an optional SimpleTextWatcher handler. Every after-text-changed event of
 * inputEt is forwarded to whichever handler is set when the event fires.
 */
public class TextLengthInputBinding extends FormBinding implements TextChangeListener.TextChangeCallback {

    public static final IncludedLayouts includes = null;

    public static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Slots 3 and 4 are located by view id; slots 0 to 2 by tag.
        viewIdMap.put(R.id.text_length_tv, 3);
        viewIdMap.put(R.id.ok_btn, 4);
    }
    public final TextViewBindingAdapter.AfterTextChanged listener;
    public long dirtyFlags = -1;

    public final TextView countView;
    public final BounceScrollView scrollView;

    public TextLengthInputBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 5, includes, viewIdMap));
    }

    public TextLengthInputBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent receives the input from slot 2, the button from slot 4 and the text view from
        // slot 3.
        super(bindingComponent, root, 0, (EditText) bindings[2], (Button) bindings[4], (TextView) bindings[3]);
        this.inputEt.setTag(null);
        this.scrollView = (BounceScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.countView = (TextView) bindings[1];
        this.countView.setTag(null);
        setRootTag(root);
        // Must be created before invalidateAll, because the first bind pass installs this listener
        // on inputEt.
        listener = new TextChangeListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 28 is accepted; other ids return false. A value that is not a SimpleTextWatcher
        // makes the cast throw.
        if (28 == variableId) {
            setHandler((SimpleTextWatcher) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHandler(SimpleTextWatcher handler) {
        // The handler is read when an edit fires, so no view needs updating. Bit 0x1 set below
        // does not match the 0x2 check in executeBindings.
        this.handler = handler;
        synchronized (this) {
            long tmp0 = dirtyFlags | 0x1L;
            dirtyFlags = tmp0;
        }
        notifyPropertyChanged(28);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            long tmp0 = dirtyFlags;
            return tmp0 != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the only flag that makes executeBindings install the watcher.
            long tmp0 = 2;
            dirtyFlags = tmp0;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlagsFrozen = 0;
        synchronized (this) {
            dirtyFlagsFrozen = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // After construction the flags are 2 and the watcher is installed. A later setHandler
        // leaves 1, and this block is skipped.
        if ((dirtyFlagsFrozen & 2) != 0) {
            // Only the after-change slot gets a callback; the before-change, on-change and
            // attribute-change slots are given null.
            TextViewBindingAdapter.setTextWatcher(this.inputEt, null, null, this.listener, null);
            ViewBindings.setRequiredMark(this.countView, true);
        }
    }

    @Override
    public final void onPositionTextChanged(int msg, Editable source) {
        // A local copy keeps a concurrent setHandler(null) from clearing it between the null check
        // and the call.
        SimpleTextWatcher handler = this.handler;
        if (handler != null) {
            handler.afterTextChanged(source);
        }
    }
}
