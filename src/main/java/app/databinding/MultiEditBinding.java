package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.region.SimpleTextWatcher;

import com.xw.repo.XEditText;

/**
 * Base for a layout with three XEditText fields, a title and a submit button. Each edit has its
 * own SimpleTextWatcher variable, and the handler fields are null until their setters run.
 */
public abstract class MultiEditBinding extends ViewDataBinding  {

    public SimpleTextWatcher secondHandler;
    public SimpleTextWatcher thirdHandler;
    public SimpleTextWatcher firstHandler;

    public final XEditText firstEdit;
    public final TextView titleText;
    public final XEditText secondEdit;
    public final Button submitButton;
    public final XEditText thirdEdit;

    public MultiEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XEditText firstEdit
        , TextView titleText
        , XEditText secondEdit
        , Button submitButton
        , XEditText thirdEdit
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstEdit = firstEdit;
        this.titleText = titleText;
        this.secondEdit = secondEdit;
        this.submitButton = submitButton;
        this.thirdEdit = thirdEdit;
    }
    public abstract void setSecondHandler(SimpleTextWatcher SecondHandler);
    public abstract void setThirdHandler(SimpleTextWatcher ThirdHandler);
    public abstract void setFirstHandler(SimpleTextWatcher FirstHandler);
}
