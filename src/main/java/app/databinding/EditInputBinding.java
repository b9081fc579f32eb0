package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.Button;

import app.region.SimpleTextWatcher;

import com.xw.repo.XEditText;

/**
 * Abstract base whose view references are fixed at construction. presenter and viewModel are set
 * through the abstract setters.
 */
public abstract class EditInputBinding extends ViewDataBinding {
    public SimpleTextWatcher presenter;
    public SimpleTextWatcher viewModel;
    public final XEditText inputEdit;
    public final Button confirmButton;
    public final XEditText secondInputEdit;

    /**
     * The views are stored in parameter order, so two XEditText arguments swapped would still
     * compile.
     */
    public EditInputBinding(Object bindingComponent, View root, int localFieldCount, XEditText inputEdit, Button confirmButton, XEditText secondInputEdit) {
        super(bindingComponent, root, localFieldCount);
        this.inputEdit = inputEdit;
        this.confirmButton = confirmButton;
        this.secondInputEdit = secondInputEdit;
    }

    public abstract void setPresenter(SimpleTextWatcher presenter);

    public abstract void setViewModel(SimpleTextWatcher viewModel);

}
