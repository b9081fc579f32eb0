/*
 * Shows a ServiceItemBean as an image loaded from its URL together with its name. setItem stores
 * the bean in serviceItem and raises a dirty bit. executeBindings then snapshots and clears the
 * flags under the lock, reads the name and image URL once, and passes them to
 * ViewBindings.loadImage and TextViewBindingAdapter. The three slots from mapBindings become the
 * container, image and name fields.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.region.ViewBindings;
import com.velnevia.apartment.butler.data.ao.ServiceItemBean;

/**
 * Binds one ServiceItemBean to an image and a name. Bit 0x1 marks a new item and bit 0x2 is set by
 * invalidateAll(); the 0x3 mask below reacts to either.
 */
public class ServiceItemBinding2 extends ServiceItemBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds = null;
    
    public final LinearLayout container;
    public final ImageView avatarImage;
    public final TextView nameText;

    /**
     * Starts with all bits set, but the constructor's invalidateAll() call replaces it with exactly 0x2.
     */
    public long mDirtyFlags = -1L;

    public ServiceItemBinding2(DataBindingComponent bindingComponent, View root) {
        // With no id map or includes, the three slots are the root and the two views cast in the
        // next constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    public ServiceItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.avatarImage = (ImageView) bindings[1];
        this.avatarImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String nameTextGetName0 = null;
        String item2ImageUrllUrl = null;
        // serviceItem is read once, so both getters use the same bean even if setItem runs during
        // the pass.
        com.velnevia.apartment.butler.data.ao.ServiceItemBean item2 = serviceItem;

        // A null item leaves both locals null, and the block below still runs, passing a null URL
        // to loadImage and null text to nameText.
        if ((dirtyFlags & 0x3L) != 0
                        && item2 != null) {


                // read item.name
                nameTextGetName0 = item2.getName();
                // read item.imageUrl
                item2ImageUrllUrl = item2.getImageUrl();
        }
        // Example: a fresh binding given an item has flags 0x2|0x1 = 0x3, which is non-zero under
        // 0x3, so both views are written once in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewBindings.loadImage(avatarImage, item2ImageUrllUrl, 0);
            TextViewBindingAdapter.setText(this.nameText, nameTextGetName0);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 24 is the only id handled; any other id returns false without touching serviceItem.
        if (24 == variableId) {
            setItem((ServiceItemBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes the inherited serviceItem field, then ORs 0x1 under the lock so that a pending 0x2
     * survives.
     */
    public void setItem(com.velnevia.apartment.butler.data.ao.ServiceItemBean item) {
        this.serviceItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of id 24 are told now; the views update only when the scheduled
        // executeBindings runs.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This overwrites, so a pending 0x1 is dropped; 0x2 alone still passes the 0x3
                // mask and rebinds both views.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
