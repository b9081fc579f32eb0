/*
 * Sets up app-wide services once per process and hands them out through getters and the static
 * instance. onCreate sets instance, starts MMKV, loads the token, restores the user and registers
 * JPush for that user. It then registers the ActivityStack as lifecycle callback and passes
 * database building and Bugly setup to NetworkTasks.fetchOnIo. The token and user stores are made
 * on the first getter call.
 */
package com.velnevia.apartment.butler;

import android.app.Application;
import android.support.v7.app.AppCompatDelegate;
import android.text.TextUtils;

import com.blankj.utilcode.util.LogUtils;
import app.core.ActivityStack;
import app.repository.TokenStore;
import app.repository.UserStore;
import app.rx.NetworkTasks;

import cn.jpush.android.api.JPushInterface;

import com.tencent.bugly.Bugly;
import com.tencent.mmkv.MMKV;
import com.velnevia.apartment.butler.data.db.AppDatabase;

public class App extends Application {

    static {
        // Runs when the class loads, before any activity inflates a layout, so AppCompat can use
        // vector drawables from resources.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static App instance;

    public static App getInstance() {
        return instance;
    }

    public AppDatabase database;

    public AppDatabase getDatabase() {
        return database;
    }

    public TokenStore configManager;

    public TokenStore getConfigManager() {
        if (null == configManager) {
            configManager = new TokenStore();
        }
        return configManager;
    }

    public UserStore sessionManager;

    public UserStore getSessionManager() {
        if (null == sessionManager) {
            sessionManager = new UserStore();
        }
        return sessionManager;
    }

    public ActivityStack lifecycleCallbacks;

    public ActivityStack getLifecycleCallbacks() {
        return lifecycleCallbacks;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so code reached from the calls below can already use getInstance().
        instance = this;

        MMKV.initialize(this); //初始化SharedPreferences组件

        getConfigManager().loadToken(); //初始化配置

        getSessionManager().restoreUser(bean -> {
            // With an empty or null user id, JPush is neither initialized nor given an alias in
            // this launch.
            if (!TextUtils.isEmpty(bean.getUserId())) {
                {//极光推送
                    JPushInterface.setDebugMode(false);    // 关闭日志
                    JPushInterface.init(App.this);            // 初始化 JPush
                    JPushInterface.setAlias(App.this, 1, bean.getUserId());  // 别名
                }
            }
        });

        { //注册Activity生命周期回调
            lifecycleCallbacks = new ActivityStack();
            registerActivityLifecycleCallbacks(lifecycleCallbacks);
        }

        //异步执行耗时初始化任务
        NetworkTasks.fetchOnIo(() -> {
            // database is assigned only inside this task, so getDatabase() returns null until the
            // task has run.
            database = AppDatabase.buildDatabase(App.this);

            try {//应用内崩溃报错组件
                Bugly.init(App.this, AppNativeHelper.getBuglyAppId(), false);
            } catch (LinkageError e) {
                // The cipher library that holds the app id could not be loaded: no crash reporting.
            }
        });

        LogUtils.getConfig().setLogSwitch(false);
    }
}
