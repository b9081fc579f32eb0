/*
 * Shows one HouseResDetailBean on a scrolling detail screen. Its name, address, rent, acreage and
 * profile go into five TextViews, and its residential flag decides whether the facility chip group
 * and the remark text are shown. setHouseResDetail stores the bean, sets dirty bit 0x1 and asks
 * for a rebind, while invalidateAll sets bit 0x2. executeBindings takes and clears those bits
 * under the lock, reads each value from the bean once, then pushes the values to the views. Views
 * with ids but no bound data are only handed to the superclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.chip.ChipGroup;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.HouseResDetailBean;
import com.xw.repo.VectorCompatTextView;
import com.xw.repo.widget.BounceScrollView;
import com.zhpan.bannerview.BannerViewPager;

public class HouseResDetailBinding2 extends HouseResDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slots 8 to 15 hold views found by id only. Slots 0 to 7 are the root and the views whose
        // content is bound, so mapBindings needs 16 slots.
        sViewsWithIds.put(R.id.banner, 8);
        sViewsWithIds.put(R.id.tag_cg, 9);
        sViewsWithIds.put(R.id.house_location_tv, 10);
        sViewsWithIds.put(R.id.payment_period_container, 11);
        sViewsWithIds.put(R.id.contact_tv, 12);
        sViewsWithIds.put(R.id.contact_phone_tv, 13);
        sViewsWithIds.put(R.id.demands_cg, 14);
        sViewsWithIds.put(R.id.call_btn, 15);
    }

    public final BounceScrollView scrollView;
    public final TextView nameText;
    public final TextView addressText;
    public final TextView rentText;
    public final TextView acreageText;
    public final TextView profileText;
    public final TextView remarkText;

    public long mDirtyFlags = -1L;

    public HouseResDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public HouseResDetailBinding2(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (BannerViewPager) bindings[8]
            , (Button) bindings[15]
            , (VectorCompatTextView) bindings[13]
            , (TextView) bindings[12]
            , (ChipGroup) bindings[14]
            , (ChipGroup) bindings[7]
            , (VectorCompatTextView) bindings[10]
            , (LinearLayout) bindings[11]
            , (ChipGroup) bindings[9]);
        // Clears the layout tag on each bound view once mapBindings has placed it. facilityGroup
        // is slot 7, handed to the superclass above.
        this.facilityGroup.setTag(null);
        this.scrollView = (BounceScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameText = (TextView) bindings[1];
        this.nameText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.rentText = (TextView) bindings[3];
        this.rentText.setTag(null);
        this.acreageText = (TextView) bindings[4];
        this.acreageText.setTag(null);
        this.profileText = (TextView) bindings[5];
        this.profileText.setTag(null);
        this.remarkText = (TextView) bindings[6];
        this.remarkText.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 with bit 0x2 alone, so the first executeBindings fills every
        // view.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any id other than 34, so the caller learns the variable does not
        // belong to this layout.
        if (34 == variableId) {
            setHouseResDetail((HouseResDetailBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setHouseResDetail(HouseResDetailBean houseResDetail) {
        this.mHouseResDetail = houseResDetail;
        // The bit is set under the same lock that executeBindings uses to read and clear it, so a
        // concurrent pass cannot drop it.
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding's property 34, then schedules executeBindings instead
        // of running it at once. Several setter calls before the next frame collapse into one
        // pass.
        notifyPropertyChanged(34);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshots and clears the bits in one locked step. A setter running during this pass
            // sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String houseResDetailRent = null;
        boolean houseResDetailIsResidential = false;
        String houseResDetailAddress = null;
        String houseResDetailProfile = null;
        String houseResDetailAcreageStr = null;
        int remarkTextAndroidVisibilityGoneIntegerVisibilityVISIBLEIntegerVisibilityGONE = 0;
        String houseResDetailName = null;
        HouseResDetailBean houseResDetail = this.mHouseResDetail;
        int facilityGroupAndroidVisibilityGoneIntegerVisibilityVISIBLEIntegerVisibilityGONE = 0;

        // Mask 0x3 is bit 0x1 (new bean) or bit 0x2 (full invalidation). Either one refreshes
        // every view, since all of them depend on the single bean.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null bean every string stays null and residential stays false, so the
                // texts are cleared and both optional views are hidden.
                if (houseResDetail != null) {
                    // read houseResDetail.rent
                    houseResDetailRent = houseResDetail.getRent();
                    // read houseResDetail.residential
                    houseResDetailIsResidential = houseResDetail.isResidential();
                    // read houseResDetail.address
                    houseResDetailAddress = houseResDetail.getAddress();
                    // read houseResDetail.profile
                    houseResDetailProfile = houseResDetail.getProfile();
                    // read houseResDetail.acreageStr
                    houseResDetailAcreageStr = houseResDetail.getAcreageStr();
                    // read houseResDetail.name
                    houseResDetailName = houseResDetail.getName();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(houseResDetailIsResidential) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read houseResDetail.residential ? View.VISIBLE : View.GONE
                facilityGroupAndroidVisibilityGoneIntegerVisibilityVISIBLEIntegerVisibilityGONE = ((houseResDetailIsResidential) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read houseResDetail.residential ? View.VISIBLE : View.GONE
                remarkTextAndroidVisibilityGoneIntegerVisibilityVISIBLEIntegerVisibilityGONE = ((houseResDetailIsResidential) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: residential true gives View.VISIBLE for both facilityGroup and remarkText.
        // False gives View.GONE, which also removes them from layout instead of leaving blank
        // space.
        if ((dirtyFlags & 0x3L) != 0) {

                this.facilityGroup.setVisibility(facilityGroupAndroidVisibilityGoneIntegerVisibilityVISIBLEIntegerVisibilityGONE);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, houseResDetailName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.addressText, houseResDetailAddress);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.rentText, houseResDetailRent);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.acreageText, houseResDetailAcreageStr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.profileText, houseResDetailProfile);
            this.remarkText.setVisibility(remarkTextAndroidVisibilityGoneIntegerVisibilityVISIBLEIntegerVisibilityGONE);
        }
    }
}
