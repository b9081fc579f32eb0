/*
 * Wraps the work-order API for service requests as LiveData of Resource. Each method builds a
 * request map or body, hands the resulting call and a resource from createResource to
 * BoundResource, and returns its result. Paged queries pass the page number to
 * createResource(page), and completeService and updateServiceRemark pass a fixed 1. Form
 * submission drops empty values first, and the work-order history call post-processes each page to
 * resolve record times before BoundResource sees it.
 */
package app.repository;

import android.arch.lifecycle.LiveData;
import android.text.TextUtils;

import com.velnevia.apartment.butler.data.ao.ServiceDetailBean;
import com.velnevia.apartment.butler.data.ao.ServiceFormBean;
import com.velnevia.apartment.butler.data.ao.ServiceItemBean;
import com.velnevia.apartment.butler.data.ao.ServiceLogBean;
import com.velnevia.apartment.butler.data.ao.WorkOrderLifeBean;
import com.velnevia.apartment.butler.data.ao.bridge.PageListBridge;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.api.WorkOrderApi;
import app.form.FormItem;
import app.repo.base.BaseRepository;
import io.reactivex.functions.Function;
import data.resource.BoundResource;
import data.resource.Resource;

public final class ServiceRepository extends BaseRepository<WorkOrderApi> {
    public final LiveData<Resource<List<ServiceItemBean>>> getServiceItems() {
        return new BoundResource<List<ServiceItemBean>>(
                createResource(),
                createService().getServiceItems()
        ) {}.getResult();
    }

    public final LiveData<Resource<List<ServiceFormBean>>> getServiceForms(String workOrderId) {
        return new BoundResource<List<ServiceFormBean>>(
                createResource(),
                createService().getServiceForms(workOrderId)
        ) {}.getResult();
    }

    /**
     * Every filter is put into the map even when null. The tab code goes under "status", and the
     * status list goes under "workorderStatus".
     */
    public final LiveData<Resource<List<ServiceLogBean>>> searchServiceLogs(int tabCode, ArrayList<String> workOrderStatus, ArrayList<String> names, String sponsorStartTime, String sponsorEndTime, int page, int size) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("status", tabCode);
        params.put("workorderStatus", workOrderStatus);
        params.put("name", names);
        params.put("sponsorStartTime", sponsorStartTime);
        params.put("sponsorEndTime", sponsorEndTime);
        params.put("currentPage", page);
        params.put("pageSize", size);

        return new BoundResource<List<ServiceLogBean>>(createResource(page), createService().getServiceLogs(params)) {}.getResult();
    }

    /**
     * Uses the same endpoint as searchServiceLogs. The name is sent as a one-element array,
     * matching the list shape of "name" there, and only when it is non-empty.
     */
    public final LiveData<Resource<List<ServiceLogBean>>> getServiceLogs(String name, int requestCode, int page, int size) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("status", requestCode);
        params.put("currentPage", page);
        params.put("pageSize", size);

        if (!TextUtils.isEmpty(name)) {
            params.put("name", new String[]{name});
        }

        return new BoundResource<List<ServiceLogBean>>(createResource(page), createService().getServiceLogs(params)) {}.getResult();
    }

    /**
     * Sends remindWorkOrder for the id with a fixed createResource(1).
     */
    public final LiveData<Resource<Boolean>> completeService(String workOrderId) {
        return new BoundResource<Boolean>(createResource(1), createService().remindWorkOrder(workOrderId)){}.getResult();
    }

    public final LiveData<Resource<Boolean>> submitServiceForm(String serviceId, List<? extends FormItem> formItems) {
        // Only filled-in form items are submitted
        List<ServiceFormBean.PostBean> postBeans = new ArrayList<>();
        // A null list submits an empty body. For example, items valued "a", "" and null post only
        // the "a" item, because TextUtils.isEmpty is true for both null and "".
        if (formItems != null) {
            for (FormItem formItem : formItems) {
                String value = formItem.getFormItemValue();
                if (!TextUtils.isEmpty(value)) {
                    postBeans.add(new ServiceFormBean.PostBean(formItem.getFormItemId(), value));
                }
            }
        }

        return new BoundResource<Boolean>(createResource(), createService().submitWorkOrder(serviceId, postBeans)) {}.getResult();
    }

    /**
     * The star may be null and is put into the map as it is.
     */
    public final LiveData<Resource<Boolean>> appraiseService(String serviceId, Integer star, String appraisement) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("appraiseStar", star);
        params.put("appraiseContent", appraisement);

        return new BoundResource<Boolean>(createResource(), createService().appraiseWorkOrder(serviceId, params)) {}.getResult();
    }

    public final LiveData<Resource<ServiceDetailBean>> getServiceDetail(String serviceId) {
        return new BoundResource<ServiceDetailBean>(createResource(), createService().getServiceDetail(serviceId)) {}.getResult();
    }

    /**
     * The remark text is sent to closeWorkOrder under the key "remark".
     */
    public final LiveData<Resource<Boolean>> updateServiceRemark(String workOrderId, String content) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("remark", content);

        return new BoundResource<Boolean>(createResource(1), createService().closeWorkOrder(workOrderId, params)) {}.getResult();
    }

    public final LiveData<Resource<List<WorkOrderLifeBean>>> getWorkOrderLives(String workOrderId, int page, int size) {
        final HashMap<String, Object> params = new HashMap<>();
        params.put("currentPage", page);
        params.put("pageSize", size);

        // The map step runs on the network stream before BoundResource sees the page. It skips
        // records when the code differs from successCode or when data or rows are null.
        return new BoundResource<List<WorkOrderLifeBean>>(createResource(page), createService().getWorkOrderLogs(workOrderId, params).map(new Function<PageListBridge<List<WorkOrderLifeBean>>, PageListBridge<List<WorkOrderLifeBean>>>() {
            @Override
            public PageListBridge<List<WorkOrderLifeBean>> apply(PageListBridge<List<WorkOrderLifeBean>> bridge) {
                // Resolve the display time of each record on a successful response
                if (bridge.code == successCode) {
                    PageListBridge.PageBridge<List<WorkOrderLifeBean>> list = bridge.data;
                    if (list != null) {
                        List<WorkOrderLifeBean> data = list.rows;
                        if (data != null) {
                            for (WorkOrderLifeBean item: data) {
                                item.resolveTime();
                            }
                        }
                    }
                }

                // The same bridge is returned, with its records updated in place.
                return bridge;
            }
        })) {}.getResult();
    }
}
