/*
 * Retrofit calls for a user's messages: marking them read with a PUT of a prebuilt body, a paged
 * list, a count summary, and deletion by id in the path. In getMessages the noticeType and type
 * filters are boxed Integer, so passing null leaves that query parameter out of the URL, as
 * Retrofit does for null query values. The paging arguments are plain int and are always sent.
 */
package app.api;

import com.velnevia.apartment.butler.data.ao.MessageBean;
import com.velnevia.apartment.butler.data.ao.MessageCountBean;
import com.velnevia.apartment.butler.data.ao.bridge.BeanBridge;
import com.velnevia.apartment.butler.data.ao.bridge.PageListBridge;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

import java.util.List;

public interface MessageApi {
    /**
     * 标记为已读状态
     *
     * @param body 请求体
     * @return 响应码
     */
    @PUT("app/message")
    Observable<BeanBridge<Boolean>> postMessage(@Body RequestBody body);

    /**
     * 根据条件获取消息分页列表
     *
     * @param noticeType 消息类型
     * @param type       订阅分类
     * @param userId     租客或业主id
     * @param page       分页数
     * @param pageSize   每页数量
     * @return 消息分页列表
     */
    @GET("app/message/")
    Observable<PageListBridge<List<MessageBean>>> getMessages(@Query("noticeType") Integer noticeType,
                                                              @Query("type") Integer type,
                                                              @Query("userId") String userId,
                                                              @Query("pageIndex") int page,
                                                              @Query("pageSize") int pageSize);

    /**
     * The count is keyed only by userId and comes from the web path, while the other calls use the
     * app path.
     */
    @GET("web/message/count")
    Observable<BeanBridge<MessageCountBean>> getMessageCount(@Query("userId") String userId);

    /**
     * 根据消息id删除消息
     *
     * @param messageId 消息id
     * @return true -> 删除成功
     */
    @DELETE("app/message/{id}")
    Observable<BeanBridge<Boolean>> deleteMessage(@Path("id") String messageId);
}
