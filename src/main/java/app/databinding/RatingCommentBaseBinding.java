package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;

/**
 * Views for a rating with a comment box. In the concrete binding, inputViewModel receives the text
 * changes of inputEt.
 */
public abstract class RatingCommentBaseBinding extends ViewDataBinding {
  // views
    public final android.widget.EditText inputEt;
    public final com.iarcuschin.simpleratingbar.SimpleRatingBar ratingBar;
    public final android.widget.TextView textLengthTv;

  // variables
  public app.region.SimpleTextWatcher inputViewModel;

  public RatingCommentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText inputEt
        , com.iarcuschin.simpleratingbar.SimpleRatingBar ratingBar
        , android.widget.TextView textLengthTv
        ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputEt = inputEt;
    this.ratingBar = ratingBar;
    this.textLengthTv = textLengthTv;
  }

  public abstract void setInputViewModel(app.region.SimpleTextWatcher inputViewModel);

}
