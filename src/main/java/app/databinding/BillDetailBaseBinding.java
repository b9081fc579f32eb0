package app.databinding;

import android.databinding.ViewDataBinding;
import android.support.design.button.MaterialButton;
import android.support.v7.widget.AppCompatImageView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.velnevia.apartment.butler.data.ao.BillDetailBean;

/**
 * Shared view fields for the bill detail screen. The bill model is the public billDetail field,
 * and subclasses implement setBillDetail.
 */
public abstract class BillDetailBaseBinding extends ViewDataBinding {

    public BillDetailBean billDetail;

    // ui components
    public final TextView billTitleText;
    public final TextView billMoneyText;
    public final TextView billPeriodText;
    public final TextView billStatusText;
    public final MaterialButton payButton;
    public final TextView costTotalText;
    public final TextView shouldReceiveText;
    public final TextView actualReceiveText;
    public final LinearLayout payItemContainer;
    public final TextView feeDescText;
    public final View adjustView;
    public final View checkContractView;
    public final Button opsButton;
    public final FrameLayout refundLayout;
    public final LinearLayout feeItemContainer;
    public final TextView feeHintText;

    /**
     * Many adjacent parameters are all TextView, so subclasses must pass views in exactly this
     * order. A swapped pair still compiles and puts text in the wrong view.
     */
    public BillDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView billTitleText, TextView billMoneyText, TextView billPeriodText, TextView billStatusText,
                                 AppCompatImageView callCompanyView, MaterialButton payButton,
                                 TextView costTotalText, TextView shouldReceiveText, TextView actualReceiveText,
                                 LinearLayout payItemContainer, TextView feeDescText,
                                 LinearLayout infoLayout1, LinearLayout infoLayout2, LinearLayout infoLayout3,
                                 View adjustView, View checkContractView,
                                 Button opsButton, FrameLayout refundLayout,
                                 LinearLayout feeItemContainer, TextView feeHintText) {
        super(bindingComponent, root, localFieldCount);

        this.billTitleText = billTitleText;
        this.billMoneyText = billMoneyText;
        this.billPeriodText = billPeriodText;
        this.billStatusText = billStatusText;
        this.payButton = payButton;

        this.costTotalText = costTotalText;
        this.shouldReceiveText = shouldReceiveText;
        this.actualReceiveText = actualReceiveText;
        this.payItemContainer = payItemContainer;
        this.feeDescText = feeDescText;

        this.adjustView = adjustView;
        this.checkContractView = checkContractView;
        this.opsButton = opsButton;
        this.refundLayout = refundLayout;
        this.feeItemContainer = feeItemContainer;
        this.feeHintText = feeHintText;
    }

    /**
     * Returns null until a bill is stored. Null can also be stored on purpose, so callers must
     * check.
     */
    public BillDetailBean getBillDetail() {
        return billDetail;
    }

    public abstract void setBillDetail(BillDetailBean bill);
}
