/*
 * Abstract base for a binding that keeps a title text view and a PhotoGridSelector as public
 * fields for callers to use; it has no variables, and its constructor only stores the two views.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.widget.form.PhotoGridSelector;

public abstract class PhotoGridBinding extends ViewDataBinding {
    // holders
    public final TextView titleText;
    public final PhotoGridSelector photoGrid;

    public PhotoGridBinding(Object bindingComponent, View root, int localFieldCount
                , TextView titleText
                , PhotoGridSelector photoGrid
    ) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.photoGrid = photoGrid;
    }
}
