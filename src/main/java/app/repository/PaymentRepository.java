/*
 * Runs a bill payment through either WeChat Pay or Alipay and reports the outcome as LiveData of
 * Resource<Boolean>. Each path first fetches signed payment data from the server through
 * BoundResource. An observer attached to a fresh MediatorLiveData then hands that data to the
 * payment SDK. The WeChat observer sends the request, invokes the callback with trade number,
 * amount and time, and emits an empty resource at once. The Alipay observer runs the pay call on
 * an IO thread, maps the returned status code to success or error with postValue, and invokes the
 * callback on the main thread.
 */
package app.repository;

import android.app.Activity;
import android.arch.lifecycle.LiveData;
import android.text.TextUtils;
import android.util.ArrayMap;

import com.alipay.sdk.app.PayTask;
import com.velnevia.apartment.butler.AppNativeHelper;
import com.velnevia.apartment.butler.data.ao.PaymentParamsBean;
import com.velnevia.apartment.butler.viewmodel.PaymentViewModel;

import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;
import java.util.Map;

import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;
import app.api.PaymentApi;
import app.repo.base.BaseRepository;
import app.rx.NetworkTasks;
import app.upgrade.CommonUtils;
import data.resource.BoundResource;
import data.resource.Resource;
import app.network.ApiException;

public final class PaymentRepository extends BaseRepository<PaymentApi> {
    /**
     * Each call builds its own MediatorLiveData, so every payment attempt has a separate result
     * stream that is not shared with earlier attempts.
     */
    public final LiveData<Resource<Boolean>> pay(Activity activity, boolean isAli, String billId, PaymentViewModel.PayCallback callback) {
        return (isAli ? payAlipay(activity, billId, callback) : payWechat(activity, billId, callback));
    }

    public final LiveData<Resource<Boolean>> payWechat(Activity activity, String billId, PaymentViewModel.PayCallback callback) {
        MediatorLiveData<Resource<Boolean>> liveData = new MediatorLiveData<>();

        // When CommonUtils.isWeChatInstalled reports false, an error resource is set and no server
        // request is made.
        if (!CommonUtils.isWeChatInstalled()) {
            liveData.setValue(Resource.error(ApiException.ofMessage("")));
            return liveData;
        }

        //noinspection ConstantConditions
        liveData.addSource(fetchWechatParams(billId), new WechatPayObserver(liveData, activity, callback));

        return liveData;
    }

    /**
     * Handles each emission of the WeChat parameter request. Any non-success resource is forwarded
     * through reuse(), and only a successful bean that passes isParamsValid reaches the SDK.
     */
    private static class WechatPayObserver implements Observer<Resource<PaymentParamsBean>> {
        final MediatorLiveData<Resource<Boolean>> liveData;
        final Activity activity;
        final PaymentViewModel.PayCallback callback;

        WechatPayObserver(MediatorLiveData<Resource<Boolean>> liveData, Activity activity, PaymentViewModel.PayCallback callback) {
            this.liveData = liveData;
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void onChanged(Resource<PaymentParamsBean> resource) {
            if (!resource.isSuccess()) {
                liveData.setValue(resource.reuse());
                return;
            }

            PaymentParamsBean params = resource.getData();
            // Invalid parameters end the flow with an error before any WeChat API object is
            // created.
            if (!params.isParamsValid()) {
                liveData.setValue(Resource.error(ApiException.ofMessage("")));
                return;
            }

            try {
                // The API object is registered with the app id from AppNativeHelper before
                // sending, and the PayReq fields are copied one to one from the server bean.
                com.tencent.mm.opensdk.openapi.IWXAPI api = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(activity, AppNativeHelper. getWechatAppId(), false);
                api.registerApp(AppNativeHelper. getWechatAppId());

                com.tencent.mm.opensdk.modelpay.PayReq payReq = new com.tencent.mm.opensdk.modelpay.PayReq();
                payReq.appId = params.getAppid();
                payReq.partnerId = params.getPartnerid();
                payReq.prepayId = params.getPrepayid();
                payReq.nonceStr = params.getNoncestr();
                payReq.timeStamp = params.getTimestamp();
                payReq.packageValue = params.getPkg();
                payReq.sign = params.getSign();

                // sendReq only hands the request to WeChat. Everything below runs straight after
                // it, without waiting for the user to finish paying.
                api.sendReq(payReq);

                // Amount is sent in fen; shown in yuan with two decimals
                String amount = "";
                // Worked example: total_fee "1234" gives 1234 / 100.0 = 12.34, then "12.34". For
                // "5", new BigDecimal(0.05) carries a long binary fraction, and setScale(2,
                // HALF_UP) trims it to "0.05". A non-numeric value throws and falls to the outer
                // catch.
                if (params.getTotal_fee() != null) {
                    int t = Integer.parseInt(params.getTotal_fee());
                    BigDecimal bd = new BigDecimal((double) t / (double) 100);
                    bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                    amount = bd.toString();
                }

                // 时间戳
                String time = "";
                // The server timestamp is in seconds, so it is multiplied by 1000 for milliseconds
                // and formatted in the device's default time zone. Any parse failure leaves time
                // as an empty string instead of failing the payment.
                try {
                    Calendar cal = Calendar.getInstance();
                    //noinspection ConstantConditions
                    cal.setTimeInMillis(Long.parseLong(params.getTimestamp()) * 1000);
                    DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
                    time = formatter.format(cal.getTime());
                } catch (Exception ignored) {}

                // The callback is optional and runs before the result resource is set.
                if (callback != null) {
                    callback.onPayResult(params.getTrade_no(), amount, time);
                }
                // On this path success is signalled with Resource.empty(), while the Alipay path
                // uses Resource.success(true).
                liveData.setValue(Resource.empty());
            } catch (Exception e) {
                // Exceptions from SDK setup, sending or fee parsing all become an error resource
                // here.
                liveData.setValue(Resource.error(e));
            }
        }
    }

    /**
     * Unlike the WeChat path there is no installed-app check. The fetched order string is passed
     * unchanged to payV2.
     */
    public final LiveData<Resource<Boolean>> payAlipay(Activity activity, String billId, PaymentViewModel.PayCallback callback) {
        MediatorLiveData<Resource<Boolean>> liveData = new MediatorLiveData<>();

        liveData.addSource(fetchAlipayOrder(billId), new AlipayPayObserver(liveData, activity, callback));

        return liveData;
    }

    /**
     * Handles the Alipay order-string request. A non-success resource is forwarded through
     * reuse(), and a success starts the SDK payment off the main thread.
     */
    private static class AlipayPayObserver implements Observer<Resource<String>> {
        final MediatorLiveData<Resource<Boolean>> liveData;
        final Activity activity;
        final PaymentViewModel.PayCallback callback;

        AlipayPayObserver(MediatorLiveData<Resource<Boolean>> liveData, Activity activity, PaymentViewModel.PayCallback callback) {
            this.liveData = liveData;
            this.activity = activity;
            this.callback = callback;
        }

        @Override
        public void onChanged(Resource<String> resource) {
            if (!resource.isSuccess()) {
                liveData.setValue(resource.reuse());
                return;
            }

            // payV2 is run through fetchOnIo, off the main thread, so every result in this block
            // is emitted with postValue rather than setValue.
            NetworkTasks.fetchOnIo(new NetworkTasks.Completion() {
                @Override
                public void onDone() {
                    PayTask alipay = new PayTask(activity);
                    Map<String, String> result = alipay.payV2(resource.getData(), true);

                    AlipayResult payResult = new AlipayResult(result);

                    String status = payResult.getResultStatus();
                    // A raw result that has no resultStatus key ends in an error.
                    if (status == null) {
                        liveData.postValue(Resource.error(ApiException.ofMessage("")));
                        return;
                    }

                    // Only "9000" counts as success. "8000" and "6004" share a
                    // please-refresh-later message, "6002" gives a network-error message, and
                    // every other code gives an error with an empty message.
                    switch(status){
                        case "9000":
                            // The result JSON must hold alipay_trade_app_pay_response with
                            // trade_no, total_amount and timestamp. A missing field throws, and
                            // the catch swallows it, so the callback is skipped.
                            try {
                                String resultStatus = payResult.getResult();
                                // JSON 解析
                                com.google.gson.JsonElement jp = new com.google.gson.JsonParser().parse(resultStatus);

                                com.google.gson.JsonObject obj = jp.getAsJsonObject().get("alipay_trade_app_pay_response").getAsJsonObject();
                                String tradeNo = obj.get("trade_no").getAsString();
                                final String totalAmount = obj.get("total_amount").getAsString();
                                final String timestamp = obj.get("timestamp").getAsString();

                                // The callback is moved back to the main thread, because this code
                                // runs on the IO thread.
                                NetworkTasks.fetchOnMain(new NetworkTasks.Completion() {
                                    @Override
                                    public void onDone() {
                                        if (callback != null) {
                                            callback.onPayResult(tradeNo, totalAmount, timestamp);
                                        }
                                    }
                                });
                            } catch (Exception ignored) {}

                            // Success is posted whether or not the result JSON parsed.
                            liveData.postValue(Resource.success(true));
                            break;
                        case "4000":
                            liveData.postValue(Resource.error(ApiException.ofMessage("")));
                            break;
                        case "5000":
                            liveData.postValue(Resource.error(ApiException.ofMessage("")));
                            break;
                        case "8000":
                            liveData.postValue(Resource.error(ApiException.ofMessage("正在处理中，请稍后刷新查看支付状态")));
                            break;
                        case "6004":
                            liveData.postValue(Resource.error(ApiException.ofMessage("正在处理中，请稍后刷新查看支付状态")));
                            break;
                        case "6001":
                            liveData.postValue(Resource.error(ApiException.ofMessage("")));
                            break;
                        case "6002":
                            liveData.postValue(Resource.error(ApiException.ofMessage("网络连接出错")));
                            break;
                        default:
                            liveData.postValue(Resource.error(ApiException.ofMessage("")));
                            break;
                    }
                }
            });
        }
    }

    /**
     * Keeps the three known keys of the raw Alipay result map and ignores any other keys. A null
     * map leaves all three fields null.
     */
    public static final class AlipayResult {
        public String result;
        public String resultStatus;
        public String memo;

        public AlipayResult(Map<String, String> rawResult) {
            if (rawResult != null) {
                for (String key: rawResult.keySet()) {
                    if (TextUtils.equals(key, "resultStatus")) {
                        resultStatus = rawResult.get(key);
                    } else if (TextUtils.equals(key, "result")) {
                        result = rawResult.get(key);
                    } else if (TextUtils.equals(key, "memo")) {
                        memo = rawResult.get(key);
                    }
                }
            }
        }

        @Override
        public String toString() {
            // Debug form, for example resultStatus={9000};memo={...};result={...}, with "null"
            // printed for absent fields.
            return "resultStatus={" + resultStatus + "};memo={"
                    + memo + "};result={" + result + "}";
        }

        /**
         * 获取支付的结果信息
         */
        public final String getResult() {
            return result;
        }

        /**
         * @return the resultStatus
         */
        public final String getResultStatus() {
            return resultStatus;
        }
    }

    /**
     * The server answers with the order string that AlipayPayObserver passes to payV2.
     */
    public final LiveData<Resource<String>> fetchAlipayOrder(String billId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("billId", billId);

        return new BoundResource<String>(createResource(), createService().routeAliPay(params)) {}.getResult();
    }

    /**
     * The WeChat endpoint takes the bill id under rentBillId, while fetchAlipayOrder sends it as
     * billId.
     */
    public final LiveData<Resource<PaymentParamsBean>> fetchWechatParams(String billId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("rentBillId", billId);

        return new BoundResource<PaymentParamsBean>(createResource(), createService().routeWxPay(params)) {}.getResult();
    }
}
