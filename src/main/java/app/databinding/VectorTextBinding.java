/*
 * Abstract binding that receives three vector text views but keeps only the middle one, textView,
 * as a field. Root and field count go to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.xw.repo.VectorCompatTextView;

public abstract class VectorTextBinding extends ViewDataBinding {

    public VectorTextBinding(Object bindingComponent, View root, int localFieldCount
            , VectorCompatTextView startView, VectorCompatTextView textView, VectorCompatTextView endView) {
        super(bindingComponent, root, localFieldCount);
        this.textView = textView;
    }

    public final VectorCompatTextView textView;

}
