package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.TodoBean;

abstract public class BaseTodoBinding extends ViewDataBinding {
    // views
    public final TextView actionText;
    public final TextView subtitleText;
    public final TextView titleText;
    // variables
    public TodoBean todo;

    /**
     * Arguments arrive in the order action, image, subtitle, title. Subclass calls must pass slots
     * in this order, not field order.
     */
    public BaseTodoBinding(Object bindingComponent, View root, int localFieldCount
        , TextView actionText
        , android.widget.ImageView go
        , TextView subtitleText
        , TextView titleText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.actionText = actionText;
        this.subtitleText = subtitleText;
        this.titleText = titleText;
    }
}
