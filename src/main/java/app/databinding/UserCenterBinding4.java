/*
 * Base binding for the user center layout. It holds twelve view references plus a ClickAction
 * listener and a UserCenterBean variable, whose abstract setters a subclass implements. The
 * constructor forwards the standard arguments to ViewDataBinding, then assigns each view field
 * from the parameter of the same name.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatTextView;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.region.ClickAction;
import com.velnevia.apartment.butler.data.ao.UserCenterBean;
import com.xw.repo.VectorCompatTextView;

public abstract class UserCenterBinding4 extends ViewDataBinding {
    public final VectorCompatTextView accountTv;
    public final ImageView avatarIv;
    public final VectorCompatTextView collectTv;
    public final VectorCompatTextView settingsTv;
    public final TextView goSureAuthentication;
    public final CardView infoCard;
    public final VectorCompatTextView logoutTv;
    public final AppCompatTextView hostCompanyTv;
    public final VectorCompatTextView orderTv;
    public final AppCompatTextView tenantTv;
    public final VectorCompatTextView couponTv;
    public final VectorCompatTextView helpTv;
    /**
     * Written by setListener() in the subclass and read again when a click arrives, so it may be
     * null at click time.
     */
    public ClickAction listener;
    /**
     * Written by setUserCenter() in the subclass. It may be null, in which case the subclass
     * writes null text into the bound views.
     */
    public UserCenterBean userCenter;

    public UserCenterBinding4(Object _bindingComponent, View _root, int _localFieldCount
            , VectorCompatTextView accountTv, ImageView avatarIv, VectorCompatTextView collectTv, View divider1
            , VectorCompatTextView settingsTv, TextView goSureAuthentication, CardView infoCard
            , VectorCompatTextView logoutTv, AppCompatTextView hostCompanyTv, VectorCompatTextView orderTv
            , AppCompatTextView tenantTv, VectorCompatTextView couponTv, VectorCompatTextView helpTv
            , TextView tv1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.accountTv = accountTv;
        this.avatarIv = avatarIv;
        this.collectTv = collectTv;
        this.settingsTv = settingsTv;
        this.goSureAuthentication = goSureAuthentication;
        this.infoCard = infoCard;
        this.logoutTv = logoutTv;
        this.hostCompanyTv = hostCompanyTv;
        this.orderTv = orderTv;
        this.tenantTv = tenantTv;
        this.couponTv = couponTv;
        this.helpTv = helpTv;
    }

    public abstract void setListener(ClickAction listener);

    public abstract void setUserCenter(UserCenterBean userCenter);

    /**
     * Returns the bean last stored by setUserCenter(), or null before any call.
     */
    public UserCenterBean getUserCenter() {
        return userCenter;
    }
}
