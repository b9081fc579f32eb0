/*
 * Reads and updates the user's messages through MessageApi and keeps an unread-mark flag in
 * default MMKV storage in step with the server. Queries use the phone that login saved in
 * AppConfig. getMessages sets the flag from whether page one has any items. readMessages posts the
 * read ids, then chains a fresh getMessageCount and writes its haveUnread value to the same key.
 * Each call builds its request from a new service.
 */
package app.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import app.core.AppConfig;
import app.repo.base.BaseRepository;
import app.api.MessageApi;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.MessageBean;
import com.velnevia.apartment.butler.data.ao.MessageCountBean;

import data.resource.BoundResource;
import data.resource.Resource;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

public final class MessageRepository extends BaseRepository<MessageApi> {

    public final LiveData<Resource<MessageCountBean>> getMessageCount() {
        LiveData<Resource<MessageCountBean>> liveData = new BoundResource<
                MessageCountBean>(createResource(new Integer[]{}),
                createService().getMessageCount(AppConfig.getPhone())) {
        }.asLiveData();
        return liveData;
    }

    public final LiveData<Resource<List<MessageBean>>> getMessages(Integer type, Integer status, int pageIndex, int pageSize) {
        LiveData<Resource<List<MessageBean>>> liveData = new BoundResource<
                List<MessageBean>>(createResource(new Integer[]{pageIndex}),
                createService().getMessages(type, status, AppConfig.getPhone(), pageIndex, pageSize)) {
            @Override
            public void saveCallResult(List<MessageBean> list) {
                // 第一页是否有数据决定未读标记
                if (pageIndex == 1) {
                    // e.g. page 1 with three items sets the mark true, page 1 with a null or empty
                    // list sets it false, and page 2 leaves it untouched.
                    MMKV.defaultMMKV().encode(App.getInstance().getString(R.string.key_show_unread_mark), !(list == null || list.isEmpty()));
                }
            }
        }.asLiveData();
        return liveData;
    }

    public final LiveData<Resource<MessageCountBean>> readMessages(List<String> messageIds) {
        MediatorLiveData<Resource<MessageCountBean>> result = new MediatorLiveData<>();
        // The ids go as a JSON array body, e.g. ["a","b"].
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=UTF-8"), new Gson().toJson(messageIds));
        result.addSource(new BoundResource<
                Boolean>(createResource(new Integer[]{}), createService().postMessage(body)) {
        }.asLiveData(), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> res1) {
                // The count is fetched only once the post is neither loading nor error. Until
                // then, each state of the post is forwarded.
                if (!res1.isLoading() && !res1.isError()) {
                    // 请求完成后重新获取未读数并同步未读标记
                    result.addSource(getMessageCount(), new Observer<Resource<MessageCountBean>>() {
                        @Override
                        public void onChanged(Resource<MessageCountBean> res2) {
                            // A failed count clears the unread mark, while a loading one leaves it
                            // alone. Either way, the state is forwarded through reuse().
                            if (!res2.isSuccess()) {
                                if (!res2.isLoading()) {
                                    MMKV.defaultMMKV().encode(App.getInstance().getString(R.string.key_show_unread_mark), false);
                                }
                                result.setValue(res2.reuse());
                                return;
                            }
                            // On success, the mark follows haveUnread and the count bean becomes
                            // the result.
                            boolean haveUnread = res2.getData().haveUnread();
                            MMKV.defaultMMKV().encode(App.getInstance().getString(R.string.key_show_unread_mark), haveUnread);
                            result.setValue(Resource.success(res2.getData()));
                        }
                    });
                    return;
                }
                result.setValue(res1.reuse());
            }
        });
        return result;
    }

    public final LiveData<Resource<Boolean>> updateMessage(String messageId) {
        LiveData<Resource<Boolean>> liveData = new BoundResource<
                Boolean>(createResource(new Integer[]{}),
                createService().deleteMessage(messageId)) {
        }.asLiveData();
        return liveData;
    }
}
