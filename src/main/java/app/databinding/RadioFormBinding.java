package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.xw.repo.XEditText;

/**
 * Base for a form with six text inputs, a gender radio group and several labels, plus one boolean
 * variable held in mParams.
 */
public abstract class RadioFormBinding extends ViewDataBinding {

    public final XEditText addressInput;

    public final XEditText cityInput;

    public final RadioGroup genderGroup;

    public final View topDivider;

    public final TextView statusView;

    public final XEditText emailInput;

    public final TextView subtitleView;

    public final View bottomDivider;

    public final TextView tagThreeView;

    public final TextView tagTwoView;

    public final TextView tagOneView;

    public final XEditText nameInput;

    public final XEditText phoneInput;

    public final XEditText zipInput;

    public final TextView titleView;
    public boolean mParams;

    /**
     * Subclasses must pass views in this parameter order, which differs from the field order. The
     * two radio buttons and textView are taken but not stored.
     */
    public RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topDivider
        , RadioButton button
        , TextView statusView
        , View bottomDivider
        , RadioButton button1
        , TextView subtitleView
        , XEditText addressInput
        , XEditText cityInput
        , XEditText emailInput
        , TextView titleView
        , XEditText nameInput
        , XEditText phoneInput
        , TextView textView
        , XEditText zipInput
        , RadioGroup genderGroup
        , TextView tagThreeView
        , TextView tagTwoView
        , TextView tagOneView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.statusView = statusView;
        this.bottomDivider = bottomDivider;
        this.subtitleView = subtitleView;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.emailInput = emailInput;
        this.titleView = titleView;
        this.nameInput = nameInput;
        this.phoneInput = phoneInput;
        this.zipInput = zipInput;
        this.genderGroup = genderGroup;
        this.tagThreeView = tagThreeView;
        this.tagTwoView = tagTwoView;
        this.tagOneView = tagOneView;
    }

    /**
     * Returns the value held in mParams, which is false until something assigns it.
     */
    public boolean getParams() {
        return mParams;
    }

    public abstract void setParams(boolean Params);
}
