/*
 * Abstract base for a phone-and-password form binding: it keeps the edit fields, login and
 * register buttons, a remember row and a treaty text, and a subclass implements setPresenter and
 * setViewModel, both typed as SimpleTextWatcher.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.region.SimpleTextWatcher;

import com.xw.repo.XEditText;

public abstract class ProfileEditBinding extends ViewDataBinding {
    public SimpleTextWatcher presenter;
    public SimpleTextWatcher viewModel;
    public final Button loginBtn;
    public final XEditText passwordEt;
    public final XEditText phoneEt;
    public final MaterialButton registerBtn;
    public final TextView rememberBk;
    public final LinearLayout rememberLayout;
    /**
     * Typed as a plain View, so only View methods are available without a cast.
     */
    public final View phoneTil;
    public final TextView treatyTxt;

    /**
     * Subclasses must pass views in this order. passwordEt and phoneEt share a type, so swapping
     * them compiles but wires the wrong field.
     */
    public ProfileEditBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton cancelButton, Button loginBtn, XEditText passwordEt, XEditText phoneEt, MaterialButton registerBtn, TextView rememberBk, LinearLayout rememberLayout, View phoneTil, TextView treatyTxt) {
        // localFieldCount sizes ViewDataBinding's table of observable slots that the subclass may
        // register.
        super(bindingComponent, root, localFieldCount);
        this.loginBtn = loginBtn;
        this.passwordEt = passwordEt;
        this.phoneEt = phoneEt;
        this.registerBtn = registerBtn;
        this.rememberBk = rememberBk;
        this.rememberLayout = rememberLayout;
        this.phoneTil = phoneTil;
        this.treatyTxt = treatyTxt;
    }

    public abstract void setPresenter(SimpleTextWatcher presenter);

    public abstract void setViewModel(SimpleTextWatcher viewModel);

}
