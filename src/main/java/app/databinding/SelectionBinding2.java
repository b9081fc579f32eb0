/*
 * Binding base with one check box view and a selection bean field. No setter is declared here, so
 * the public field changes only by direct assignment or through subclass code.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatCheckBox;
import android.view.View;

import com.velnevia.apartment.butler.data.ao.SelectionBean;

public abstract class SelectionBinding2 extends ViewDataBinding  {

    public SelectionBean selection;

    public final AppCompatCheckBox checkBox;

    public SelectionBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatCheckBox checkBox
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
    }
}
