/*
 * Abstract binding base that keeps five views of a range-selection layout: a confirm button, a
 * divider, a list, a custom number text and a RangeSeekBar for prices. It only stores the
 * references passed in and adds no behaviour of its own.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.velnevia.apartment.butler.widget.rangbar.RangeSeekBar;

abstract public class BaseRangeSeekBinding extends ViewDataBinding {
    // views
    public final Button confirmButton;
    public final android.view.View dividerView;
    public final RecyclerView recyclerView;
    public final TextView customNumber;
    public final RangeSeekBar priceRangeBar;

    /**
     * The parameter order differs from the field order. Subclasses must pass the divider, the
     * number text, the button, the list and then the seek bar.
     */
    public BaseRangeSeekBinding(Object bindingComponent, View root, int localFieldCount
        , android.view.View dividerView
        , TextView customNumber
        , Button confirmButton
        , RecyclerView recyclerView
        , RangeSeekBar priceRangeBar
        ) {
        super(bindingComponent, root, localFieldCount);
        this.confirmButton = confirmButton;
        this.dividerView = dividerView;
        this.recyclerView = recyclerView;
        this.customNumber = customNumber;
        this.priceRangeBar = priceRangeBar;
    }
}
