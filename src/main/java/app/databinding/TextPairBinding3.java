/*
 * Base binding holding a hint text view and a key text view. Both are final and set once by the
 * constructor, after ViewDataBinding is initialized.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextPairBinding3 extends ViewDataBinding {
    public final TextView hintTv;
    public final TextView keyTv;

    public TextPairBinding3(Object _bindingComponent, View _root, int _localFieldCount
            , TextView hintTv, TextView keyTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hintTv = hintTv;
        this.keyTv = keyTv;
    }
}
