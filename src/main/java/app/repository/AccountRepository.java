/*
 * Repository for the current account, built on the TrusteeApi service. Each public method turns
 * one request into LiveData of Resource through BoundResource and the unwrapping Result from
 * createResource. The user id and phone come from AppConfig at call time, not from the caller.
 * confirmPhoneCode is the only chained flow: it checks the old phone locally before sending the
 * code.
 */
package app.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.MutableLiveData;
import android.arch.lifecycle.Observer;

import app.core.AppConfig;
import app.api.TrusteeApi;
import app.repo.base.BaseRepository;
import com.velnevia.apartment.butler.data.ao.UserCenterBean;
import com.velnevia.apartment.butler.data.ao.VerifyListBean;
import com.velnevia.apartment.butler.data.ao.VerifyResultBean;
import data.resource.BoundResource;
import data.resource.Resource;
import data.resource.Result;
import app.network.ApiException;
import io.reactivex.Observable;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;
import java.util.List;

public final class AccountRepository extends BaseRepository<TrusteeApi> {
    public final LiveData<Resource<VerifyResultBean>> getVerifyResult(String trusteeId) {
        // Throws at once when trusteeId is null, before any service is built.
        Intrinsics.checkParameterIsNotNull(trusteeId, "trusteeId");
        // createResource() gets no page here, so a PageListBridge reply would make unwrapPage
        // throw, and only BeanBridge or plain replies unwrap.
        LiveData<Resource<VerifyResultBean>> result = (new BoundResource<VerifyResultBean>(createResource(),
                createService().loadFddVerifyInfo(trusteeId, AppConfig.getUserId())) {
        }).getResult();
        // Fails with IllegalStateException if getResult returned null, rather than handing null to
        // the caller.
        Intrinsics.checkExpressionValueIsNotNull(result, "object : NetworkBoundRes… ) {\n        }.asLiveData");
        return result;
    }

    public final LiveData<Resource<UserCenterBean>> getUserCenter() {
        LiveData<Resource<UserCenterBean>> result = (new BoundResource<UserCenterBean>(createResource(),
                createService().loadUserCenter(AppConfig.getUserId())) {
        }).getResult();
        Intrinsics.checkExpressionValueIsNotNull(result, "object : NetworkBoundRes… ) {\n        }.asLiveData");
        return result;
    }

    public final LiveData<Resource<String>> getPayUrl(final String returnUrl, String trusteeId) {
        Intrinsics.checkParameterIsNotNull(trusteeId, "trusteeId");
        // Only returnUrl goes in the body, while trusteeId and the user id are separate arguments
        // to loadVerifyUrl.
        HashMap params = new HashMap();
        params.put("returnUrl", returnUrl);
        LiveData<Resource<String>> result = (new BoundResource<String>(createResource(),
                createService().loadVerifyUrl(trusteeId, AppConfig.getUserId(), params)) {
        }).getResult();
        Intrinsics.checkExpressionValueIsNotNull(result, "object : NetworkBoundRes… ) {\n        }.asLiveData");
        return result;
    }

    public final LiveData<Resource<String>> getCompanies(final String phone) {
        // Passes phone straight to requestCode and exposes the String it yields.
        LiveData<Resource<String>> result = (new BoundResource<String>(createResource(),
                createService().requestCode(phone)) {
        }).getResult();
        Intrinsics.checkExpressionValueIsNotNull(result, "object : NetworkBoundRes… ) {\n        }.asLiveData");
        return result;
    }

    public final LiveData<Resource<Boolean>> verifyPhoneCode(final String phone, final String code) {
        HashMap params = new HashMap();
        // The body carries the AppConfig user id along with the new phone and the code.
        params.put("id", AppConfig.getUserId());
        params.put("phone", phone);
        params.put("code", code);
        LiveData<Resource<Boolean>> result = (new BoundResource<Boolean>(createResource(),
                createService().changePhone(params)) {
        }).getResult();
        Intrinsics.checkExpressionValueIsNotNull(result, "object : NetworkBoundRes… ) {\n        }.asLiveData");
        return result;
    }

    public final LiveData<Resource<Boolean>> confirmPhoneCode(final String phone, final String code) {
        // result is returned at once, and condition is a one-shot trigger, so the phone check and
        // the request run only after result gains an active observer.
        final MediatorLiveData result = new MediatorLiveData();
        final MutableLiveData condition = new MutableLiveData();
        result.addSource(condition, (Observer<Boolean>) new Observer<Boolean>() {
            public final void onChanged(Boolean it) {
                // A null-safe comparison with the stored phone: a mismatch sets an error Resource
                // and sends no request.
                if (!Intrinsics.areEqual(AppConfig.getPhone(), phone)) {
                    result.setValue(Resource.<Boolean>error(ApiException.ofMessage("原手机号码输入错误")));
                    return;
                }

                HashMap params = new HashMap();
                params.put("phone", phone);
                params.put("code", code);
                // The BoundResource LiveData becomes a second source of result, so its states are
                // relayed through the observer below.
                result.addSource((LiveData<Resource<Boolean>>) (new BoundResource<Boolean>(AccountRepository.this.createResource(),
                        getService(AccountRepository.this).submitVerify(params)) {
                }).getResult(), new Observer<Resource<Boolean>>() {
                    public final void onChanged(Resource<Boolean> res) {
                        // A null Resource raises NullPointerException instead of being relayed.
                        if (res == null) {
                            Intrinsics.throwNpe();
                        }
                        Intrinsics.checkExpressionValueIsNotNull(res, "res!!");
                        // A success or an empty response both confirm the code. Other states,
                        // such as a failed request, are copied to result as they are.
                        if (res.isSuccess() || res.isEmpty()) {
                            result.setValue(Resource.success(Boolean.valueOf(true)));
                        } else {
                            result.setValue(res.reuse());
                        }
                    }
                });
            }
        });

        // setValue must run on the main thread, so confirmPhoneCode must be called there, and the
        // stored true is delivered when result starts observing condition.
        condition.setValue(true);
        return result;
    }

    /**
     * Gives the anonymous observers in confirmPhoneCode access to createService, and each call
     * builds a new proxy.
     */
    public static final TrusteeApi getService(AccountRepository repository) {
        return repository.createService();
    }

    public final LiveData<Resource<Boolean>> changePassword(final String oldPassword, final String newPassword) {
        HashMap params = new HashMap();
        // The phone is read from AppConfig, not passed in, and original and newPwd are the body
        // field names.
        params.put("phone", AppConfig.getPhone());
        params.put("original", oldPassword);
        params.put("newPwd", newPassword);
        LiveData<Resource<Boolean>> result = (new BoundResource<Boolean>(createResource(),
                createService().changePassword(params)) {
        }).getResult();
        Intrinsics.checkExpressionValueIsNotNull(result, "object : NetworkBoundRes… ) {\n        }.asLiveData");
        return result;
    }

    public final LiveData<Resource<List<VerifyListBean>>> getVerifyList() {
        Result resource = createResource();
        TrusteeApi service = createService();
        // Throws at once if createService returned null.
        Intrinsics.checkExpressionValueIsNotNull(service, "createService()");
        Observable appService = service.loadAuthList();
        // Typed with a wildcard list and returned through raw types, so the result is exposed as a
        // list of VerifyListBean without a cast.
        LiveData asLiveData =
                            (new BoundResource<List<? extends VerifyListBean>>(resource, appService) {
                            }).getResult();
        Intrinsics.checkExpressionValueIsNotNull(asLiveData, "object : NetworkBoundRes…t\n        ) {}.asLiveData");
        return asLiveData;
    }

    public final LiveData<Resource<Boolean>> resetPassword(final String phone, final String code, final String newPassword) {
        // Unlike changePassword, the phone comes from the caller and AppConfig is not read, and
        // the code travels with the new password.
        HashMap params = new HashMap();
        params.put("phone", phone);
        params.put("code", code);
        params.put("newPwd", newPassword);
        LiveData<Resource<Boolean>> result = (new BoundResource<Boolean>(createResource(),
                createService().forgetPassword(params)) {
        }).getResult();
        Intrinsics.checkExpressionValueIsNotNull(result, "object : NetworkBoundRes… ) {\n        }.asLiveData");
        return result;
    }
}
