/*
 * Binds a toolbar with a back button and an action button whose clicks go to a ClickAction handler
 * variable. The constructor creates two ClickListener objects with ids 1 and 2. executeBindings
 * attaches them to the buttons and pushes the back button down by the status bar height.
 * onPositionClick reads the current handler at click time, so a handler set later takes effect
 * without reattaching listeners. Bit 0x1 marks a new handler and bit 0x2 a full invalidation.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.constraint.ConstraintLayout;
import android.support.v7.widget.AppCompatImageButton;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.region.ClickAction;
import app.region.ViewBindings;
import app.ui.listener.ClickListener;
import app.upgrade.CommonUtils;
import com.velnevia.apartment.butler.ctzc.R;

public class ToolbarActionImplBinding extends ToolbarActionBinding implements ClickListener.ClickCallback {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the title view is found by id; slots 1 and 2 hold the back and action buttons, and
        // slot 0 holds the root.
        sViewsWithIds.put(R.id.tv, 3);
    }

    // views
    public final ConstraintLayout rootLayout;
    // listeners
    public final View.OnClickListener secondCallback;
    public final View.OnClickListener firstCallback;

    public ToolbarActionImplBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public ToolbarActionImplBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (AppCompatImageButton) bindings[1]
                , (Button) bindings[2]
                , (TextView) bindings[3]
        );
            this.backButton.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
            this.rootLayout.setTag(null);
            this.actionButton.setTag(null);
        setRootTag(root);
        // listeners
        secondCallback = new ClickListener(this, 2);
        firstCallback = new ClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // variable id of handler
        if (5 == variableId) {
            setHandler((ClickAction) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(ClickAction handler) {
        this.handler = handler;
        synchronized(this) {
            // Bit 0x1 is not in the 0x2 mask checked by executeBindings, so a handler change alone
            // updates no view; the listeners pick up the new handler when clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(5);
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
            // The snapshot and reset under the lock keep a bit set by a concurrent setter for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int statusBarHeight = 0;

        if ((dirtyFlags & 0x2L) != 0) {
            // read CommonUtils.getStatusBarHeight()
            statusBarHeight = CommonUtils.getStatusBarHeight();
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewBindings.setTopMargin(this.backButton, statusBarHeight);
            this.backButton.setOnClickListener(firstCallback);
            this.actionButton.setOnClickListener(secondCallback);
        }
    }
    // Listeners
    @Override
    public final void onPositionClick(int id, android.view.View view){
        // Id 1 belongs to the listener on the back button and id 2 to the one on the action
        // button; both forward the clicked view to the same handler.
        switch(id){
            case 1: {
                ClickAction handler = this.handler;
                boolean handlerNotNull = false;



                handlerNotNull = (handler) != (null);
                // A null handler, as before setHandler is first called, makes the click do
                // nothing.
                if (handlerNotNull) {


                    handler.onClick(view);
                }
                break;
            }
            case 2: {
                ClickAction handler = this.handler;
                boolean handlerNotNull = false;



                handlerNotNull = (handler) != (null);
                // As for the back button, a null handler here means the action button click is
                // ignored.
                if (handlerNotNull) {


                    handler.onClick(view);
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
