package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.ImageView;

import com.velnevia.apartment.butler.data.ao.UserCenterBean;

/**
 * Base with an avatar image and two variables; the button argument is not kept.
 */
public abstract class UserCenterBinding5 extends ViewDataBinding {

    public final ImageView avatarView;
    public UserCenterBean mCustomerInfo;
    /**
     * mText has a setter but no getter.
     */
    public String mText;

    public UserCenterBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView avatarView
        , MaterialButton button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarView = avatarView;
    }

    public UserCenterBean getCustomerInfo() {
        return mCustomerInfo;
    }

    public abstract void setCustomerInfo(UserCenterBean CustomerInfo);

    public abstract void setText(String Text);
}
