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

    public static final ViewDataBinding.j_2 sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;

    /**
     * Starts with every bit set, so e() reports pending work from construction; the constructor's
     * f() call replaces it with 0x8.
     */
    public long mDirtyFlags = -1L;

    // views
    public final FrameLayout rootLayout;
    
    public ToggleStatusBinding(a.b.d_2 bindingComponent, View root) {
        // The count 3 must cover the highest index the next constructor reads, bindings[2].
        this(bindingComponent, root, ViewDataBinding.a(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    
    public ToggleStatusBinding(a.b.d_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ProgressBar) bindings[1]
                , (TextView) bindings[2]
        );
        
        progressBar.setTag(null);
        messageText.setTag(null);
        
        rootLayout = (FrameLayout) bindings[0];
        rootLayout.setTag(null);
        
        a(root);
        f();
    }
    
    /**
     * True while any dirty bit is set, including the initial -1.
     */
    @Override
    public boolean e() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }
    
    /**
     * Marks every value stale with the catch-all bit 0x8, then calls g().
     */
    @Override
    public void f() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        g();
    }
    
    /**
     * Ids 8, 26 and 33 must stay equal to the ids the setters pass to a(int). A null value throws
     * NullPointerException on unboxing, and a non-Boolean value throws ClassCastException. Any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean a(int variableId, Object variable) {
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
        this.loading = loading;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        a(8);
        super.g();
    }
    
    @Override
    public void setError(boolean error) {
        this.error = error;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        a(26);
        super.g();
    }
    
    @Override
    public void setEmpty(boolean empty) {
        this.empty = empty;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        a(33);
        super.g();
    }
    
    @Override
    public boolean b(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    /**
     * Takes a snapshot of the dirty bits and clears them under the lock. A setter that marks a bit
     * after the snapshot leaves it set for the next pass. Each mask pairs one variable bit with
     * 0x8: 0x9 loading, 0xa error, 0xc empty. A false loading gives GONE; a false error or empty
     * gives INVISIBLE.
     */
    @Override
    public void a() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean loading = this.loading;
        boolean error = this.error;
        boolean empty = this.empty;
        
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
        
        if ((dirtyFlags & 0xcL) != 0) {
            this.progressBar.setVisibility(emptyViewVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.messageText.setVisibility(errorViewVisibility);
        }
        if ((dirtyFlags & 0x9) != 0) {
            this.rootLayout.setVisibility(loadingViewVisibility);
        }
    }
}
