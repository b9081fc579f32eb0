/*
 * Holds app-wide settings in static fields backed by MMKV: the chosen server host, company route
 * URL, phone number, gesture value and user id. Getters read the MMKV value on first use and cache
 * it in the field. Setters update the field and write it back, and some skip the write when
 * nothing changed. logout clears the token, stored user, push, database tables and gesture.
 */
package app.core;

import android.os.Environment;
import android.text.TextUtils;

import app.rx.NetworkTasks;

import cn.jpush.android.api.JPushInterface;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.BaseHostBean;
import com.velnevia.apartment.butler.data.ao.UserBean;

/**
 * 全局配置
 */
public final class AppConfig {

    /**
     * Computed once when the class loads, so App.getInstance() must already return the application
     * by then; the path ends with a slash so file names can be appended.
     */
    public static final String downloadDir = Environment.getExternalStorageDirectory() + "/Vendor/" + App.getInstance().getPackageName() + "/download/";

    public static BaseHostBean currentHost;

    /**
     * Selectable server environments built with three or four arguments; index 0 is the default
     * when no host is stored.
     */
    public static final BaseHostBean[] hosts = {
            new BaseHostBean("https://client.example", "/api/h5/", "生产环境"),
            new BaseHostBean("https://www.vendor-site.example", "8970", "/api/h5/", "生产测试环境"),
            new BaseHostBean("http://pf-test.vendor-site.example", "", "/api/h5/", "测试环境"),
            new BaseHostBean("http://192.168.200.76", "10002", "/api/h5/", "开发环境"),
            new BaseHostBean("http://203.0.113.10", "8970", "/api/h5/", "xx环境"),
            new BaseHostBean("http://pf-pre.vendor-site.example", "", "/api/h5/", "pre环境"),
            new BaseHostBean("https://pf.pre.vendor.example", "", "/api/h5/", "pre环境"),
    };

    public static String companyRouteUrl;
    public static String phone;

    public static String gesture;

    public static BaseHostBean getCurrentHost() {
        if (currentHost == null) {
            // The stored host is used when there is one, else the first host
            String pre_host = MMKV.defaultMMKV().decodeString(App.getInstance().getString(R.string.key_base_host));
            if (TextUtils.isEmpty(pre_host)) {
                currentHost = AppConfig.hosts[0];
            } else {
                // The stored value is the Gson JSON that setCurrentHost wrote, so a switched host
                // survives restarts.
                currentHost = new Gson().fromJson(pre_host, BaseHostBean.class);
            }
        }
        return currentHost;
    }

    public static String getCompanyRouteUrl() {
        // A missing key leaves the field null, so MMKV is read again on each call until a value is
        // set.
        if (companyRouteUrl == null) {
            companyRouteUrl = MMKV.defaultMMKV().decodeString(App.getInstance().getString(R.string.key_company_route_url));
        }
        return companyRouteUrl;
    }

    public static void logout() {
        // clearToken
        App.getInstance().getConfigManager().setToken(null);
        // clear session
        App.getInstance().getSessionManager().saveUser((UserBean) null);

        //停止极光推送
        JPushInterface.stopPush(App.getInstance());

        // clear database
        NetworkTasks.fetchOnIo(() -> App.getInstance().getDatabase().clearAllTables());

        // Clearing the cached field as well means the next getGesture call reads MMKV again.
        setGesture(null);
    }


    public static void setCurrentHost(BaseHostBean host) {
        // Equal signatures end the call before anything is written. currentHost must already be
        // set, as getCurrentHost does, because it is dereferenced here.
        if (host.signature().equals(currentHost.signature())) return;
        currentHost = host;
        MMKV.defaultMMKV().encode(App.getInstance().getString(R.string.key_base_host), new Gson().toJson(currentHost));
    }

    public static void setPhone(String phone) {
        AppConfig.phone = phone;
        MMKV.defaultMMKV().encode(App.getInstance().getString(R.string.key_phone), phone);
    }

    public static String getPhone() {
        if (phone == null) {
            phone = MMKV.defaultMMKV().decodeString(App.getInstance().getString(R.string.key_phone));
        }
        return phone;
    }

    public static void setCompanyRouteUrl(String companyRouteUrl) {
        // Skips the write only when the cached value equals the new one; a null cache always leads
        // to a write.
        if (AppConfig.companyRouteUrl != null && AppConfig.companyRouteUrl.equals(companyRouteUrl)) return;
        AppConfig.companyRouteUrl = companyRouteUrl;
        MMKV.defaultMMKV().encode(App.getInstance().getString(R.string.key_company_route_url), AppConfig.companyRouteUrl);
    }

    public static String getUserId() {
        // Read on every call and never cached, unlike the other values.
        return MMKV.defaultMMKV().decodeString(App.getInstance().getString(R.string.key_user_id));
    }


    public static String getGesture() {
        if (gesture == null)
            gesture = MMKV.defaultMMKV().decodeString(App.getInstance().getString(R.string.key_gesture), "");
        return AppConfig.gesture;
    }

    public static void setGesture(String gesture) {
        AppConfig.gesture = gesture;
        MMKV.defaultMMKV().encode(App.getInstance().getString(R.string.key_gesture), AppConfig.gesture);
    }
}
