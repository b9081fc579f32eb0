/*
 * Abstract base that holds a UserCenterBean for a user center layout; a subclass owns any views
 * and implements setUserCenter.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.UserCenterBean;

public abstract class UserCenterBinding extends ViewDataBinding {
    public UserCenterBean userCenter;

    public UserCenterBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setUserCenter(UserCenterBean userCenter);

}
