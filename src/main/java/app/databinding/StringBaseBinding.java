/*
 * Holds two String variables, titleText and subtitleText, and no views. Subclasses implement both
 * setters.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class StringBaseBinding extends ViewDataBinding {
  // variables
  public String subtitleText;
  public String titleText;

  public StringBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setSubtitleText(String subtitleText);

  public abstract void setTitleText(String titleText);

}
