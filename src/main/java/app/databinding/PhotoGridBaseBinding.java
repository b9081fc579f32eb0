package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Holds a keyTv and a photo grid selector. There are no layout variables, so a binding only
 * captures the views.
 */
public abstract class PhotoGridBaseBinding extends ViewDataBinding {
  // views
    public final android.widget.TextView keyTv;
    public final com.velnevia.apartment.butler.widget.form.PhotoGridSelector photoGridSelector;

  public PhotoGridBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView keyTv
        , com.velnevia.apartment.butler.widget.form.PhotoGridSelector photoGridSelector
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.keyTv = keyTv;
    this.photoGridSelector = photoGridSelector;
  }

}
