/*
 * Holds a WeChat Pay order as strings, each field named after its JSON key. isParamsValid checks
 * the fields a pay request needs; the getters only return the fields as they are.
 */
package com.velnevia.apartment.butler.data.ao;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

/**
 * WeChat Pay order parameters returned by app/cityPay/routeWX; total_fee is in fen.
 */
public class PaymentParamsBean {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    /**
     * package is a Java keyword, so the JSON key package is mapped onto pkg.
     */
    @SerializedName(value = "package")
    public String pkg;
    public String sign;
    public String total_fee;
    public String trade_no;

    /**
     * True when every field a WeChat pay request carries is present.
     */
    public boolean isParamsValid() {
        // total_fee and trade_no are not checked, so a bean without them still passes. Any null or
        // empty one of the seven checked fields makes it false.
        return !TextUtils.isEmpty(appid) && !TextUtils.isEmpty(partnerid) && !TextUtils.isEmpty(prepayid)
                && !TextUtils.isEmpty(noncestr) && !TextUtils.isEmpty(timestamp) && !TextUtils.isEmpty(pkg)
                && !TextUtils.isEmpty(sign);
    }

    public String getAppid() {
        return appid;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getPkg() {
        return pkg;
    }

    public String getSign() {
        return sign;
    }

    public String getTotal_fee() {
        return total_fee;
    }

    public String getTrade_no() {
        return trade_no;
    }
}
