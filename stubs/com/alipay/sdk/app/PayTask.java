// Plain stand-in for the Alipay SDK's PayTask (com.alipay.sdk:alipaysdk-android, not served; a
// billing service, not rebuilt): the payment never succeeds, it answers "6001" (cancelled by the
// user). A test alone may call setPaidForTest(true): then it answers "9000" with the trade details
// taken from the order string.
package com.alipay.sdk.app;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class PayTask {
    private static volatile boolean paid;

    public PayTask(Activity activity) {
    }

    /** For tests only. */
    public static void setPaidForTest(boolean paid) {
        PayTask.paid = paid;
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        if (!paid) {
            result.put("resultStatus", "6001");
            result.put("memo", "用户中途取消");
            result.put("result", "");
            return result;
        }
        JsonObject biz = new JsonObject();
        for (String pair : (orderInfo == null ? "" : orderInfo).split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0 && pair.substring(0, eq).equals("biz_content")) {
                try {
                    biz = new JsonParser().parse(URLDecoder.decode(pair.substring(eq + 1), "UTF-8")).getAsJsonObject();
                } catch (UnsupportedEncodingException | RuntimeException ignored) {
                }
            }
        }
        JsonObject response = new JsonObject();
        response.addProperty("code", "10000");
        response.addProperty("msg", "Success");
        response.addProperty("out_trade_no", biz.has("out_trade_no") ? biz.get("out_trade_no").getAsString() : "");
        response.addProperty("trade_no", String.valueOf(System.currentTimeMillis()));
        response.addProperty("total_amount", biz.has("total_amount") ? biz.get("total_amount").getAsString() : "");
        response.addProperty("timestamp", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date()));
        JsonObject body = new JsonObject();
        body.add("alipay_trade_app_pay_response", response);
        result.put("resultStatus", "9000");
        result.put("memo", "");
        result.put("result", body.toString());
        return result;
    }
}
