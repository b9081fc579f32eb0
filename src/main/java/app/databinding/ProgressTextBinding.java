/*
 * Abstract binding for a progress bar with a message text, plus three boolean state fields for
 * loading, empty and error. Subclasses resolve the two views and pass them in. The abstract
 * setters are where subclasses record each flag.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

public abstract class ProgressTextBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView messageText;
    public boolean mLoading;
    public boolean mEmpty;
    public boolean mError;

    public ProgressTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                  ProgressBar progressBar, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.messageText = messageText;
    }

    public abstract void setLoading(boolean loading);

    public abstract void setEmpty(boolean empty);

    public abstract void setError(boolean error);
}
