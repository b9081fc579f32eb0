/*
 * Declares the abstract binding for a user centre header. It keeps a title text view as a final
 * field and holds two mutable variables, a UserCenterBean and a user text string, each with an
 * abstract setter for subclasses.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.UserCenterBean;

public abstract class UserCenterBaseBinding extends ViewDataBinding {
    public final TextView titleText;
    public UserCenterBean userCenter;
    public String userText;

    public UserCenterBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setUserCenter(UserCenterBean userCenter);

    public abstract void setUserText(String userText);

}
