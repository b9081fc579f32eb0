/*
 * Abstract base for a service log entry layout that stores a rating button and status, time and
 * price text views as public fields, and declares a ServiceLogBean for subclasses to fill. The
 * constructor forwards localFieldCount, assigns goRatingBtn, statusText, timeText and priceText,
 * and leaves serviceLog null.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.ServiceLogBean;

public abstract class ServiceLogBinding extends ViewDataBinding {


    public final MaterialButton goRatingBtn;
    public final TextView statusText;
    public final TextView timeText;
    public final TextView priceText;
    public ServiceLogBean serviceLog;

    public ServiceLogBinding(Object bindingComponent, View root, int localFieldCount
        , View divider
        , MaterialButton goRatingBtn
        , TextView statusText
        , TextView timeText
        , TextView locationText
        , TextView processPersonText
        , TextView processEnterpriseText
        , TextView priceText
    ) {
        super(bindingComponent, root, localFieldCount);
        this.goRatingBtn = goRatingBtn;
        this.statusText = statusText;
        this.timeText = timeText;
        this.priceText = priceText;
    }
}
