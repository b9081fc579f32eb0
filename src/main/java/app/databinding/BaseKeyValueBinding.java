/*
 * Abstract binding base that holds two TextViews, a key and a value. Each is handed in by the
 * subclass constructor and kept final.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

abstract public class BaseKeyValueBinding extends ViewDataBinding {
    // views
    public final TextView keyText;
    public final TextView valueText;

    /**
     * Both views are stored exactly as passed. There is no null check, so a subclass that passes
     * null leaves that field null for good.
     */
    public BaseKeyValueBinding(Object bindingComponent, View root, int localFieldCount
        , TextView keyText
        , TextView valueText
        ) {
        super(bindingComponent, root, localFieldCount);
        this.keyText = keyText;
        this.valueText = valueText;
    }
}
