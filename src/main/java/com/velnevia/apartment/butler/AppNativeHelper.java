/*
 * Returns two app ids from native code; the static block loads library "cipher" on first use.
 */
package com.velnevia.apartment.butler;

public final class AppNativeHelper {

    static {
        System.loadLibrary("cipher");
    }

    /** 获取微信的appId */
    static public native String getWechatAppId();

    /** 获取腾讯崩溃上报的appId */
    static public native String getBuglyAppId();

}
