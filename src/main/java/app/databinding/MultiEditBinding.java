/*
 * Binding base for a form with phone, verification code and new password inputs, a code text view
 * and a confirm button. It also carries three text-watcher handler variables, which subclasses set
 * through the abstract setters.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.region.SimpleTextWatcher;

import com.xw.repo.XEditText;

public abstract class MultiEditBinding extends ViewDataBinding  {

    /**
     * The handler fields are public and start null; they hold whatever watcher a subclass setter
     * or a direct assignment stores.
     */
    public SimpleTextWatcher secondHandler;
    public SimpleTextWatcher thirdHandler;
    public SimpleTextWatcher firstHandler;

    public final XEditText msgCodeEt;
    public final TextView msgCodeTv;
    public final XEditText newPasswordEt;
    public final Button okBtn;
    public final XEditText phoneEt;

    public MultiEditBinding(Object _bindingComponent, View _root, int _localFieldCount
        , XEditText msgCodeEt
        , TextView msgCodeTv
        , XEditText newPasswordEt
        , Button okBtn
        , XEditText phoneEt
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.msgCodeEt = msgCodeEt;
        this.msgCodeTv = msgCodeTv;
        this.newPasswordEt = newPasswordEt;
        this.okBtn = okBtn;
        this.phoneEt = phoneEt;
    }
    public abstract void setSecondHandler(SimpleTextWatcher SecondHandler);
    public abstract void setThirdHandler(SimpleTextWatcher ThirdHandler);
    public abstract void setFirstHandler(SimpleTextWatcher FirstHandler);
}
