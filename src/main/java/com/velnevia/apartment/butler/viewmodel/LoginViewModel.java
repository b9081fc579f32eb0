package com.velnevia.apartment.butler.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import app.livedata.TriggerLiveData;
import app.repository.LoginRepository;

import com.velnevia.apartment.butler.data.ao.CompanyBean;
import com.velnevia.apartment.butler.viewmodel.base.BaseViewModel;

import data.resource.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

/**
 * Handles login, registration, code sending and company lookup. Login and code sending each have
 * their own trigger. Registration and company lookup share the loader, so one loader emission
 * reruns both if both are observed.
 */
public final class LoginViewModel extends BaseViewModel {

    public final Lazy repoLazy = LazyKt.lazy(LoginRepoFactory.INSTANCE);

    // 是否记住密码
    public boolean rememberMe;

    // 登录
    public String account;
    public String phone;

    public String password;

    // 注册
    public String token;
    public boolean loggedIn;
    public String deviceId;
    public String authCode; // 验证码

    // 登录Trigger
    public final TriggerLiveData loginTrigger = new TriggerLiveData();

    /**
     * This fires loginTrigger, so an observed login() result calls loginAndPersist again with the
     * current fields.
     */
    public final void clearLoginTrigger() {
        loginTrigger.trigger();
    }

    // 获取验证码Trigger
    public final TriggerLiveData codeTrigger = new TriggerLiveData();

    public final LiveData<Resource<Boolean>> sendCode() {

        // Only codeTrigger starts this request. phone is read when the trigger fires, so set it
        // first.
        LiveData<Resource<Boolean>> liveData = Transformations.switchMap(codeTrigger,
                new Function<Boolean, LiveData<Resource<Boolean>>>() {

            @Override
            public LiveData<Resource<Boolean>> apply(Boolean aBoolean) {
                // The "9" literal is passed as given; register() sends the same value.
                return getRepository().sendRegisterCode("9", phone);
            }

        });

        return liveData;

    }

    public final TriggerLiveData getCodeTrigger() {
        return codeTrigger;
    }

    public final void setToken(String value) {
        token = value;
    }

    public final void setAccount(String value) {
        account = value;
    }

    public final void setAuthCode(String value) {
        authCode = value;
    }

    public final void setPassword(String value) {
        password = value;
    }

    public final void setPhone(String value) {
        phone = value;
    }

    public final boolean isLoggedIn() {
        return loggedIn;
    }

    public final void setLoggedIn(boolean value) {
        loggedIn = value;
    }

    public final void setRememberMe(boolean value) {
        rememberMe = value;
    }

    public final void setDeviceId(String value) {
        deviceId = value;
    }

    /**
     * 获取公司列表
     */
    public final LiveData<Resource<List<CompanyBean>>> getCompanyList() {

        // Sends phone and password, not account. A user who only set account sends a null phone
        // here.
        LiveData<Resource<List<CompanyBean>>> liveData = Transformations.switchMap(getLoader(),
                new Function<Boolean, LiveData<Resource<List<CompanyBean>>>>() {

            @Override
            public LiveData<Resource<List<CompanyBean>>> apply(Boolean aBoolean) {
                return getRepository().getCompanies(phone, password);
            }

        });

        return liveData;

    }

    /**
     * 普通账号或者手机号登录
     */
    public final LiveData<Resource<Boolean>> login() {

        // account, phone and password are all sent. The repository decides which of them
        // identifies the user.
        LiveData<Resource<Boolean>> liveData = Transformations.switchMap(loginTrigger,
                new Function<Boolean, LiveData<Resource<Boolean>>>() {

            @Override
            public LiveData<Resource<Boolean>> apply(Boolean aBoolean) {
                return getRepository().loginAndPersist(account, phone, password);
            }

        });

        return liveData;

    }

    /**
     * 注册账号
     */
    public final LiveData<Resource<Boolean>> register() {

        // All seven values are read when the loader emits, so every setter must run before the
        // loader fires.
        LiveData<Resource<Boolean>> liveData = Transformations.switchMap(getLoader(),
                new Function<Boolean, LiveData<Resource<Boolean>>>() {

            @Override
            public LiveData<Resource<Boolean>> apply(Boolean aBoolean) {
                // Argument order must match the repository signature exactly, since several of
                // these values are plain Strings.
                return getRepository().register(
                        "9", rememberMe, deviceId, authCode, phone, password, token);
            }

        });

        return liveData;

    }

    public final LoginRepository getRepository() {
        return (LoginRepository) repoLazy.getValue();
    }
}
