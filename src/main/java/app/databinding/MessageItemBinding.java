/*
 * Base binding for a message row. It keeps the title, time and content text views as final fields,
 * plus a MessageBean variable that the concrete subclass fills and renders.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.MessageBean;

public abstract class MessageItemBinding extends ViewDataBinding {
    public final TextView titleTv;
    public final TextView timeTv;
    public final TextView contentTv;
    /**
     * Written by setMessage() in the subclass and null until that is first called.
     */
    public MessageBean message;

    public MessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView contentTv, View divider, TextView timeTv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.timeTv = timeTv;
        this.contentTv = contentTv;
    }
}
