/*
 * Abstract base that holds one points log entry and the text view showing its points; this class
 * declares no setter, so pointsLog is written directly.
 */
package app.databinding;

import android.databinding.ViewDataBinding;
import android.view.View;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.CreditPointsBean;

public abstract class PointsLogBinding extends ViewDataBinding {
    public CreditPointsBean.PointsLogBean pointsLog;
    public final TextView pointsText;

    public PointsLogBinding(Object bindingComponent, View root, int localFieldCount, TextView pointsText) {
        super(bindingComponent, root, localFieldCount);
        this.pointsText = pointsText;
    }

}
