/*
 * Renders one MessageBean into a message row. setMessage() stores the bean, marks bit 1 and
 * requests a rebind; executeBindings() later copies the content and time strings into their text
 * views. The pending mask is shared between the setter and the binding pass, and every read or
 * write of it happens under synchronized(this).
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import android.databinding.DataBindingComponent;
import android.databinding.adapters.TextViewBindingAdapter;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.MessageBean;

public class MessageItemBindingImpl extends MessageItemBinding {
    public long dirtyFlags;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootLayout;

    // Binding variable setter by id.
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 24 is the message variable, and any other id is reported as not set. A value that is
        // not a MessageBean fails the cast with ClassCastException.
        if (24 == variableId) {
            this.setMessage((MessageBean)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    // Reports whether bindings are pending.
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0L;
        }
    }

    // Marks all bindings dirty.
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full pass and bit 1 a message change. Mask 3 in executeBindings() covers both, so
            // either one runs the text update.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    public MessageItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: 0 is the root FrameLayout, 1 the time view and 2 the content view. Slots 3
        // (title) and 4 (divider) are located through the ids registered in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public MessageItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes content, divider, time, title in that order, so the slots are read as
        // 2, 4, 1, 3.
        super(bindingComponent, root, 0, (TextView)bindings[2], (View)bindings[4], (TextView)bindings[1], (TextView)bindings[3]);
        // invalidateAll() at the end of this constructor replaces this with 2.
        this.dirtyFlags = -1L;
        this.contentTv.setTag((Object)null);
        this.rootLayout = (FrameLayout)bindings[0];
        this.rootLayout.setTag((Object)null);
        this.timeTv.setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void setMessage(MessageBean message) {
        this.message = message;
        synchronized (this) {
            // The bit is ORed in, so it adds to a pending full pass instead of replacing it.
            this.dirtyFlags |= 1L;
        }
        // This is the same id 24 that setVariable() accepts.
        this.notifyPropertyChanged(24);

        super.requestRebind();
    }

    // Applies pending bindings.
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and zeroing in one locked step means any setter call after this point sets a
            // fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        MessageBean message = this.message;
        String messageContent = null;
        String messageTimeStr = null;
        long temp = dirtyFlags & 3L;
        // Example: flags 1 with a null message still gives 1 & 3 = 1, so both text views are set
        // to null below instead of keeping old text.
        if (temp != 0L && message != null) {
            messageContent = message.getContent();
            messageTimeStr = message.getTimeStr();
        }

        if (temp != 0L) {
            TextViewBindingAdapter.setText(this.contentTv, messageContent);
            TextViewBindingAdapter.setText(this.timeTv, messageTimeStr);
        }

    }

    // Observable field change hook.
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked; the parent was given 0 local fields.
        return false;
    }

    static {
        sIncludes = null;
        // Only the title and divider are looked up by id, and executeBindings() writes neither of
        // them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }
}
