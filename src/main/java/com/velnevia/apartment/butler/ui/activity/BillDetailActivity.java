/*
 * Shows the detail page of one bill. The BillBean passed in the intent extra "obj_1" is handed to
 * BillViewModel, which returns two LiveData streams: the bill detail and the refund-confirmation
 * result. initView observes both and then calls refresh() to start loading. Each successful detail
 * is stored in the binding, and bindBill then fills the title, amounts, hints, action button, item
 * rows and contract button according to the bill type and the status fields. The click handler and
 * the pay-button listeners read the detail back from the binding when clicked, so they act on the
 * latest loaded data.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.app.Activity;
import android.arch.lifecycle.Observer;
import android.arch.lifecycle.ViewModelProviders;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import app.databinding.BillDetailBaseBinding;
import app.databinding.PayStatementBinding;
import app.databinding.RentDetailBinding2;
import app.databinding.RentDetailBindingBase;
import app.region.FragmentUtils;
import app.ui.base.BaseToolbarActivity;
import app.upgrade.CommonUtils;

import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.BillBean;
import com.velnevia.apartment.butler.data.ao.BillDetailBean;
import com.velnevia.apartment.butler.data.ao.ContractBean;
import com.velnevia.apartment.butler.ui.fragment.BillRefundConfirmationFragment;
import com.velnevia.apartment.butler.ui.fragment.base.BaseFragment;
import com.velnevia.apartment.butler.viewmodel.BillViewModel;

import data.resource.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

/**
 * <pre>
 *     功    能 : 电子账单详情对应页面
 * </pre>
 */
public final class BillDetailActivity extends BaseToolbarActivity<BillDetailBaseBinding> {
    /**
     * Created on the first getViewModel call and scoped to this activity through
     * ViewModelProviders, so the same instance serves every observer and click handler and
     * survives configuration changes.
     */
    public final Lazy<BillViewModel> viewModelLazy = LazyKt.lazy(new Function0<BillViewModel>() {
        @Override
        public BillViewModel invoke() {
            return ViewModelProviders.of(BillDetailActivity.this).get(BillViewModel.class);
        }
    });

    public final BillViewModel getViewModel() {
        return viewModelLazy.getValue();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_bill_detail;
    }

    /**
     * Both branches read the detail stored in the binding, so before the first successful load the
     * phone button only shows the no-phone toast and the contract button does nothing.
     */
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.call_company_iv) {
            String phoneNumber = mBinding.getBillDetail() != null ? mBinding.getBillDetail().getCompanyPhone() : null;

            // An empty number is set to null so that, after the toast, the dial step below is
            // skipped; a missing detail takes the same path.
            if (phoneNumber == null || phoneNumber.length() == 0) {
                phoneNumber = null;
                showToast("暂无电话信息");
            }
            if (phoneNumber != null) {
                CommonUtils.dialPhone(BillDetailActivity.this, phoneNumber);
            }
        } else if (id == R.id.check_contract_detail_btn) {
            BillDetailBean detail = mBinding.getBillDetail();
            if (detail != null) {
                // The contract is built only from fields the bill detail carries; the remaining
                // constructor arguments are passed as fixed values or null.
                ContractBean contract = new ContractBean(
                        detail.getBillContractId(),
                        null,
                        detail.getBillRelationHousing(),
                        detail.getLeaseTypeInt(),
                        detail.getContractType(),
                        2, 0, null, null, null, null, null);
                navigate(WebActivity.class, contract);
            }
        }
    }

    @Override
    public void reload() {
        // Reloading goes through the same refresh call as the first load, so its results reach the
        // observers registered in initView.
        getViewModel().refresh();
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setTitle("账单详情");

        // The same bill object is captured by both observers and is later passed to bindBill along
        // with each loaded detail.
        final BillBean bill = getIntent().getParcelableExtra("obj_1");
        getViewModel().getBillDetail(bill).observe(this, new Observer<Resource<BillDetailBean>>() {
            @Override
            public void onChanged(Resource<BillDetailBean> billDetailBeanResource) {
                // A null resource fails here at once instead of reaching the binding helpers.
                if (billDetailBeanResource == null) throw new NullPointerException();
                // Loading and error state is shown for every emission; only successful ones go on
                // to bind data.
                bindDataWithLoading(billDetailBeanResource);
                if (!billDetailBeanResource.isSuccess()) return;

                BillDetailBean demo = billDetailBeanResource.getData();
                // The detail is stored before the null check, so a successful but empty result
                // clears the previously bound detail.
                mBinding.setBillDetail(demo);
                if (demo == null) return;

                bindBill(bill, demo);
            }
        });

        getViewModel().confirmRefund(bill).observe(this, new Observer<Resource<String>>() {
            @Override
            public void onChanged(Resource<String> resource) {
                bindData(resource);
                // Both a success and an empty result count as a completed confirmation: this page
                // reloads, the bill list refreshes, and the confirmation fragment is added on top.
                if (resource.isSuccess() || resource.isEmpty()) {
                    getViewModel().refresh();

                    // The open BillActivity is found through the app's lifecycle callbacks; when
                    // none exists the list refresh is skipped.
                    Activity activity = App.getInstance().getLifecycleCallbacks().findActivity(BillActivity.class);
                    BillActivity billActivity = activity instanceof BillActivity ? (BillActivity) activity : null;
                    if (billActivity != null) billActivity.refreshCurrentFragment();

                    FragmentUtils.addFragment(
                            BillDetailActivity.this,
                            R.id.base_content_container,
                            BaseFragment.newFragment(BillRefundConfirmationFragment.class),
                            "refund_confirmation");
                }
            }
        });

        // The first load starts only after both observers are attached, so its emission is not
        // missed.
        getViewModel().refresh();
    }

    /**
     * The bill supplies only the bill type and the "latefee" kind; all displayed values come from
     * the detail. Because this runs on every successful load, each container is cleared before
     * rows are added.
     */
    public final void bindBill(BillBean bill, final BillDetailBean detail) {
        Number adjustCost = detail.getAdjustCost();
        if (adjustCost != null) {
            // The sign is written by hand in front of the absolute value: -12.5 shows "-12.5" and
            // 30 shows "+30.0", since a double's string form keeps the decimal part.
            double adjustCost0 = adjustCost.doubleValue();
            if (adjustCost0 < 0d) {
                mBinding.billMoneyTxt.setText("-" + Math.abs(adjustCost0));
            } else {
                mBinding.billMoneyTxt.setText("+" + Math.abs(adjustCost0));
            }
        }
        Integer billType = bill.getBillType();
        // Bill type 1 gets the collection-bill layout; any other value, null included, gets the
        // refund-bill layout.
        if (billType != null && billType == 1) {
            // A null or empty company name leaves the title as just the suffix.
            mBinding.billTitleTv.setText(String.format("%s收款账单", detail.getCompanyName() == null || detail.getCompanyName().length() == 0 ? "" : detail.getCompanyName()));
            Integer billPayStatus = detail.getBillPayStatus();
            // Pay status 1 shows the latest-payment-day hint, 2 marks the bill as fully paid and
            // hides the button, and any other value, null included, shows the unpaid hint, with
            // its labels chosen by whether the bill is a late fee.
            if (billPayStatus == null || billPayStatus != 1) {
                if (billPayStatus == null || billPayStatus != 2) {
                    if (Intrinsics.areEqual(bill.getType(), "latefee")) {
                        mBinding.feeDescTv.setText("应付金额:");
                        mBinding.feeDescTvTxt.setText("应付金额：");
                        mBinding.feeHintTv.setText("请及时支付该笔账单，以免产生更多违约金");
                    } else {
                        mBinding.feeDescTv.setText("剩余应付金额:");
                        mBinding.feeHintTv.setText("您本期账单未全额支付，请及时支付，避免逾期产生违约金");
                    }
                    mBinding.opsBtn.setText("立即支付");
                    // Serial and remaining amount are read from the binding when the button is
                    // clicked, and the hint text on screen is passed along with them.
                    mBinding.opsBtn.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            navigate(CheckoutCounterActivity.class,
                                    mBinding.getBillDetail() != null ? mBinding.getBillDetail().getBillSerial() : null,
                                    mBinding.getBillDetail() != null ? mBinding.getBillDetail().getSurplusShouldReceivableCope() : null,
                                    mBinding.feeHintTv.getText().toString()
                            );
                        }
                    });
                } else {
                    mBinding.feeDescTv.setText("总实付金额:");
                    mBinding.feeHintTv.setText("您本期账单已全额支付");
                    mBinding.opsBtn.setVisibility(View.GONE);
                }
            } else {
                mBinding.feeDescTv.setText("应付金额:");
                mBinding.feeDescTvTxt.setText("应付金额");
                mBinding.feeHintTv.setText(String.format("%s为最晚收款日，逾期支付可能产生违约金", detail.getBillAdvancePayTime()));
                mBinding.opsBtn.setText("立即支付");
                mBinding.opsBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        navigate(CheckoutCounterActivity.class,
                                mBinding.getBillDetail() != null ? mBinding.getBillDetail().getBillSerial() : null,
                                mBinding.getBillDetail() != null ? mBinding.getBillDetail().getSurplusShouldReceivableCope() : null,
                                mBinding.feeHintTv.getText().toString()
                        );
                    }
                });
            }
        } else {
            mBinding.billTitleTv.setText(String.format("%s退款账单", detail.getCompanyName() == null || detail.getCompanyName().length() == 0 ? "" : detail.getCompanyName()));
            mBinding.refundLatest.setText("最晚退款日");
            mBinding.gatheringOrPayTxt.setText("付款方：");

            // Only userConfirm 1 offers the confirm button; any other value hides it and shows the
            // completed-refund hint.
            Integer userConfirm = detail.getUserConfirm();
            if (userConfirm == null || userConfirm != 1) {
                mBinding.feeDescTv.setText("应退金额：");
                mBinding.feeDescTvTxt.setText("应退金额：");
                mBinding.feeHintTv.setText(String.format("您的退款已完成，如有疑问请咨询商家", detail.getBillAdvancePayTime()));

                mBinding.opsBtn.setVisibility(View.GONE);
            } else {
                mBinding.feeDescTv.setText("应退金额：");
                mBinding.feeDescTvTxt.setText("应退金额");
                mBinding.feeHintTv.setText("请及时确认应退金额，以便于我们按时支付应退款项");
                mBinding.opsBtn.setText("立即确认");
                mBinding.opsBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Confirmation is sent through the view model's refreshRefunds; this
                        // handler does not change the view itself.
                        getViewModel().refreshRefunds();
                    }
                });
            }

            // The checks below run in order and overwrite texts set above. For example, with pay
            // status 3 and rent type 4 the label becomes "剩余应退金额", then "应退金额：", and finally
            // "剩余应退金额" again because 3 is not 2. The button stays visible with "立即确认".
            Integer billPayStatus = detail.getBillPayStatus();
            if (billPayStatus != null && billPayStatus == 3) {
                mBinding.feeDescTv.setText("剩余应退金额");
                mBinding.feeHintTv.setText(String.format("应退金额已确认，系统将在%s之前完成退款 请留意账户到账情况", detail.getBillAdvancePayTime()));
            }

            Integer billRentType = detail.getBillRentType();
            if (billRentType != null && billRentType == 4) {
                mBinding.feeDescTv.setText("应退金额：");
                mBinding.feeDescTvTxt.setText("应退金额");
                mBinding.feeHintTv.setText("请及时确认应退金额，以便于我们按时支付应退款项");

                mBinding.opsBtn.setText("立即确认");
                // Made visible explicitly because the userConfirm branch may have hidden it.
                mBinding.opsBtn.setVisibility(View.VISIBLE);
                mBinding.opsBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getViewModel().refreshRefunds();
                    }
                });
            }
            Integer billPayStatus2 = detail.getBillPayStatus();
            if (billPayStatus2 == null || billPayStatus2 != 2) {
                mBinding.feeDescTv.setText("剩余应退金额");
                mBinding.feeHintTv.setText(String.format("应退金额已确认，系统将在%s之前完成退款 请留意账户到账情况", detail.getBillAdvancePayTime()));
            }
        }
        // Clearing first keeps repeated loads from stacking duplicate rows.
        mBinding.payItemContainer.removeAllViews();
        if (Intrinsics.areEqual(bill.getType(), "latefee")) {
            List<BillDetailBean.RentDetail> rentDetails = detail.getRentDetails();
            if (rentDetails != null) {
                for (BillDetailBean.RentDetail rentDetail : rentDetails) {
                    // With attachToRoot set to true, each inflated row is added to the container
                    // right away. Late-fee bills use the penalty row layout and hide the
                    // payment-deadline section.
                    RentDetailBindingBase binding = DataBindingUtil.inflate(
                            getLayoutInflater(),
                            R.layout.layout_fee_penalty_item,
                            mBinding.payItemContainer,
                            true);
                    binding.setRentDetail(rentDetail);
                }
            }
            mBinding.paymentDeadlineLayout.setVisibility(View.GONE);
        } else {
            List<BillDetailBean.RentDetail> rentDetails = detail.getRentDetails();
            if (rentDetails != null) {
                for (BillDetailBean.RentDetail rentDetail : rentDetails) {
                    RentDetailBinding2 binding = DataBindingUtil.inflate(
                            getLayoutInflater(),
                            R.layout.layout_fee_item,
                            mBinding.payItemContainer,
                            true);
                    binding.setRentDetail(rentDetail);
                }
            }
        }

        // The period is written only when both ends are non-empty; otherwise the view keeps
        // whatever text it had before.
        if (!(detail.getBillStartTime() == null || detail.getBillStartTime().length() == 0) &&
                !(detail.getBillEndTime() == null || detail.getBillEndTime().length() == 0)) {
            String billTime = detail.getBillStartTime() + " ~ " + detail.getBillEndTime();
            mBinding.billPeriodTv.setText(billTime);
        }

        List<BillDetailBean.BillAdjust> rentAdjusts = detail.getRentAdjusts();
        if (rentAdjusts != null) {
            if (!rentAdjusts.isEmpty()) {
                // Adjust types are joined with "、" between entries but not after the last, so
                // types A and B give "A、B". A null entry is appended as the text "null".
                int idx = 0;
                String adjustText = "";
                for (BillDetailBean.BillAdjust adjust : rentAdjusts) {
                    adjustText += adjust != null ? adjust.getAdjustType() : null;
                    if (idx < CollectionsKt.getLastIndex(rentAdjusts)) {
                        adjustText += "、";
                    }

                    idx++;
                }
                mBinding.billAdjustmentTv.setText(adjustText);
            }
        }


        // The payment-statement rows are rebuilt from scratch on each bind, in the same way as the
        // fee rows.
        mBinding.feeItemContainer.removeAllViews();
        List<BillDetailBean.PayStatement> billPayStatements = detail.getBillPayStatements();
        if (billPayStatements != null) {
            for (BillDetailBean.PayStatement payStatement : billPayStatements) {
                PayStatementBinding binding = DataBindingUtil.inflate(
                        getLayoutInflater(),
                        R.layout.layout_payment_item,
                        mBinding.feeItemContainer,
                        true);
                binding.setPayStatement(payStatement);
            }
        }

        // INVISIBLE keeps the button's space in the layout. It is hidden when the resource purpose
        // is 3 or the contract id is missing, the id being what the contract click passes on.
        mBinding.checkContractDetailBtn.setVisibility((detail.getResourcePurpose() != null && detail.getResourcePurpose() == 3) || (detail.getBillContractId() == null || detail.getBillContractId().length() == 0) ? View.INVISIBLE : View.VISIBLE);
    }
}
