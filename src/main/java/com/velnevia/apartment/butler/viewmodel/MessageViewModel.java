/*
 * Loads pages of messages and the unread count, and marks one message read, each as LiveData. The
 * list follows the inherited loader. The unread count follows unreadTrigger, fired by
 * refreshUnread(). Marking read follows readTrigger, fired by setMessageId(). Each mapping reads
 * its field when its source emits, so messageIds must be set before refreshUnread() for the new
 * list to be sent.
 */
package com.velnevia.apartment.butler.viewmodel;

import android.arch.core.util.Function;
import android.arch.lifecycle.LiveData;
import android.arch.lifecycle.Transformations;

import app.livedata.TriggerLiveData;
import app.repository.MessageRepository;

import com.velnevia.apartment.butler.data.ao.MessageBean;
import com.velnevia.apartment.butler.data.ao.MessageCountBean;
import com.velnevia.apartment.butler.viewmodel.base.BaseListViewModel;

import data.resource.Resource;

import kotlin.Lazy;
import kotlin.LazyKt;

import java.util.List;

public final class MessageViewModel extends BaseListViewModel {

    public final Lazy repoLazy = LazyKt.lazy(MessageRepoFactory.INSTANCE);

    /**
     * 仅在标记某一条消息已读时使用
     */
    public String messageId;

    /**
     * Sent to readMessages whenever unreadTrigger emits; it stays null until setMessageIds is
     * called.
     */
    public List<String> messageIds;

    public final TriggerLiveData readTrigger = new TriggerLiveData();

    public final TriggerLiveData unreadTrigger = new TriggerLiveData();

    public final void refreshUnread() {
        unreadTrigger.trigger();
    }

    public final LiveData<Resource<List<MessageBean>>> getMessageList(final Integer status,
                                                                      final Integer type) {

        LiveData<Resource<List<MessageBean>>> liveData = Transformations.switchMap(getLoader(),
                new Function<Boolean, LiveData<Resource<List<MessageBean>>>>() {

                    @Override
                    public LiveData<Resource<List<MessageBean>>> apply(Boolean aBoolean) {
                        // status and type are fixed per call, while page and page size come from
                        // the base class when the loader emits.
                        return getRepository().getMessages(status, type, mPage, mPageSize);
                    }

                });

        return liveData;

    }

    public final LiveData<Resource<MessageCountBean>> getUnreadCount() {

        LiveData<Resource<MessageCountBean>> liveData = Transformations.switchMap(unreadTrigger,
                new Function<Boolean, LiveData<Resource<MessageCountBean>>>() {

                    @Override
                    public LiveData<Resource<MessageCountBean>> apply(Boolean aBoolean) {
                        // The count comes back from readMessages, called with the current id list,
                        // not from a separate count request.
                        return getRepository().readMessages(messageIds);
                    }

                });

        return liveData;

    }

    public final void setMessageIds(List<String> msgIds) {
        messageIds = msgIds;
    }

    public final void setMessageId(String msgId) {
        messageId = msgId;
        // The id is stored before trigger() so that markMessageRead's mapping, which reads
        // messageId, sees the new value.
        readTrigger.trigger();
    }

    public final LiveData<Resource<Boolean>> markMessageRead() {

        LiveData<Resource<Boolean>> liveData = Transformations.switchMap(readTrigger,
                new Function<Boolean, LiveData<Resource<Boolean>>>() {

            @Override
            public LiveData<Resource<Boolean>> apply(Boolean aBoolean) {
                return getRepository().updateMessage(messageId);
            }

        });

        return liveData;

    }

    public final MessageRepository getRepository() {
        return (MessageRepository) repoLazy.getValue();
    }
}
