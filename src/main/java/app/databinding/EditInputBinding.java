/*
 * Abstract base for a binding over two password fields and a button; a subclass supplies the views
 * and implements the two setters, which both take a SimpleTextWatcher.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import app.region.SimpleTextWatcher;

import com.xw.repo.XEditText;

public abstract class EditInputBinding extends ViewDataBinding {
    public SimpleTextWatcher presenter;
    public SimpleTextWatcher viewModel;
    public final XEditText newPasswordEt;
    public final Button okBtn;
    public final XEditText oldPasswordEt;

    /**
     * Argument order is new password, button, old password; the two XEditText parameters share a
     * type, so swapping them would still compile.
     */
    public EditInputBinding(Object bindingComponent, View root, int localFieldCount, XEditText newPasswordEt, Button okBtn, XEditText oldPasswordEt) {
        super(bindingComponent, root, localFieldCount);
        this.newPasswordEt = newPasswordEt;
        this.okBtn = okBtn;
        this.oldPasswordEt = oldPasswordEt;
    }

    public abstract void setPresenter(SimpleTextWatcher presenter);

    public abstract void setViewModel(SimpleTextWatcher viewModel);

}
