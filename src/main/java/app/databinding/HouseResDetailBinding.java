/*
 * Abstract binding for a detail layout built around a HouseResDetailBean. It holds a banner pager,
 * a call button, contact text views, three chip groups and an info container, which a subclass
 * resolves and passes in. The bean is kept in mHouseResDetail, filled by the subclass's
 * setHouseResDetail and returned by getHouseResDetail.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.chip.ChipGroup;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.HouseResDetailBean;
import com.xw.repo.VectorCompatTextView;
import com.zhpan.bannerview.BannerViewPager;

public abstract class HouseResDetailBinding extends ViewDataBinding {
    @NonNull
    public final BannerViewPager bannerPager;
    @NonNull
    public final Button callBtn;
    @NonNull
    public final VectorCompatTextView contactPhoneTv;
    @NonNull
    public final TextView contactTv;
    @NonNull
    public final ChipGroup tagGroup;
    @NonNull
    public final ChipGroup facilityGroup;
    @NonNull
    public final LinearLayout infoContainer;
    @NonNull
    public final ChipGroup moreTagGroup;
    /**
     * Null until a subclass sets it; getHouseResDetail returns it as is.
     */
    public HouseResDetailBean mHouseResDetail;

    public HouseResDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    BannerViewPager bannerPager, Button callBtn, VectorCompatTextView contactPhoneTv, TextView contactTv, ChipGroup tagGroup, ChipGroup facilityGroup, VectorCompatTextView extraTitle, LinearLayout infoContainer, ChipGroup moreTagGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bannerPager = bannerPager;
        this.callBtn = callBtn;
        this.contactPhoneTv = contactPhoneTv;
        this.contactTv = contactTv;
        this.tagGroup = tagGroup;
        this.facilityGroup = facilityGroup;
        this.infoContainer = infoContainer;
        this.moreTagGroup = moreTagGroup;
    }

    /**
     * Implementations store the bean in mHouseResDetail and schedule a rebind so the views take up
     * its values.
     */
    public abstract void setHouseResDetail(@Nullable HouseResDetailBean houseResDetail);

    @Nullable
    public HouseResDetailBean getHouseResDetail() {
        return mHouseResDetail;
    }
}
