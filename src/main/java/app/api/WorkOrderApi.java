/*
 * Retrofit calls for service work orders. Items and their forms are fetched by id, filled PostBean
 * entries are submitted to an id, and the log, detail, close, remind, appraise and life-cycle
 * calls act on an existing order id. Close, remind and life-cycle logs come back in PageListBridge
 * and the rest in BeanBridge. That wrapper decides which BaseRepository unwrap step runs, so the
 * PageListBridge calls need createResource with a page.
 */
package app.api;

import com.velnevia.apartment.butler.data.ao.ServiceDetailBean;
import com.velnevia.apartment.butler.data.ao.ServiceFormBean;
import com.velnevia.apartment.butler.data.ao.ServiceItemBean;
import com.velnevia.apartment.butler.data.ao.ServiceLogBean;
import com.velnevia.apartment.butler.data.ao.WorkOrderLifeBean;
import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge;
import com.velnevia.apartment.butler.data.ao.bridge.PageListBridge;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

import java.util.List;
import java.util.Map;

/**
 * 工单
 */
public interface WorkOrderApi {
    @GET("workorder/sponsor/settings")
    Observable<BeanBridge<List<ServiceItemBean>>> getServiceItems();

    @GET("workorder/sponsor/setting/form/{id}")
    Observable<BeanBridge<List<ServiceFormBean>>> getServiceForms(@Path("id") String id);

    /**
     * The body is serialized as a list of PostBean entries, with the id carried in the path.
     */
    @POST("workorder/sponsor/{id}")
    Observable<BeanBridge<Boolean>> submitWorkOrder(@Path("id") String id,
                                                    @Body List<ServiceFormBean.PostBean> posts);

    /**
     * Paging and filter fields go in the posted map body rather than in the query string.
     */
    @POST("workorder/sponsor/list")
    Observable<PageListBridge<List<ServiceLogBean>>> getServiceLogs(@Body Map<String, Object> formData);

    /**
     * 根据ID 获取服务工单详情
     *
     * @param id id
     * @return 服务工单
     */
    @GET("workorder/detail/{id}")
    Observable<BeanBridge<ServiceDetailBean>> getServiceDetail(@Path("id") String id);

    /**
     * 收回工单（撤回）
     *
     * @param id id
     * @return true -> 撤销成功
     */
    @POST("workorder/close/{id}")
    Observable<PageListBridge<Boolean>> closeWorkOrder(@Path("id") String id, @Body Map<String, Object> body);

    /**
     * 提醒工单（加速）
     *
     * @param id id
     * @return true -> 提醒成功
     */
    @POST("workorder/reminder/{id}")
    Observable<PageListBridge<Boolean>> remindWorkOrder(@Path("id") String id);

    /**
     * Appraisal details travel in the map body, and the reply is a BeanBridge holding a Boolean.
     */
    @POST("workorder/appraise/{id}")
    Observable<BeanBridge<Boolean>> appraiseWorkOrder(@Path("id") String id, @Body Map<String, Object> body);

    /**
     * 获取工单流程
     *
     * @param id id
     * @return 工单流程
     */
    @POST("workorder/logs/{id}")
    Observable<PageListBridge<List<WorkOrderLifeBean>>> getWorkOrderLogs(@Path("id") String id, @Body Map<String, Object> body);

}
