/*
 * Shows a search history entry's content in a single text view. setHistoryEntity stores the entity
 * and marks bit 0x1, and invalidateAll marks 0x2. executeBindings sets the text when either bit is
 * in its locked snapshot.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity;

public class SearchHistoryItemBinding extends SearchHistoryBinding3 {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public long mDirtyFlags = -1L;
    // views
    public final TextView titleText;

    public SearchHistoryItemBinding(final DataBindingComponent bindingComponent, final View root) {
        // One slot, index 0, the title text view, with no includes or id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    public SearchHistoryItemBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // No observable fields are watched, so onFieldChange returns false.
        super(bindingComponent, root, 0
        );
        this.titleText = (TextView) bindings[0];
        this.titleText.setTag(null);
        setRootTag(root);
        // The first pass, driven by bit 0x2, sets the title even before an entity arrives, giving
        // it a null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id other than 24 returns false, telling the caller this layout has no such variable.
        if (24 == variableId) {
            setHistoryEntity((SearchHistoryEntity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHistoryEntity(SearchHistoryEntity HistoryEntity) {
        // The entity is stored before the bit is set so the scheduled pass reads it.
        this.searchHistory = HistoryEntity;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String searchHistoryContent = null;
        SearchHistoryEntity searchHistory = this.searchHistory;
        long searchHistoryDirty = dirtyFlags & 0x3L;

        // A null entity leaves the content null, which is still written to the title rather than
        // keeping the old text.
        if (searchHistoryDirty != 0 && searchHistory != null) {
            searchHistoryContent = searchHistory.getContent();
        }
        if (searchHistoryDirty != 0) {
            TextViewBindingAdapter.setText(this.titleText, searchHistoryContent);
        }
    }
}
