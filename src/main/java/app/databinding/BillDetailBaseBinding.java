/*
 * Abstract holder for the bill detail screen's bound views and the BillDetailBean they display. A
 * subclass such as BillDetailContentBinding looks the views up, hands them to this constructor in
 * the declared order, and implements setBillDetail to store the bean and schedule a rebind.
 * getBillDetail reads the field back directly, without taking the lock the subclass uses for its
 * dirty flags.
 */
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

public abstract class BillDetailBaseBinding extends ViewDataBinding {

    /**
     * Public and mutable; it stays null until setBillDetail or another writer assigns it, so
     * getBillDetail returns null before the first call.
     */
    public BillDetailBean billDetail;

    // ui components
    public final TextView billAdjustmentTv;
    public final TextView billMoneyTxt;
    public final TextView billPeriodTv;
    public final TextView billTitleTv;
    public final MaterialButton checkContractDetailBtn;
    public final TextView feeDescTv;
    public final TextView feeDescTvTxt;
    public final TextView feeHintTv;
    public final LinearLayout payItemContainer;
    public final TextView gatheringOrPayTxt;
    public final View adjustView;
    public final View checkContractView;
    public final Button opsBtn;
    public final FrameLayout paymentDeadlineLayout;
    public final LinearLayout feeItemContainer;
    public final TextView refundLatest;

    /**
     * Passes bindingComponent, root and localFieldCount straight to ViewDataBinding, then assigns
     * the view arguments to the final fields by position. Several arguments share the type
     * TextView or LinearLayout, so a caller that swaps two of them still compiles but binds the
     * wrong view.
     */
    public BillDetailBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                 TextView billAdjustmentTv, TextView billMoneyTxt, TextView billPeriodTv, TextView billTitleTv,
                                 AppCompatImageView callCompanyView, MaterialButton checkContractDetailBtn,
                                 TextView feeDescTv, TextView feeDescTvTxt, TextView feeHintTv,
                                 LinearLayout payItemContainer, TextView gatheringOrPayTxt,
                                 LinearLayout infoLayout1, LinearLayout infoLayout2, LinearLayout infoLayout3,
                                 View adjustView, View checkContractView,
                                 Button opsBtn, FrameLayout paymentDeadlineLayout,
                                 LinearLayout feeItemContainer, TextView refundLatest) {
        super(bindingComponent, root, localFieldCount);

        this.billAdjustmentTv = billAdjustmentTv;
        this.billMoneyTxt = billMoneyTxt;
        this.billPeriodTv = billPeriodTv;
        this.billTitleTv = billTitleTv;
        this.checkContractDetailBtn = checkContractDetailBtn;

        this.feeDescTv = feeDescTv;
        this.feeDescTvTxt = feeDescTvTxt;
        this.feeHintTv = feeHintTv;
        this.payItemContainer = payItemContainer;
        this.gatheringOrPayTxt = gatheringOrPayTxt;

        this.adjustView = adjustView;
        this.checkContractView = checkContractView;
        this.opsBtn = opsBtn;
        this.paymentDeadlineLayout = paymentDeadlineLayout;
        this.feeItemContainer = feeItemContainer;
        this.refundLatest = refundLatest;
    }

    public BillDetailBean getBillDetail() {
        return billDetail;
    }

    /**
     * In BillDetailContentBinding the implementation stores the bean, sets dirty bit 0x1, notifies
     * property id 34 and requests a rebind.
     */
    public abstract void setBillDetail(BillDetailBean bill);
}
