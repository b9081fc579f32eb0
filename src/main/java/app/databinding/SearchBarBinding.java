/*
 * Abstract base that stores a search bar's back button, input layout, XEditText and Toolbar as
 * public final fields for subclasses that map them from a layout. It binds no variables; the
 * constructor only forwards localFieldCount to ViewDataBinding and assigns the four views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.xw.repo.XEditText;

public abstract class SearchBarBinding extends ViewDataBinding {


    public final ImageView backButton;
    public final LinearLayout inputLayout;
    public final XEditText inputEditText;
    public final Toolbar toolbar;

    public SearchBarBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView backButton
        , LinearLayout inputLayout
        , XEditText inputEditText
        , Toolbar toolbar
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.inputLayout = inputLayout;
        this.inputEditText = inputEditText;
        this.toolbar = toolbar;
    }

}
