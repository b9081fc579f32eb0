/*
 * Abstract binding that forwards the root and field count to ViewDataBinding. It keeps one vector
 * text view as a final reference and one selection record as a mutable public field.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.SingleSelectionBean;
import com.xw.repo.VectorCompatTextView;

public abstract class SingleSelectionBinding extends ViewDataBinding {

    public SingleSelectionBinding(Object bindingComponent, View root, int localFieldCount
            , VectorCompatTextView textView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public final VectorCompatTextView textView;

    public SingleSelectionBean selection;

}
