/*
 * Holds the title bar's views as final fields, filled by argument position: btn1 becomes
 * closeButton, btn2 goBackButton, root1 titleLayout, root2 actionLayout and txt titleText. The
 * subclass chooses which layout slot feeds each argument, so a field holds whatever view was
 * passed in its position.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

public abstract class TitleBarBindingBase extends ViewDataBinding {
    // views
    public final AppCompatImageButton closeButton;
    public final AppCompatImageButton goBackButton;
    public final LinearLayout titleLayout;
    public final LinearLayout actionLayout;
    public final TextView titleText;

    public TitleBarBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton btn1, AppCompatImageButton btn2, LinearLayout root1, LinearLayout root2, TextView txt) {
        super(bindingComponent, root, localFieldCount);
        this.closeButton = btn1;
        this.goBackButton = btn2;
        this.titleLayout = root1;
        this.actionLayout = root2;
        this.titleText = txt;
    }
}
