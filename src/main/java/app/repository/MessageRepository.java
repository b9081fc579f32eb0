package app.repository;

import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.MediatorLiveData;
import android.arch.lifecycle.Observer;

import com.app.rental.core.AppContext;
import app.repo.base.BaseRepository;
import com.app.rental.core.network.service.MessageService;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;
import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.ctzc.R;
import com.velnevia.apartment.butler.data.ao.MessageBean;
import com.velnevia.apartment.butler.data.ao.MessageCountBean;

import com.data.resource.NetworkBoundResource;
import data.resource.Resource;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import java.util.List;

public final class MessageRepository extends BaseRepository<MessageService> {

    public final LiveData<Resource<MessageCountBean>> getMessageCount() {
        LiveData<Resource<MessageCountBean>> liveData = new NetworkBoundResource<
                MessageCountBean>(createResource(new Integer[]{}),
                getService().getMessageCount(AppContext.getPhone())) {
        }.asLiveData();
        return liveData;
    }

    public final LiveData<Resource<List<MessageBean>>> getMessages(Integer type, Integer status, int pageIndex, int pageSize) {
        LiveData<Resource<List<MessageBean>>> liveData = new NetworkBoundResource<
                List<MessageBean>>(createResource(new Integer[]{pageIndex}),
                getService().getMessages(type, status, AppContext.getPhone(), pageIndex, pageSize)) {
            @Override
            public void saveCallResult(List<MessageBean> list) {
                // 第一页是否有数据决定未读标记
                if (pageIndex == 1) {
                    MMKV.defaultMMKV().b(App.getInstance().getString(R.string.key_show_unread_mark), !(list == null || list.isEmpty()));
                }
            }
        }.asLiveData();
        return liveData;
    }

    public final LiveData<Resource<MessageCountBean>> readMessages(List<String> messageIds) {
        MediatorLiveData<Resource<MessageCountBean>> result = new MediatorLiveData<>();
        RequestBody body = RequestBody.create(MediaType.b("application/json;charset=UTF-8"), new Gson().toJson(messageIds));
        result.addSource(new NetworkBoundResource<
                Boolean>(createResource(new Integer[]{}), getService().readMessages(body)) {
        }.asLiveData(), new Observer<Resource<Boolean>>() {
            @Override
            public void onChanged(Resource<Boolean> res1) {
                if (!res1.isLoading() && !res1.isError()) {
                    // 请求完成后重新获取未读数并同步未读标记
                    result.addSource(getMessageCount(), new Observer<Resource<MessageCountBean>>() {
                        @Override
                        public void onChanged(Resource<MessageCountBean> res2) {
                            if (!res2.isSuccess()) {
                                if (!res2.isLoading()) {
                                    MMKV.defaultMMKV().b(App.getInstance().getString(R.string.key_show_unread_mark), false);
                                }
                                result.setValue(res2.reuse());
                                return;
                            }
                            boolean haveUnread = res2.getData().haveUnread();
                            MMKV.defaultMMKV().b(App.getInstance().getString(R.string.key_show_unread_mark), haveUnread);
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
        LiveData<Resource<Boolean>> liveData = new NetworkBoundResource<
                Boolean>(createResource(new Integer[]{}),
                getService().updateMessage(messageId)) {
        }.asLiveData();
        return liveData;
    }
}
