/*
 * Drives one payment. pay() asks the repository to pay orderId from the given Activity by the
 * method useAlipay selects. The callback it passes writes a status, a URL string and a trade
 * number back into this view model. The result pages read those values through several aliases, so
 * one LiveData can appear under different getters. The request reruns on each emission of the
 * inherited loader, and retryPay goes through the inherited refresh().
 */
package com.velnevia.apartment.butler.viewmodel;

import android.app.Activity;
import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Transformations;

import app.repository.PaymentRepository;

import data.resource.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;

import com.velnevia.apartment.butler.viewmodel.base.BaseListViewModel;

public final class PaymentViewModel extends BaseListViewModel {

    /**
     * Built by PaymentRepoFactory on the first getRepository() call and reused after that.
     */
    public final Lazy repoLazy = LazyKt.lazy(PaymentRepoFactory.INSTANCE);

    // 是否使用支付宝
    public boolean useAlipay = true;

    // 订单ID
    public String orderId;

    /**
     * Written by the pay callback and returned by getPayUrl, getAmount and getBalance, so all
     * three observe one value.
     */
    public final MutableLiveData<String> payUrl = new MutableLiveData();

    public String tradeNo;


    public final MutableLiveData<String> getPayUrl() {
        return payUrl;
    }

    public final String getOrderId() {
        return orderId;
    }

    public final MutableLiveData<String> getOrderInfo() {
        return orderInfo;
    }

    public final MutableLiveData<String> getPayMessage() {
        return payMessage;
    }

    public final String getTradeNo() {
        return tradeNo;
    }

    public final void setTradeNo(String value) {
        tradeNo = value;
    }

    // 支付订单信息
    public final MutableLiveData<String> orderInfo = new MutableLiveData<>();

    public final String getPayMethodLabel() {
        // Recomputed from useAlipay on each call, so the payMethodLabel field is current only
        // after a getter call; true gives "支付宝", false "微信".
        payMethodLabel = (useAlipay ? "支付宝" : "微信");
        return payMethodLabel;
    }

    public String payMethodLabel;

    // 支付状态
    public final MutableLiveData<String> payStatus = new MutableLiveData<>();

    public final MutableLiveData<String> getPayStatus() {
        return payStatus;
    }

    public final boolean isUseAlipay() {
        return useAlipay;
    }

    public final void setUseAlipay(boolean value) {
        useAlipay = value;
    }

    public final void setOrderId(String value) {
        orderId = value;
    }

    public final MutableLiveData<String> payMessage = new MutableLiveData<>();

    /*
     * Read by the paid and failed pages under these names: the amount is what payUrl holds (the
     * checkout screen puts the amount to pay there, the pay callback the paid amount), the fee line
     * is the order info, the fee text the pay method and the amount text the time in tradeNo.
     */
    public final MutableLiveData<String> getAmount() {
        return payUrl;
    }

    public final MutableLiveData<String> getBalance() {
        return payUrl;
    }

    /**
     * False both for null and for an empty string, as before the callback has set payUrl.
     */
    public final boolean isBalanceVisible() {
        return payUrl.getValue() != null && !payUrl.getValue().isEmpty();
    }

    public final MutableLiveData<String> getFee() {
        return orderInfo;
    }

    public final String getFeeText() {
        return getPayMethodLabel();
    }

    public final String getAmountText() {
        return tradeNo;
    }

    public final void retryPay() {
        refresh();
    }

    /**
     * 获取支付信息
     */
    public final LiveData<Resource<Boolean>> pay(final Activity activity) {

        LiveData<Resource<Boolean>> liveData = Transformations.switchMap(getLoader(),
                new Function<Boolean, LiveData<Resource<Boolean>>>() {

            @Override
            public LiveData<Resource<Boolean>> apply(Boolean aBoolean) {
                // isUseAlipay() and getOrderId() are read when the loader emits, so setUseAlipay
                // and setOrderId must come first.
                return getRepository().pay(activity, isUseAlipay(), getOrderId(), new PayCallback() {

                    @Override
                    public void onPayResult(String status, String payUrlStr, String outTradeNo) {
                        // LiveData.setValue must run on the main thread, so the callback has to
                        // arrive there; tradeNo is a plain field and notifies no observer.
                        payStatus.setValue(status);
                        payUrl.setValue(payUrlStr);
                        tradeNo = outTradeNo;
                    }

                });
            }

        });

        return liveData;

    }


    /**
     * Implemented inline by pay(); the repository reports the payment outcome through it.
     */
    public interface PayCallback {
        void onPayResult(String status, String payUrl, String tradeNo);
    }

    public final PaymentRepository getRepository() {
        return (PaymentRepository) repoLazy.getValue();
    }
}
