/*
 * Abstract base holding two text views, firstText and secondText, for subclasses that supply them
 * from a layout; the constructor assigns both and forwards localFieldCount unchanged.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

public abstract class TextPairBinding extends ViewDataBinding {


    public final TextView firstText;
    public final TextView secondText;

    public TextPairBinding(Object bindingComponent, View root, int localFieldCount
        , TextView firstText
        , TextView secondText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.firstText = firstText;
        this.secondText = secondText;
    }
}
