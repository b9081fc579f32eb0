/*
 * Binds a rating form whose inputEt forwards each edit to inputViewModel and whose lengthTv gets a
 * required mark. In mDirtyFlags, 0x1 comes from setInputViewModel and 0x2 from invalidateAll. Only
 * 0x2 changes views, because onPositionTextChanged reads the current model on every edit.
 * ratingBar and textLengthTv go to the base class and get no bindings here.
 */
package app.databinding;

import android.view.View;

import com.velnevia.apartment.butler.ctzc.R;

public class RatingCommentBinding extends RatingCommentBaseBinding implements app.ui.listener.TextChangeListener.TextChangeCallback {

  public static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

  public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

  static {
    // rating_bar is at slot 3 and text_length_tv at slot 4. Slots 1 and 2 are lengthTv and
    // inputEt, found by their binding tags.
    sViewsWithIds.put(R.id.rating_bar, 3);
    sViewsWithIds.put(R.id.text_length_tv, 4);
  }
  // views
  public final com.xw.repo.widget.BounceScrollView scrollView;
  public final android.widget.TextView lengthTv;

  // listeners
  public final android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged textWatcher;

  /**
   * All bits start set. The constructor's invalidateAll call replaces them with 0x2 before the
   * first pass.
   */
  public long mDirtyFlags = 0xffffffffffffffffL;
  public RatingCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  public RatingCommentBinding(android.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[2]
      , (com.iarcuschin.simpleratingbar.SimpleRatingBar) bindings[3]
      , (android.widget.TextView) bindings[4]
      );
    this.inputEt.setTag(null);
    this.scrollView = (com.xw.repo.widget.BounceScrollView) bindings[0];
    this.scrollView.setTag(null);
    this.lengthTv = (android.widget.TextView) bindings[1];
    this.lengthTv.setTag(null);
    setRootTag(root);
    // listeners
    textWatcher = new app.ui.listener.TextChangeListener(this, 1);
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
    // Id 28 is the only variable accepted. Any other id returns false and leaves the binding
    // unchanged, and a value of the wrong type throws ClassCastException at the cast.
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
      // This bit passes no check in executeBindings. The new model takes effect on the next edit
      // without any view being rebound.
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
    // Set only by invalidateAll, so the watcher is installed and lengthTv is marked on a full
    // invalidation only.
    if ((dirtyFlags & 0x2L) != 0) {

        android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.inputEt, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, textWatcher, (android.databinding.InverseBindingListener)null);
        app.region.ViewBindings.setRequiredMark(this.lengthTv, true);
    }
  }
  @Override
  public final void onPositionTextChanged(int callbackId, android.text.Editable editable) {
    // inputViewModel
    app.region.SimpleTextWatcher inputViewModel = this.inputViewModel;
    // inputViewModel != null
    boolean inputViewModelJavaLangObjectNull = false;



    inputViewModelJavaLangObjectNull = (inputViewModel) != (null);
    // Edits made while no model is set are not forwarded.
    if (inputViewModelJavaLangObjectNull) {


        inputViewModel.afterTextChanged(editable);
    }
  }
}
