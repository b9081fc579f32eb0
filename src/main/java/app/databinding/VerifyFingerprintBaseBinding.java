/*
 * Declares the abstract binding for a verification form. It holds final references to the form's
 * inputs, buttons and labels, plus two mutable text handler variables. A subclass fills the views
 * from its constructor and implements both setters. Each handler has its own field and setter, so
 * one can be replaced without touching the other.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.region.SimpleTextWatcher;

import com.xw.repo.XEditText;

public abstract class VerifyFingerprintBaseBinding extends ViewDataBinding {
    public final TextView hintTv;
    public final XEditText msgCodeEt;
    public final Button opsBtn;
    public final XEditText phoneEt;
    public final TextView sendMsgCodeTv;
    public final MaterialButton verifyByFingerprintBtn;
    public SimpleTextWatcher codeHandler;
    public SimpleTextWatcher passwordHandler;

    public VerifyFingerprintBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView hintTv
        , XEditText msgCodeEt
        , Button opsBtn
        , XEditText phoneEt
        , TextView sendMsgCodeTv
        , MaterialButton verifyByFingerprintBtn
    ) {
        super(bindingComponent, root, localFieldCount);
        this.hintTv = hintTv;
        this.msgCodeEt = msgCodeEt;
        this.opsBtn = opsBtn;
        this.phoneEt = phoneEt;
        this.sendMsgCodeTv = sendMsgCodeTv;
        this.verifyByFingerprintBtn = verifyByFingerprintBtn;
    }

    public abstract void setCodeHandler(SimpleTextWatcher codeHandler);

    public abstract void setPasswordHandler(SimpleTextWatcher passwordHandler);

}
