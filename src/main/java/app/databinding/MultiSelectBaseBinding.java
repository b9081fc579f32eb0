/*
 * Declares one LinearLayout and nine SimpleTextWatcher variables, itemVm1 to itemVm9, each with
 * its own abstract setter. The fields are listed out of numeric order, which does not affect
 * behavior. The constructor keeps only the layout view.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

public abstract class MultiSelectBaseBinding extends ViewDataBinding {
  // views
    public final android.widget.LinearLayout newIncpetLay;

  // variables
  public app.region.SimpleTextWatcher itemVm6;
  public app.region.SimpleTextWatcher itemVm7;
  public app.region.SimpleTextWatcher itemVm8;
  public app.region.SimpleTextWatcher itemVm9;
  public app.region.SimpleTextWatcher itemVm1;
  public app.region.SimpleTextWatcher itemVm2;
  public app.region.SimpleTextWatcher itemVm3;
  public app.region.SimpleTextWatcher itemVm4;
  public app.region.SimpleTextWatcher itemVm5;

  public MultiSelectBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout newIncpetLay
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newIncpetLay = newIncpetLay;
  }

  /**
   * The nine setters are abstract, so a concrete binding can give each variable its own dirty bit
   * and rebind only the views tied to it.
   */
  public abstract void setItemVm6(app.region.SimpleTextWatcher itemVm6);
  public abstract void setItemVm7(app.region.SimpleTextWatcher itemVm7);
  public abstract void setItemVm8(app.region.SimpleTextWatcher itemVm8);
  public abstract void setItemVm9(app.region.SimpleTextWatcher itemVm9);
  public abstract void setItemVm1(app.region.SimpleTextWatcher itemVm1);
  public abstract void setItemVm2(app.region.SimpleTextWatcher itemVm2);
  public abstract void setItemVm3(app.region.SimpleTextWatcher itemVm3);
  public abstract void setItemVm4(app.region.SimpleTextWatcher itemVm4);
  public abstract void setItemVm5(app.region.SimpleTextWatcher itemVm5);

}
