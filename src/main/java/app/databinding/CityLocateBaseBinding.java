/*
 * Declares the views and the one layout variable for a screen with a search field, an indexed
 * list, a locate button and two texts. A concrete subclass fills them from a mapped view array and
 * implements setInputViewModel. The constructor passes the binding component, root and local field
 * count to ViewDataBinding and keeps the views in final fields.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.AppCompatImageButton;
import android.view.View;

import me.yokeyword.indexablerv.IndexableLayout;

public abstract class CityLocateBaseBinding extends ViewDataBinding {
  // views
    public final android.widget.TextView cityTv;
    public final AppCompatImageButton locateBtn;
    public final IndexableLayout indexableLayout;
    public final android.widget.EditText searchEt;
    public final android.widget.TextView locateHintTv;

  // variables
  public app.region.SimpleTextWatcher inputViewModel;

  public CityLocateBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView cityTv
        , AppCompatImageButton locateBtn
        , IndexableLayout indexableLayout
        , android.widget.EditText searchEt
        , android.widget.TextView locateHintTv
        , android.widget.LinearLayout locateLayout
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cityTv = cityTv;
    this.locateBtn = locateBtn;
    this.indexableLayout = indexableLayout;
    this.searchEt = searchEt;
    this.locateHintTv = locateHintTv;
  }

  /**
   * CityLocateBinding implements this by storing the watcher, setting its dirty bit and requesting
   * a rebind.
   */
  public abstract void setInputViewModel(app.region.SimpleTextWatcher inputViewModel);

}
