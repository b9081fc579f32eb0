/*
 * Abstract binding base that keeps two frames and two SwitchCompat views, one frame and one switch
 * per row. All four are set once by the constructor.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.FrameLayout;

abstract public class BaseSwitchBinding extends ViewDataBinding {
    // views
    public final FrameLayout firstFrame;
    public final FrameLayout secondFrame;
    public final android.support.v7.widget.SwitchCompat firstSwitch;
    public final android.support.v7.widget.SwitchCompat secondSwitch;

    /**
     * Parameters come interleaved per row: frame, switch, line for the first row, then the same
     * three for the second row. Subclasses must match this order exactly.
     */
    public BaseSwitchBinding(Object bindingComponent, View root, int localFieldCount
        , FrameLayout firstFrame
        , android.support.v7.widget.SwitchCompat firstSwitch
        , android.view.View firstLine
        , FrameLayout secondFrame
        , android.support.v7.widget.SwitchCompat secondSwitch
        , android.view.View secondLine
        ) {
        super(bindingComponent, root, localFieldCount);
        this.firstFrame = firstFrame;
        this.firstSwitch = firstSwitch;
        this.secondFrame = secondFrame;
        this.secondSwitch = secondSwitch;
    }
}
