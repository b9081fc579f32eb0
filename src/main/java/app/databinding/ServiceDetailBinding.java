/*
 * Abstract binding for a service detail layout bound to a ServiceDetailBean. A subclass resolves
 * two ConstraintLayouts, a rating container with a SimpleRatingBar, primary and secondary
 * MaterialButtons and a title TextView, and this class keeps them in final fields. The bean is
 * kept in mServiceDetail, set by the subclass's setServiceDetail and returned by getServiceDetail.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.iarcuschin.simpleratingbar.SimpleRatingBar;
import com.velnevia.apartment.butler.data.ao.ServiceDetailBean;
import com.xw.repo.VectorCompatTextView;

public abstract class ServiceDetailBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ConstraintLayout contentLayout;
    @NonNull
    public final LinearLayout ratingContainer;
    @NonNull
    public final MaterialButton primaryButton;
    @NonNull
    public final SimpleRatingBar ratingBar;
    @NonNull
    public final MaterialButton secondaryButton;
    @NonNull
    public final TextView titleText;
    /**
     * Null until setServiceDetail stores a bean.
     */
    public ServiceDetailBean mServiceDetail;

    public ServiceDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   ConstraintLayout rootLayout, ConstraintLayout contentLayout, LinearLayout ratingContainer, VectorCompatTextView extraText, MaterialButton primaryButton, SimpleRatingBar ratingBar, MaterialButton secondaryButton, TextView titleText, TextView contact, TextView date, TextView gap, TextView price, TextView status) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentLayout = contentLayout;
        this.ratingContainer = ratingContainer;
        this.primaryButton = primaryButton;
        this.ratingBar = ratingBar;
        this.secondaryButton = secondaryButton;
        this.titleText = titleText;
    }

    /**
     * Implementations record the bean in mServiceDetail; the annotation allows null.
     */
    public abstract void setServiceDetail(@Nullable ServiceDetailBean serviceDetail);

    /**
     * Returns the stored bean, or null before any has been set.
     */
    @Nullable
    public ServiceDetailBean getServiceDetail() {
        return mServiceDetail;
    }
}
