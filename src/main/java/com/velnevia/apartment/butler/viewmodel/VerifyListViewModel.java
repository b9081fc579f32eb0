/*
 * Fetches the verification list and a trustee URL through one lazily created AccountRepository.
 * Both queries are switchMap chains over getLoader(), so each loader emission re-issues the
 * request and replaces the previous LiveData. The arguments of queryTrusteeUrl are captured when
 * it is called and reused on every emission.
 */
package com.velnevia.apartment.butler.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import app.repository.AccountRepository;

import com.velnevia.apartment.butler.data.ao.VerifyListBean;
import com.velnevia.apartment.butler.viewmodel.base.BaseViewModel;

import data.resource.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

import java.util.List;

public final class VerifyListViewModel extends BaseViewModel {

    /**
     * Set in the constructor from the shared VerifyListApiFactory; the repository is not built
     * until getVerifyApi first runs.
     */
    public final Lazy verifyListApiLazy;

    /**
     * 认证列表
     */
    @NotNull
    public final LiveData<Resource<List<VerifyListBean>>> queryVerifyList() {
        LiveData data = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            public final LiveData<Resource<List<VerifyListBean>>> load(Boolean it) {
                VerifyListViewModel api = VerifyListViewModel.this;
                return api.getVerifyApi().getVerifyList();
            }
        });
        return data;
    }

    /**
     * 根据 trusteeId 和 returnUrl 获取 url
     */
    @NotNull
    public final LiveData<Resource<String>> queryTrusteeUrl(@NotNull final String trusteeId, @NotNull final String returnUrl) {
        // Checked eagerly, so a null argument throws when the query is built, not later inside
        // load.
        Intrinsics.checkParameterIsNotNull(trusteeId, "trusteeId");
        Intrinsics.checkParameterIsNotNull(returnUrl, "returnUrl");
        LiveData data = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            public final LiveData<Resource<String>> load(Boolean it) {
                VerifyListViewModel api = VerifyListViewModel.this;
                // Argument order is swapped here: returnUrl goes first and trusteeId second,
                // unlike this method's own parameters.
                return api.getVerifyApi().getPayUrl(returnUrl, trusteeId);
            }
        });
        return data;
    }

    public final AccountRepository getVerifyApi() {
        Lazy lazy = this.verifyListApiLazy;
        return (AccountRepository) lazy.getValue();
    }

    public VerifyListViewModel() {
        this.verifyListApiLazy = LazyKt.lazy(VerifyListApiFactory.INSTANCE);
    }
}
