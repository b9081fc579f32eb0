/*
 * Holds the hint text view and the ClickAction view model for the hint binding. The constructor
 * takes three text views but keeps only the first, as hintTextView, and setViewModel is left to
 * the subclass.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import app.region.ClickAction;

import com.xw.repo.VectorCompatTextView;

public abstract class HintBindingBase extends ViewDataBinding {

    // views
    public final TextView hintTextView;

    // variables
    public ClickAction viewModel;

    public HintBindingBase(Object bindingComponent, View root, int localFieldCount,
                              TextView textView, VectorCompatTextView tv1, TextView tv2) {
        super(bindingComponent, root, localFieldCount);
        this.hintTextView = textView;
    }

    public abstract void setViewModel(ClickAction bean);
}
