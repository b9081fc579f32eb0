/*
 * Abstract binding base that stores the head ImageView and declares two variables, a
 * UserCenterBean and a user name, each set through an abstract setter.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.ImageView;

import com.velnevia.apartment.butler.data.ao.UserCenterBean;

public abstract class UserCenterBinding5 extends ViewDataBinding {

    public final ImageView head;
    /**
     * Null until assigned; getUserCenter returns it as is.
     */
    public UserCenterBean userCenter;
    /**
     * userName has a setter but no getter.
     */
    public String userName;

    public UserCenterBinding5(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView head
        , MaterialButton button
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.head = head;
    }

    public UserCenterBean getUserCenter() {
        return userCenter;
    }

    public abstract void setUserCenter(UserCenterBean UserCenter);

    public abstract void setUserName(String UserName);
}
