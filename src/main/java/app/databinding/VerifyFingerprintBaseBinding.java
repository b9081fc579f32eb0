package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.region.SimpleTextWatcher;

import com.xw.repo.XEditText;

/**
 * Holds the fingerprint-verification views and two text watchers. Subclasses implement the
 * setters, which mark the watcher as changed and schedule a rebind.
 */
public abstract class VerifyFingerprintBaseBinding extends ViewDataBinding {
    public final TextView hintText;
    public final XEditText codeInput;
    public final Button opsButton;
    public final XEditText passwordInput;
    public final TextView sendCodeText;
    public final MaterialButton fingerprintButton;
    /**
     * These stay null until their setters run. The subclass checks for null before forwarding any
     * text change.
     */
    public SimpleTextWatcher codeHandler;
    public SimpleTextWatcher passwordHandler;

    public VerifyFingerprintBaseBinding(Object bindingComponent, View root, int localFieldCount
        , TextView hintText
        , XEditText codeInput
        , Button opsButton
        , XEditText passwordInput
        , TextView sendCodeText
        , MaterialButton fingerprintButton
    ) {
        super(bindingComponent, root, localFieldCount);
        this.hintText = hintText;
        this.codeInput = codeInput;
        this.opsButton = opsButton;
        this.passwordInput = passwordInput;
        this.sendCodeText = sendCodeText;
        this.fingerprintButton = fingerprintButton;
    }

    public abstract void setCodeHandler(SimpleTextWatcher codeHandler);

    public abstract void setPasswordHandler(SimpleTextWatcher passwordHandler);

}
