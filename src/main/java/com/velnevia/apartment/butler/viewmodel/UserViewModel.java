/*
 * Drives account actions: loading the user centre, sending and checking a phone code, and changing
 * a password either with that code or with the old password. The phone, msgCode, password and
 * newPassword fields are filled through setters and read inside each load when its source emits,
 * so they must be set before that source fires. Most queries follow getLoader(); sendMsgCode
 * follows msgCodeTrigger, which refreshMsgCode pokes. One lazily created AccountRepository serves
 * every call.
 */
package com.velnevia.apartment.butler.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import app.livedata.TriggerLiveData;
import app.repository.AccountRepository;

import com.velnevia.apartment.butler.data.ao.UserCenterBean;
import com.velnevia.apartment.butler.viewmodel.base.BaseListViewModel;

import data.resource.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserViewModel extends BaseListViewModel {

    /**
     * These form inputs all start null, and any still null when a request fires are passed to the
     * repository as null.
     */
    public String phone;
    public String msgCode;
    public String newPassword;
    public String password;

    public final Lazy userApiLazy;
    /**
     * A separate source for sendMsgCode, so a code request runs only when this trigger emits, not
     * on each loader emission.
     */
    public final TriggerLiveData msgCodeTrigger = new TriggerLiveData();

    public final void setPhone(@Nullable String phone) {
        this.phone = phone;
    }

    public final void setMsgCode(@Nullable String msgCode) {
        this.msgCode = msgCode;
    }

    public final void setNewPassword(@Nullable String newPassword) {
        this.newPassword = newPassword;
    }

    public final void setPassword(@Nullable String password) {
        this.password = password;
    }

    @NotNull
    public final LiveData<Resource<UserCenterBean>> queryUserCenter() {
        LiveData data = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            public final LiveData<Resource<UserCenterBean>> load(Boolean it) {
                // A local alias of the outer instance; getUserApi returns the shared lazy
                // repository.
                UserViewModel api = UserViewModel.this;
                return api.getUserApi().getUserCenter();
            }
        });
        return data;
    }

    @NotNull
    public final LiveData<Resource<UserCenterBean>> reloadUserCenter() {
        // Builds the same getUserCenter request as queryUserCenter; each call creates a new
        // switchMap chain over the same loader.
        LiveData data = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            public final LiveData<Resource<UserCenterBean>> load(Boolean it) {
                UserViewModel api = UserViewModel.this;
                return api.getUserApi().getUserCenter();
            }
        });
        return data;
    }

    public final void refreshMsgCode() {
        this.msgCodeTrigger.trigger();
    }

    @NotNull
    public final LiveData<Resource<String>> sendMsgCode() {
        LiveData data = Transformations.switchMap(this.msgCodeTrigger, new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            public final LiveData<Resource<String>> load(Boolean it) {
                UserViewModel api = UserViewModel.this;
                // Only phone is sent; it is read when msgCodeTrigger emits, so setPhone must come
                // before refreshMsgCode.
                return api.getUserApi().getCompanies(phone);
            }
        });
        return data;
    }

    @NotNull
    public final LiveData<Resource<Boolean>> changePassword() {
        LiveData data = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            public final LiveData<Resource<Boolean>> load(Boolean it) {
                UserViewModel api = UserViewModel.this;
                // The code-based reset needs phone, msgCode and newPassword all set before the
                // loader emits.
                return api.getUserApi().resetPassword(phone, msgCode, newPassword);
            }
        });
        return data;
    }

    @NotNull
    public final LiveData<Resource<Boolean>> verifyMsgCode() {
        LiveData data = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            public final LiveData<Resource<Boolean>> load(Boolean it) {
                UserViewModel api = UserViewModel.this;
                // Sends to confirmPhoneCode the same phone and msgCode pair that checkMsgCode
                // sends to verifyPhoneCode.
                return api.getUserApi().confirmPhoneCode(phone, msgCode);
            }
        });
        return data;
    }

    @NotNull
    public final LiveData<Resource<Boolean>> changePasswordByOld() {
        LiveData data = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            public final LiveData<Resource<Boolean>> load(Boolean it) {
                UserViewModel api = UserViewModel.this;
                // The old-password route: password holds the current one and newPassword the
                // replacement; phone and msgCode are not used.
                return api.getUserApi().changePassword(password, newPassword);
            }
        });
        return data;
    }

    @NotNull
    public final LiveData<Resource<Boolean>> checkMsgCode() {
        LiveData data = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            public final LiveData<Resource<Boolean>> load(Boolean it) {
                UserViewModel api = UserViewModel.this;
                // Reads phone and msgCode at emission time, like verifyMsgCode, but calls
                // verifyPhoneCode.
                return api.getUserApi().verifyPhoneCode(phone, msgCode);
            }
        });
        return data;
    }

    public final AccountRepository getUserApi() {
        Lazy lazy = this.userApiLazy;
        // The first getValue runs UserApiFactory.invoke; later calls return the cached
        // AccountRepository.
        return (AccountRepository) lazy.getValue();
    }

    public UserViewModel() {
        // Assigned after field initializers, so msgCodeTrigger already exists when this runs.
        userApiLazy = LazyKt.lazy(UserApiFactory.INSTANCE);
    }
}
