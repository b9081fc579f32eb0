package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

/**
 * Abstract base for a title and value text pair. Both views are final once constructed.
 */
public abstract class TextPairBinding3 extends ViewDataBinding {
    public final TextView titleTv;
    public final TextView valueTv;

    public TextPairBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , TextView titleTv, TextView valueTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleTv = titleTv;
        this.valueTv = valueTv;
    }
}
