package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.region.SimpleTextWatcher;

import com.xw.repo.XEditText;

/**
 * Abstract base whose view fields are final and assigned once. presenter and viewModel stay
 * mutable and are set through the abstract setters.
 */
public abstract class ProfileEditBinding extends ViewDataBinding {
    public SimpleTextWatcher presenter;
    public SimpleTextWatcher viewModel;
    public final Button submitButton;
    public final XEditText nameEdit;
    public final XEditText phoneEdit;
    public final MaterialButton avatarButton;
    public final TextView hintText;
    public final LinearLayout fieldContainer;
    public final View divider;
    public final TextView footerText;

    /**
     * Subclasses must pass views in this order. nameEdit and phoneEdit share a type, so swapping
     * them compiles but wires the wrong field.
     */
    public ProfileEditBinding(Object bindingComponent, View root, int localFieldCount, MaterialButton cancelButton, Button submitButton, XEditText nameEdit, XEditText phoneEdit, MaterialButton avatarButton, TextView hintText, LinearLayout fieldContainer, View divider, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.nameEdit = nameEdit;
        this.phoneEdit = phoneEdit;
        this.avatarButton = avatarButton;
        this.hintText = hintText;
        this.fieldContainer = fieldContainer;
        this.divider = divider;
        this.footerText = footerText;
    }

    public abstract void setPresenter(SimpleTextWatcher presenter);

    public abstract void setViewModel(SimpleTextWatcher viewModel);

}
