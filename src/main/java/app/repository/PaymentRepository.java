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

import a.a.b.k_2;
import a.a.b.n;
import app.api.PaymentApi;
import app.repo.base.BaseRepository;
import app.rx.NetworkTasks;
import app.upgrade.CommonUtils;
import data.resource.BoundResource;
import data.resource.Resource;
import app.network.ApiException;

public final class PaymentRepository extends BaseRepository<PaymentApi> {
    public final LiveData<Resource<Boolean>> pay(Activity activity, boolean isAli, String billId, PaymentViewModel.PayCallback callback) {
        return (isAli ? payAlipay(activity, billId, callback) : payWechat(activity, billId, callback));
    }

    public final LiveData<Resource<Boolean>> payWechat(Activity activity, String billId, PaymentViewModel.PayCallback callback) {
        k_2<Resource<Boolean>> liveData = new k_2<>();

        if (!CommonUtils.isWeChatInstalled()) {
            liveData.setValue(Resource.error(ApiException.ofMessage("")));
            return liveData;
        }

        //noinspection ConstantConditions
        liveData.a(fetchWechatParams(billId), new WechatPayObserver(liveData, activity, callback));

        return liveData;
    }

    private static class WechatPayObserver implements n<Resource<PaymentParamsBean>> {
        final k_2<Resource<Boolean>> liveData;
        final Activity activity;
        final PaymentViewModel.PayCallback callback;

        WechatPayObserver(k_2<Resource<Boolean>> liveData, Activity activity, PaymentViewModel.PayCallback callback) {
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
            if (!params.isParamsValid()) {
                liveData.setValue(Resource.error(ApiException.ofMessage("")));
                return;
            }

            try {
                c.p.b.a.f.b_2 api = c.p.b.a.f.e_2.a(activity, AppNativeHelper. getWechatAppId(), false);
                api.a(AppNativeHelper. getWechatAppId());

                c.p.b.a.e.b_2 payReq = new c.p.b.a.e.b_2();
                payReq.c_4 = params.getAppid();
                payReq.d = params.getPartnerid();
                payReq.e = params.getPrepayid();
                payReq.f = params.getNoncestr();
                payReq.g = params.getTimestamp();
                payReq.h = params.getPkg();
                payReq.i = params.getSign();

                api.a(payReq);

                // Amount is sent in fen; shown in yuan with two decimals
                String amount = "";
                if (params.getTotal_fee() != null) {
                    int t = Integer.parseInt(params.getTotal_fee());
                    BigDecimal bd = new BigDecimal((double) t / (double) 100);
                    bd = bd.setScale(2, BigDecimal.ROUND_HALF_UP);
                    amount = bd.toString();
                }

                // 时间戳
                String time = "";
                try {
                    Calendar cal = Calendar.getInstance();
                    //noinspection ConstantConditions
                    cal.setTimeInMillis(Long.parseLong(params.getTimestamp()) * 1000);
                    DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd mm:ss", Locale.CHINA);
                    time = formatter.format(cal.getTime());
                } catch (Exception ignored) {}

                if (callback != null) {
                    callback.onPaymentInfo(params.getTrade_no(), amount, time);
                }
                liveData.setValue(Resource.empty());
            } catch (Exception e) {
                liveData.setValue(Resource.error(e));
            }
        }
    }

    public final LiveData<Resource<Boolean>> payAlipay(Activity activity, String billId, PaymentViewModel.PayCallback callback) {
        k_2<Resource<Boolean>> liveData = new k_2<>();

        liveData.a(fetchAlipayOrder(billId), new AlipayPayObserver(liveData, activity, callback));

        return liveData;
    }

    private static class AlipayPayObserver implements n<Resource<String>> {
        final k_2<Resource<Boolean>> liveData;
        final Activity activity;
        final PaymentViewModel.PayCallback callback;

        AlipayPayObserver(k_2<Resource<Boolean>> liveData, Activity activity, PaymentViewModel.PayCallback callback) {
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

            NetworkTasks.fetchOnIo(new NetworkTasks.Completion() {
                @Override
                public void onDone() {
                    PayTask alipay = new PayTask(activity);
                    Map<String, String> result = alipay.payV2(resource.getData(), true);

                    AlipayResult payResult = new AlipayResult(result);

                    String status = payResult.getResultStatus();
                    if (status == null) {
                        liveData.postValue(Resource.error(ApiException.ofMessage("")));
                        return;
                    }

                    switch(status){
                        case "9000":
                            try {
                                String resultStatus = payResult.getResult();
                                // JSON 解析
                                c.j.b.j_2 jp = new c.j.b.o().a(resultStatus);

                                c.j.b.m obj = jp.b().a("alipay_trade_app_pay_response").b();
                                String tradeNo = obj.a("trade_no").d();
                                final String totalAmount = obj.a("total_amount").d();
                                final String timestamp = obj.a("timestamp").d();

                                NetworkTasks.fetchOnMain(new NetworkTasks.Completion() {
                                    @Override
                                    public void onDone() {
                                        if (callback != null) {
                                            callback.onPaymentInfo(tradeNo, totalAmount, timestamp);
                                        }
                                    }
                                });
                            } catch (Exception ignored) {}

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

    public final LiveData<Resource<String>> fetchAlipayOrder(String billId) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("billId", billId);

        return new BoundResource<String>(createResource(), getApi().routeAliPay(params)) {}.getResult();
    }

    public final LiveData<Resource<PaymentParamsBean>> fetchWechatParams(String billId) {
        ArrayMap<String, String> params = new ArrayMap<>();
        params.put("rentBillId", billId);

        return new BoundResource<PaymentParamsBean>(createResource(), getApi().routeWxPay(params)) {}.getResult();
    }
}
