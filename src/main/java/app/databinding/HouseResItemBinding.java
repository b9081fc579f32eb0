/*
 * Binds one house resource item. The view tree is mapped into an eight-slot array, the array
 * constructor stores the views and invalidates, and each binding pass copies text fields and the
 * first image URL from the HouseResBean into the views. Bit 0 of the dirty mask marks a new
 * houseRes and bit 1 a full rebind. Both lead to the same full refresh, because every bound view
 * depends on houseRes.
 */
package app.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.constraint.ConstraintLayout;
import android.support.design.chip.ChipGroup;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.region.ViewBindings;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.HouseResBean;

public class HouseResItemBinding extends HouseResItemBaseBinding  {

    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Only the chip group is found by id, in slot 7. Slots 1 to 6 are found by binding tag and
        // slot 0 is the root, which gives the eight slots passed to mapBindings.
        VIEW_IDS.put(R.id.tag_cg, 7);
    }

    public long mDirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final TextView acreageText;
    public final TextView typeText;

    public HouseResItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, INCLUDES, VIEW_IDS));
    }


    @Override
    public boolean setVariable(final int variableId, final Object variable)  {
        boolean variableSet = true;
        // Id 24 is the only accepted variable. Other ids return false, and a value that is not a
        // HouseResBean fails the cast.
        if (24 == variableId) {
            setHouseRes((HouseResBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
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
    public void invalidateAll() {
        synchronized(this) {
            // This is assigned rather than ORed in. executeBindings tests against 0x3, so flags 2
            // still refresh every view.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    /**
     * Slot indexes follow the layout, e.g. slot 1 is the cover image and slot 7 the chip group.
     * The chip group, found by id, is the one view whose tag is not cleared below.
     */
    public HouseResItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[4]
            , (ImageView) bindings[1]
            , (TextView) bindings[5]
            , (ChipGroup) bindings[7]
            , (TextView) bindings[3]
        );
        this.nameText.setTag(null);
        this.coverImage.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.acreageText = (TextView) bindings[2];
        this.acreageText.setTag(null);
        this.typeText = (TextView) bindings[6];
        this.typeText.setTag(null);
        this.rentText.setTag(null);
        this.areaText.setTag(null);
        setRootTag(root);
        // Called after every field is assigned, so the first binding pass has all its views to
        // write to.
        invalidateAll();
    }

    /**
     * Marks bit 0 and requests a rebind, so the views change on the next binding pass and not
     * during this call. Passing null sends null values to every view on that pass.
     */
    public void setHouseRes(HouseResBean houseRes) {
        this.houseRes = houseRes;
        synchronized(this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every value starts as null, so a null houseRes or a null url list passes null down to
        // the text views and the image loader instead of keeping the previous item's data.
        java.lang.String houseResResourceType = null;
        java.util.List<java.lang.String> houseResUrl = null;
        java.lang.String houseResName = null;
        java.lang.String houseResAcreageStr = null;
        java.lang.String houseResRent = null;
        java.lang.String houseResUrlGetZero = null;
        com.velnevia.apartment.butler.data.ao.HouseResBean houseRes = this.houseRes;

        // Both bits lead here: flags 1 after setHouseRes and flags 2 after invalidateAll each give
        // a nonzero result against 0x3.
        if ((dirtyFlags & 0x3L) != 0) {

                if (houseRes != null) {
                    // read houseRes.resourceType
                    houseResResourceType = houseRes.getResourceType();
                    // read houseRes.url
                    houseResUrl = houseRes.getUrl();
                    // read houseRes.name
                    houseResName = houseRes.getName();
                    // read houseRes.acreageStr
                    houseResAcreageStr = houseRes.getAcreageStr();
                    // read houseRes.rent
                    houseResRent = houseRes.getRent();
                }

                // getFromList returns null instead of throwing when the list has no element 0, so
                // an empty url list gives a null cover URL.
                if (houseResUrl != null) {
                    // read houseRes.url.get(0)
                    houseResUrlGetZero = ViewDataBinding.getFromList(houseResUrl, 0);
                }

        }
        // The text views receive the values gathered above, and the image view gets only the first
        // URL of the list.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.nameText, houseResName);
            ViewBindings.loadImage(this.coverImage, houseResUrlGetZero, 0);
            TextViewBindingAdapter.setText(this.acreageText, houseResAcreageStr);
            TextViewBindingAdapter.setText(this.typeText, houseResResourceType);
            TextViewBindingAdapter.setText(this.rentText, houseResRent);
            TextViewBindingAdapter.setText(this.areaText, houseResName);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
