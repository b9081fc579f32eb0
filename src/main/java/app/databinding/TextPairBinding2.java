/*
 * Shows a title and a subtitle in two TextViews. Each string has its own dirty bit, 0x1 for the
 * title and 0x2 for the subtitle, plus 0x4 for a full rebind. This lets executeBindings rewrite
 * only the view whose string changed.
 */
package app.databinding;

import android.databinding.adapters.TextViewBindingAdapter;
import android.view.View;

public class TextPairBinding2 extends StringBaseBinding {
    public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    // views
    public final android.widget.FrameLayout mRootLayout;
    public final android.widget.TextView mFirstView;
    public final android.widget.TextView mSecondView;

    public TextPairBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public TextPairBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        this.mFirstView = (android.widget.TextView) bindings[1];
        this.mFirstView.setTag(null);
        this.mSecondView = (android.widget.TextView) bindings[2];
        this.mSecondView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x4 falls inside both masks that executeBindings tests, so both views are rewritten. This
     * also replaces the all-ones starting value of mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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

    /**
     * Id 9 sets the title and id 7 the subtitle. A value that is not a String throws at the cast,
     * and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (9 == variableId) {
            setTitleText((java.lang.String) variable);
        }
        else if (7 == variableId) {
            setSubtitleText((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSubtitleText(java.lang.String SubtitleText) {
        this.subtitleText = SubtitleText;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setTitleText(java.lang.String TitleText) {
        this.titleText = TitleText;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String titleText = this.titleText;
        java.lang.String subtitleText = this.subtitleText;
        // Mask 0x5 means title or full rebind. For example, after setTitleText alone dirtyFlags is
        // 0x1: 0x1 & 0x5 is nonzero, so mFirstView is updated, while 0x1 & 0x6 is 0, so
        // mSecondView keeps its text.
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mFirstView, titleText);
        }
        // Mask 0x6 means subtitle or full rebind.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.mSecondView, subtitleText);
        }
    }

    /**
     * No field change is handled, so this always returns false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
