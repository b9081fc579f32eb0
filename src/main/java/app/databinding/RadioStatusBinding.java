package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import app.region.SimpleTextWatcher;

/**
 * Base with a type radio group, a data layout and four text watchers, each set through its own
 * setter.
 */
public abstract class RadioStatusBinding extends ViewDataBinding {

    public final LinearLayout dataLayout;

    public final RadioGroup typeGroup;
    public SimpleTextWatcher mCustomerInfo1;
    public SimpleTextWatcher mCustomerInfo2;
    public SimpleTextWatcher mCustomerInfo3;
    public SimpleTextWatcher mCustomerInfo4;

    /**
     * Both radio buttons are accepted but not stored; they are reachable only through typeGroup or
     * the view tree.
     */
    public RadioStatusBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RadioButton radioButton
        , RadioButton radioButton2
        , LinearLayout dataLayout
        , RadioGroup typeGroup
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dataLayout = dataLayout;
        this.typeGroup = typeGroup;
    }

    public abstract void setCustomerInfo1(SimpleTextWatcher CustomerInfo1);

    public abstract void setCustomerInfo2(SimpleTextWatcher CustomerInfo2);

    public abstract void setCustomerInfo3(SimpleTextWatcher CustomerInfo3);

    public abstract void setCustomerInfo4(SimpleTextWatcher CustomerInfo4);
}
