/*
 * Abstract binding base that exposes the form's views as public final fields. It also declares one
 * boolean variable, read through getEditable and set through an abstract setter.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.xw.repo.XEditText;

/**
 * Base for a form with six text inputs, a gender radio group and several labels, plus one boolean
 * variable held in mEditable.
 */
public abstract class RadioFormBinding extends ViewDataBinding {

    public final XEditText codeEd;

    public final XEditText companyNameEt;

    public final RadioGroup typeRadioGroup;

    public final View asCompanyLine;

    public final TextView asCompanyTxt;

    public final XEditText contactNameEt;

    public final TextView asPersonalTxt;

    public final View asPersonalLine;

    public final TextView registerBtn;

    public final TextView sendPhoneCode;

    public final TextView treatyTxt;

    public final XEditText passwordEt;

    public final XEditText phoneEt;

    public final XEditText realNameEt;

    public final TextView contactNameTxt;
    /**
     * A plain field with no lock or notification in this class, so assigning it directly triggers
     * no rebind from here.
     */
    public boolean mEditable;

    /**
     * The parameters follow a different order from the field declarations. Many share the types
     * XEditText, TextView or View, so views passed in the wrong order still compile and land in
     * the wrong fields.
     */
    public RadioFormBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View asCompanyLine
        , RadioButton button
        , TextView asCompanyTxt
        , View asPersonalLine
        , RadioButton button1
        , TextView asPersonalTxt
        , XEditText codeEd
        , XEditText companyNameEt
        , XEditText contactNameEt
        , TextView contactNameTxt
        , XEditText passwordEt
        , XEditText phoneEt
        , TextView textView
        , XEditText realNameEt
        , RadioGroup typeRadioGroup
        , TextView registerBtn
        , TextView sendPhoneCode
        , TextView treatyTxt
        ) {
        // The superclass is initialized first, and the view fields are assigned only afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.asCompanyLine = asCompanyLine;
        this.asCompanyTxt = asCompanyTxt;
        this.asPersonalLine = asPersonalLine;
        this.asPersonalTxt = asPersonalTxt;
        this.codeEd = codeEd;
        this.companyNameEt = companyNameEt;
        this.contactNameEt = contactNameEt;
        this.contactNameTxt = contactNameTxt;
        this.passwordEt = passwordEt;
        this.phoneEt = phoneEt;
        this.realNameEt = realNameEt;
        this.typeRadioGroup = typeRadioGroup;
        this.registerBtn = registerBtn;
        this.sendPhoneCode = sendPhoneCode;
        this.treatyTxt = treatyTxt;
    }

    /**
     * Returns the value held in mEditable, which is false until something assigns it.
     */
    public boolean getEditable() {
        return mEditable;
    }

    public abstract void setEditable(boolean Editable);
}
