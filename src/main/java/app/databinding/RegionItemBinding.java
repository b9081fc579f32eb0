/*
 * Binding for a region item whose root is a TextView showing a RegionBean's short name. setRegion
 * stores the bean in the base class's region field, sets bit 0x1 and requests a rebind.
 * executeBindings reads and clears the flags under the lock. When bit 0x1 or the all-stale bit 0x2
 * is set, it writes getShortName() into the text view.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.RegionBean;

public class RegionItemBinding extends BaseRegionBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final TextView regionText;

    public RegionItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot, the root TextView, so no id map is needed.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public RegionItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.regionText = (android.widget.TextView) bindings[0];
        this.regionText.setTag(null);
        setRootTag(root);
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 24 is the generated id of the bound item variable
        if (24 == variableId) {
            // A value that is not a RegionBean throws ClassCastException here; any other id
            // returns false.
            setRegion((RegionBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Accepts null, which later sets the text to null.
     */
    public void setRegion(@Nullable RegionBean Region) {
        this.region = Region;
        synchronized(this) {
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
        // Stays null when no bean is set, so setText receives null.
        String region = null;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RegionBean regionMRegion = this.region;

        // Example: after construction the flags are 0x2, and 0x2 & 0x3 is nonzero, so the text is
        // written even before any region arrives. After setRegion the flags hold at least 0x1.
        if ((dirtyFlags & 0x3L) != 0) {
            if (regionMRegion != null) {
                // read region.shortName
                region = regionMRegion.getShortName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.regionText, region);
        }
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
