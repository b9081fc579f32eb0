/*
 * Abstract binding for a verify-list row with a title TextView. It holds a VerifyListBean in
 * mVerifyItem and a VerifyListActivity.OnItemClickListener in mVerifyListener. Subclasses resolve
 * the title view and set the listener through setVerifyListener.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.VerifyListBean;
import com.velnevia.apartment.butler.ui.activity.VerifyListActivity;

public abstract class VerifyListItemBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    public VerifyListBean mVerifyItem;
    public VerifyListActivity.OnItemClickListener mVerifyListener;

    public VerifyListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    TextView titleText, TextView type) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
    }

    /**
     * The annotation allows a null listener; implementations record it in mVerifyListener.
     */
    public abstract void setVerifyListener(@Nullable VerifyListActivity.OnItemClickListener verifyListener);
}
