/*
 * Abstract base for a toolbar binding with a ClickAction handler variable, a back image button and
 * an action button. The constructor stores its confirmButton argument as actionButton. Subclasses
 * implement setHandler to store the handler and schedule a rebind.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.region.ClickAction;

public abstract class ToolbarActionBinding extends ViewDataBinding {
    // variables
    public ClickAction handler;
    // holders
    public final AppCompatImageButton backButton;
    public final Button actionButton;

    public ToolbarActionBinding(Object bindingComponent, View root, int localFieldCount
                , AppCompatImageButton backButton
                , Button confirmButton
                , TextView title
    ) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.actionButton = confirmButton;
    }

    public abstract void setHandler(ClickAction handler);
}
