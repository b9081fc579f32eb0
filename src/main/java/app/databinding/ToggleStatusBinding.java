package app.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Binds three boolean flags (loading, error, empty) to view visibility. Dirty bits: 0x1 loading,
 * 0x2 error, 0x4 empty, 0x8 everything.
 */
public class ToggleStatusBinding extends ProgressTextBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so hasPendingBindings() reports pending work from construction; the constructor's
     * invalidateAll() call replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    // views
    public final FrameLayout rootLayout;
    
    public ToggleStatusBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The count 3 must cover the highest index the next constructor reads, bindings[2].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    public ToggleStatusBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
                , (TextView) bindings[2]
        );
        
        progressBar.setTag(null);
        messageText.setTag(null);
        
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        
        setRootTag(root);
        invalidateAll();
    }
    
    /**
     * True while any dirty bit is set, including the initial -1.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    /**
     * Marks every value stale with the catch-all bit 0x8, then calls requestRebind().
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
    
    /**
     * Ids 8, 26 and 33 must stay equal to the ids the setters pass to notifyPropertyChanged(int). A null value throws
     * NullPointerException on unboxing, and a non-Boolean value throws ClassCastException. Any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (8 == variableId) {
            setLoading(((boolean) variable));
        } else if (26 == variableId) {
            setError(((boolean) variable));
        } else if (33 == variableId) {
            setEmpty(((boolean) variable));
        } else {
            variableSet = false;
        }
        return variableSet;
    }
    
    /**
     * The field is stored before bit 0x1 is marked, so a pass that sees the bit also reads the new
     * value.
     */
    @Override
    public void setLoading(boolean loading) {
        this.mLoading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    
    @Override
    public void setError(boolean error) {
        this.mError = error;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    
    @Override
    public void setEmpty(boolean empty) {
        this.mEmpty = empty;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    /**
     * Takes a snapshot of the dirty bits and clears them under the lock. A setter that marks a bit
     * after the snapshot leaves it set for the next pass. Each mask pairs one variable bit with
     * 0x8: 0x9 loading, 0xa error, 0xc empty. Loading shows the footer and its progress bar (GONE
     * when false), error the message (INVISIBLE when false); empty is computed but shows on no view.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.mLoading;
        boolean error = this.mError;
        boolean empty = this.mEmpty;
        
        int loadingViewVisibility = 0;
        int errorViewVisibility = 0;
        int emptyViewVisibility = 0;
        
        if ((dirtyFlags & 0x9) != 0) {
            if ((dirtyFlags & 0x9) != 0) {
                if (loading) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            loadingViewVisibility = loading ? View.VISIBLE : View.GONE;
        }
        
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0xaL) != 0) {
                if (error) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            errorViewVisibility = error ? View.VISIBLE : View.INVISIBLE;
        }
        
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (empty) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            emptyViewVisibility = empty ? View.VISIBLE : View.INVISIBLE;
        }
        
        if ((dirtyFlags & 0x9) != 0) {
            this.progressBar.setVisibility(loadingViewVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.messageText.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x9) != 0) {
            this.rootLayout.setVisibility(loadingViewVisibility);
        }
    }
}
