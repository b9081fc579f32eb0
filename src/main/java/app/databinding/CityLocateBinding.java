/*
 * Binds the layout that CityLocateBaseBinding describes. It maps seven view slots, sets a top
 * margin on locateBtn equal to the status bar height, and forwards each edit of searchEt to
 * inputViewModel. In mDirtyFlags, bit 0x2 comes from invalidateAll and bit 0x1 from
 * setInputViewModel, and executeBindings reads and clears them under the object lock. An edit
 * passes from the text watcher through TextChangeListener into onPositionTextChanged, which reads
 * the current inputViewModel on each call, so a new model needs no new watcher.
 */
package app.databinding;

import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;

public class CityLocateBinding extends CityLocateBaseBinding implements app.ui.listener.TextChangeListener.TextChangeCallback {

  public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // Slots 3 to 6 are found by view id. Slots 0 to 2 hold the root layout, locateBtn and
    // searchEt, which have no id entry here.
    sViewsWithIds.put(R.id.locate_layout, 3);
    sViewsWithIds.put(R.id.city_tv, 4);
    sViewsWithIds.put(R.id.locate_hint_tv, 5);
    sViewsWithIds.put(R.id.indexable_layout, 6);
  }
  // views
  public final android.support.constraint.ConstraintLayout rootLayout;
  // listeners
  public final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged textWatcher;

  /**
   * Starts with every bit set, but the constructor's invalidateAll call replaces it with 0x2
   * before the first pass.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  public CityLocateBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  public CityLocateBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.TextView) bindings[4]
      , (android.support.v7.widget.AppCompatImageButton) bindings[1]
      , (me.yokeyword.indexablerv.IndexableLayout) bindings[6]
      , (android.widget.EditText) bindings[2]
      , (android.widget.TextView) bindings[5]
      , (android.widget.LinearLayout) bindings[3]
      );
    this.locateBtn.setTag(null);
    this.searchEt.setTag(null);
    this.rootLayout = (android.support.constraint.ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    textWatcher = new app.ui.listener.TextChangeListener(this, 1);
    // Queues the first pass with only bit 0x2 set, the bit executeBindings checks before it
    // installs the margin and the watcher.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (28 == variableId) {
      setInputViewModel((app.region.SimpleTextWatcher) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setInputViewModel(app.region.SimpleTextWatcher inputViewModel) {
    this.inputViewModel = inputViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(28);
    super.requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Only the invalidateAll bit reaches the views. Setting inputViewModel alone sets 0x1, passes
    // no check here and changes no view, because the watcher reads the field at edit time.
    if ((dirtyFlags & 0x2L) != 0) {

        app.region.ViewBindings.setTopMargin(this.locateBtn, app.upgrade.CommonUtils.getStatusBarHeight());
        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.searchEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, textWatcher, (android.databinding.InverseBindingListener)null);
    }
  }
  @Override
  public final void onPositionTextChanged(int callbackId, android.text.Editable editable) {
    // inputViewModel
    app.region.SimpleTextWatcher inputViewModel = this.inputViewModel;
    // inputViewModel != null
    boolean inputViewModelJavaLangObjectNull = false;



    inputViewModelJavaLangObjectNull = (inputViewModel) != (null);
    // Edits made while no model is set are dropped.
    if (inputViewModelJavaLangObjectNull) {


        inputViewModel.afterTextChanged(editable);
    }
  }
}
