/*
 * Holds the login and registration form state and turns it into repository calls. Three sources
 * drive the work: codeTrigger sends a verification code, loginTrigger runs login with persistence,
 * and the inherited loader drives both the company list and registration. Each mapping reads the
 * form fields when its source emits, so the setters must be called before that source fires for a
 * request to carry the new values.
 */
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

public final class LoginViewModel extends BaseViewModel {

    /**
     * Built by LoginRepoFactory on the first getRepository() call and reused after that.
     */
    public final Lazy repoLazy = LazyKt.lazy(LoginRepoFactory.INSTANCE);

    // 是否企业注册
    public boolean isCompany;

    // 登录
    public String account;
    public String phone;

    public String password;

    // 注册
    public String code; // 验证码
    // 是否记住密码
    public boolean rememberPassword;
    public String customerName;
    public String contact;

    // 登录Trigger
    public final TriggerLiveData loginTrigger = new TriggerLiveData();

    /**
     * Calls trigger() on loginTrigger, the same source login() maps from, not a separate one.
     */
    public final void clearLoginTrigger() {
        loginTrigger.trigger();
    }

    // 获取验证码Trigger
    public final TriggerLiveData codeTrigger = new TriggerLiveData();

    public final LiveData<Resource<Boolean>> sendCode() {

        LiveData<Resource<Boolean>> liveData = Transformations.switchMap(codeTrigger,
                new Function<Boolean, LiveData<Resource<Boolean>>>() {

            @Override
            public LiveData<Resource<Boolean>> apply(Boolean aBoolean) {
                // The first argument is the fixed string "9", the same value register() sends;
                // only phone comes from the form.
                return getRepository().sendRegisterCode("9", phone);
            }

        });

        return liveData;

    }

    public final TriggerLiveData getCodeTrigger() {
        return codeTrigger;
    }

    public final void setCode(String value) {
        code = value;
    }

    public final void setAccount(String value) {
        account = value;
    }

    public final void setContact(String value) {
        contact = value;
    }

    public final void setPassword(String value) {
        password = value;
    }

    public final void setPhone(String value) {
        phone = value;
    }

    public final boolean isRememberPassword() {
        return rememberPassword;
    }

    public final void setRememberPassword(boolean value) {
        rememberPassword = value;
    }

    public final void setCompany(boolean value) {
        isCompany = value;
    }

    public final void setCustomerName(String value) {
        customerName = value;
    }

    /**
     * 获取公司列表
     */
    public final LiveData<Resource<List<CompanyBean>>> getCompanyList() {

        LiveData<Resource<List<CompanyBean>>> liveData = Transformations.switchMap(getLoader(),
                new Function<Boolean, LiveData<Resource<List<CompanyBean>>>>() {

            @Override
            public LiveData<Resource<List<CompanyBean>>> apply(Boolean aBoolean) {
                // Uses phone, not account, with password, so setPhone must run before the loader
                // emits for a company lookup.
                return getRepository().getCompanies(phone, password);
            }

        });

        return liveData;

    }

    /**
     * 普通账号或者手机号登录
     */
    public final LiveData<Resource<Boolean>> login() {

        LiveData<Resource<Boolean>> liveData = Transformations.switchMap(loginTrigger,
                new Function<Boolean, LiveData<Resource<Boolean>>>() {

            @Override
            public LiveData<Resource<Boolean>> apply(Boolean aBoolean) {
                // account and phone are both passed; the choice between them is left to
                // loginAndPersist.
                return getRepository().loginAndPersist(account, phone, password);
            }

        });

        return liveData;

    }

    /**
     * 注册账号
     */
    public final LiveData<Resource<Boolean>> register() {

        // Shares the loader with getCompanyList(), so one loader emission reaches both while both
        // are observed.
        LiveData<Resource<Boolean>> liveData = Transformations.switchMap(getLoader(),
                new Function<Boolean, LiveData<Resource<Boolean>>>() {

            @Override
            public LiveData<Resource<Boolean>> apply(Boolean aBoolean) {
                // All seven values are read when the loader emits; isCompany, customerName and
                // contact come from the registration setters.
                return getRepository().register(
                        "9", isCompany, customerName, contact, phone, password, code);
            }

        });

        return liveData;

    }

    public final LoginRepository getRepository() {
        return (LoginRepository) repoLazy.getValue();
    }
}
