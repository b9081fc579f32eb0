/*
 * Holds the radio button and the SelectionBean variable of the selection binding. The constructor
 * keeps the button and passes the component, root and field count to ViewDataBinding, and
 * selection stays null until the subclass setter runs.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatRadioButton;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.SelectionBean;

public abstract class SelectionBindingBase extends ViewDataBinding {
    // views
    public final AppCompatRadioButton radioButton;

    // variables
    public SelectionBean selection;

    public SelectionBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatRadioButton btn) {
        super(bindingComponent, root, localFieldCount);
        this.radioButton = btn;
    }
}
