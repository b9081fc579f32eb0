/*
 * Stores the back button and the ScanView of the scan layout as final fields, so the subclass can
 * use them right after the super call. Everything else goes unchanged to ViewDataBinding.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

import me.devilsen.czxing.view.ScanView;

public abstract class ScanBindingBase extends ViewDataBinding {
    // views
    public final AppCompatImageButton backButton;
    public final ScanView scanView;

    public ScanBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageButton btn, ScanView scanView) {
        super(bindingComponent, root, localFieldCount);
        this.backButton = btn;
        this.scanView = scanView;
    }
}
