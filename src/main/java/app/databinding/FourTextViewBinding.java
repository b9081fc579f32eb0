/*
 * Binding base holding four text views for a title, an amount, a date and a memo. A subclass
 * passes them in and they are kept in final fields; no bound variables are declared here.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class FourTextViewBinding extends ViewDataBinding  {

    public final TextView titleText;
    public final TextView amountText;
    public final TextView dateText;
    public final TextView memoText;

    public FourTextViewBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView titleText
        , TextView amountText
        , TextView dateText
        , TextView memoText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.amountText = amountText;
        this.dateText = dateText;
        this.memoText = memoText;
    }
}
