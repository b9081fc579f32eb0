/*
 * Base binding holding a single VectorCompatTextView reference. The constructor assigns it once,
 * after the standard ViewDataBinding setup.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

import com.xw.repo.VectorCompatTextView;

public abstract class VectorTextBinding2 extends ViewDataBinding {
    public final VectorCompatTextView vectorTv;

    public VectorTextBinding2(Object _bindingComponent, View _root, int _localFieldCount
            , VectorCompatTextView vectorTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.vectorTv = vectorTv;
    }
}
