/*
 * Abstract base that exposes an input field, an OK button and a text length label, plus a
 * SimpleTextWatcher handler that subclasses assign through setHandler. The constructor stores only
 * the three views, so handler stays null until setHandler runs.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import app.region.SimpleTextWatcher;

public abstract class FormBinding extends ViewDataBinding {

    public final EditText inputEt;
    public final Button okBtn;
    public final TextView textLengthTv;
    public SimpleTextWatcher handler;

    public FormBinding(Object bindingComponent, View root, int localFieldCount
        , EditText inputEt
        , Button okBtn
        , TextView textLengthTv
    ) {
        super(bindingComponent, root, localFieldCount);
        this.inputEt = inputEt;
        this.okBtn = okBtn;
        this.textLengthTv = textLengthTv;
    }
    public abstract void setHandler(SimpleTextWatcher handler);
}
