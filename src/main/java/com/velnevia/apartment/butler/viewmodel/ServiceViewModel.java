/*
 * Backs the service screens: work-order history, cancelling, service logs, details, forms, rating
 * and item lists, each exposed as a LiveData built by switchMap over a source. Most requests key
 * off getLoader(); submitForm follows formTrigger and queryWorkOrder follows workOrderTrigger,
 * which refreshForm and refreshWorkOrder poke. Inputs held in fields (keyword, reason, formItems,
 * ratingScore, ratingContent) are read inside load when the source emits, not when the query
 * method is called, so setters must run first. All calls go through one lazily created
 * ServiceRepository.
 */
package com.velnevia.apartment.butler.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import app.form.FormItem;
import app.livedata.TriggerLiveData;
import app.repository.ServiceRepository;

import com.velnevia.apartment.butler.data.ao.ServiceDetailBean;
import com.velnevia.apartment.butler.data.ao.ServiceFormBean;
import com.velnevia.apartment.butler.data.ao.ServiceItemBean;
import com.velnevia.apartment.butler.data.ao.ServiceLogBean;
import com.velnevia.apartment.butler.data.ao.WorkOrderLifeBean;
import com.velnevia.apartment.butler.viewmodel.base.BaseListViewModel;

import data.resource.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class ServiceViewModel extends BaseListViewModel {
    /**
     * Assigned in the constructor with the shared ServiceApiFactory; the repository is built once,
     * under the Lazy's default synchronized mode.
     */
    @NotNull
    public final Lazy serviceApiLazy;

    @NotNull
    public final LiveData<Resource<List<WorkOrderLifeBean>>> queryWorkOrderLife(@NotNull final String id) {
        // Each loader emission starts a fresh getWorkOrderLives call, and switchMap drops the
        // previous request's LiveData, so observers only see the latest result.
        LiveData data = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            public final LiveData<Resource<List<WorkOrderLifeBean>>> load(Boolean it) {
                ServiceRepository api = ServiceViewModel.this.getServiceApi();
                // mPage and mPageSize are read at emission time, so paging changes made before the
                // loader fires apply to this request.
                return api.getWorkOrderLives(id, mPage, mPageSize);
            }
        });
        return data;
    }

    /**
     * This is a separate source for queryWorkOrder, so that request re-runs only when this trigger
     * emits, not on every loader emission.
     */
    public final TriggerLiveData workOrderTrigger = new TriggerLiveData();

    public final void refreshWorkOrder() {
        this.workOrderTrigger.trigger();
    }

    @NotNull
    public final LiveData<Resource<Boolean>> cancelOrder(@NotNull final String id) {
        LiveData data = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            public final LiveData<Resource<Boolean>> load(Boolean it) {
                ServiceRepository api = ServiceViewModel.this.getServiceApi();
                // The cancel reason comes from the reason field; it stays null if setReason was
                // never called and is passed through as is.
                return api.updateServiceRemark(id, ServiceViewModel.this.getReason());
            }
        });
        return data;
    }

    @NotNull
    public final LiveData<Resource<List<ServiceLogBean>>> queryServiceLogs(final int type) {
        LiveData data = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            public final LiveData<Resource<List<ServiceLogBean>>> load(Boolean it) {
                ServiceRepository api = ServiceViewModel.this.getServiceApi();
                // type is fixed when queryServiceLogs is called, while keyword is read when the
                // loader emits, so a later setKeyword affects the next emission of this same
                // LiveData.
                return api.getServiceLogs(keyword, type, mPage, mPageSize);
            }
        });
        return data;
    }

    @NotNull
    public final LiveData<Resource<ServiceDetailBean>> queryServiceDetail(@NotNull final String serviceId) {
        LiveData data = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            @NotNull
            public final LiveData<Resource<ServiceDetailBean>> load(Boolean it) {
                ServiceRepository api = ServiceViewModel.this.getServiceApi();
                // serviceId is captured when the query is built, so each loader emission
                // re-fetches the same detail.
                return api.getServiceDetail(serviceId);
            }
        });
        return data;
    }

    @NotNull
    public final LiveData<Resource<List<ServiceFormBean>>> queryServiceForms(@NotNull final String id) {
        LiveData data = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            @NotNull
            public final LiveData<Resource<List<ServiceFormBean>>> load(Boolean it) {
                ServiceRepository api = ServiceViewModel.this.getServiceApi();
                return api.getServiceForms(id);
            }
        });
        return data;
    }

    public final TriggerLiveData formTrigger = new TriggerLiveData();
    /**
     * The list is kept as a wildcard so callers can pass any FormItem subtype; getFormItems casts
     * it back to List<FormItem>.
     */
    public List<? extends FormItem> formItems;

    public final void refreshForm() {
        this.formTrigger.trigger();
    }

    public final void saveForms(@Nullable List<? extends FormItem> formItems) {
        this.formItems = formItems;
    }

    @NotNull
    public final LiveData<Resource<Boolean>> submitForm(@NotNull final String id) {
        // Keyed to formTrigger instead of the loader, so submission happens only when refreshForm
        // pokes it, which should come after saveForms has stored the items.
        LiveData data = Transformations.switchMap(this.formTrigger, new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            @NotNull
            public final LiveData<Resource<Boolean>> load(Boolean it) {
                ServiceRepository api = ServiceViewModel.this.getServiceApi();
                // Items are read at trigger time. Null is passed through if saveForms was never
                // called.
                return api.submitServiceForm(id, getFormItems());
            }
        });
        return data;
    }


    /**
     * The score defaults to 5 until setRatingScore is called, and no range check is made here
     * before it reaches appraiseService.
     */
    public int ratingScore = 5;
    public String ratingContent;

    public final void setRatingScore(int score) {
        this.ratingScore = score;
    }

    public final void setRatingContent(@Nullable String content) {
        this.ratingContent = content;
    }

    @NotNull
    public final LiveData<Resource<Boolean>> rateService(@NotNull final String id) {
        LiveData data = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            public final LiveData<Resource<Boolean>> load(Boolean it) {
                ServiceRepository api = ServiceViewModel.this.getServiceApi();
                // Score and content are read at emission time, so both setters should run before
                // the loader fires.
                return api.appraiseService(id, ratingScore, ratingContent);
            }
        });
        return data;
    }

    @Nullable
    public String keyword;

    public final void setKeyword(@Nullable String keyword) {
        this.keyword = keyword;
    }

    @NotNull
    public final LiveData<Resource<List<ServiceItemBean>>> queryServiceItems() {
        LiveData data = Transformations.switchMap(this.getLoader(), new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            @NotNull
            public final LiveData<Resource<List<ServiceItemBean>>> load(Boolean it) {
                ServiceRepository api = ServiceViewModel.this.getServiceApi();
                // Takes no inputs, so every loader emission repeats the same item request.
                return api.getServiceItems();
            }
        });
        return data;
    }

    @Nullable
    public final List<FormItem> getFormItems() {
        List<? extends FormItem> items = this.formItems;
        // The unchecked cast only widens the static type; it returns the same list object, or
        // null.
        return (List<FormItem>) items;
    }

    @Nullable
    public final String getReason() {
        return reason;
    }

    @Nullable
    public String reason;

    public final void setReason(@Nullable String reason) {
        this.reason = reason;
    }

    @NotNull
    public final LiveData<Resource<Boolean>> queryWorkOrder(@NotNull final String id) {
        // Follows workOrderTrigger, which refreshWorkOrder pokes, rather than the loader; each
        // emission calls completeService for this id.
        LiveData data = Transformations.switchMap(this.workOrderTrigger, new Function() {
            @Override
            public Object apply(Object input) {
                return load((Boolean) input);
            }

            public final LiveData<Resource<Boolean>> load(Boolean it) {
                ServiceRepository api = ServiceViewModel.this.getServiceApi();
                return api.completeService(id);
            }
        });
        return data;
    }

    public final ServiceRepository getServiceApi() {
        Lazy lazy = this.serviceApiLazy;
        // getValue builds the repository on the first call and returns the cached one afterwards.
        return (ServiceRepository) lazy.getValue();
    }

    public ServiceViewModel() {
        // Set here rather than inline; field initializers such as the triggers and ratingScore
        // have already run before this line.
        this.serviceApiLazy = LazyKt.lazy(ServiceApiFactory.INSTANCE);
    }
}
