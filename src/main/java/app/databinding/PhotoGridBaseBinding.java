package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Holds a label and a photo grid selector. There are no layout variables, so a binding only
 * captures the views.
 */
public abstract class PhotoGridBaseBinding extends ViewDataBinding {
  // views
    public final android.widget.TextView label;
    public final com.velnevia.apartment.butler.widget.form.PhotoGridSelector photoGrid;

  public PhotoGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView label
        , com.velnevia.apartment.butler.widget.form.PhotoGridSelector photoGrid
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.photoGrid = photoGrid;
  }

}
