/*
 * Records one search term in the history database as a background completion. It builds an entity
 * stamped with the current time. If the table is empty or returns null, the entity is simply
 * inserted. Otherwise it is merged into the existing rows so that each content appears only once.
 */
package com.velnevia.apartment.butler.ui.activity;

import app.db.dao.SearchHistoryDao;
import app.rx.NetworkTasks;

import com.velnevia.apartment.butler.App;
import com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity;

import io.reactivex.Observable;
import io.reactivex.internal.observers.ConsumerSingleObserver;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class SaveHistoryTask implements NetworkTasks.Completion {
    public final String content;

    @Override
    public final void onDone() {
        App app = App.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(app, "App.getInstance()");
        SearchHistoryDao dao = app.getDatabase().searchHistoryDao();
        List<SearchHistoryEntity> list = dao.loadAll();
        SearchHistoryEntity newItem = new SearchHistoryEntity(System.currentTimeMillis(), this.content);
        if (list != null && !list.isEmpty()) {
            // Putting the new item at index 0 makes distinct keep it over older copies. For
            // example, stored [b, a] plus "a" gives [a(new), b, a], which distinct reduces to
            // [a(new), b].
            list.add(0, newItem);
            // With no scheduler, this chain runs synchronously on the current thread and ends with
            // ReplaceHistoryConsumer rewriting the table.
            Observable.fromIterable(list).distinct(HistoryContentMapper.INSTANCE).collect(NewListFactory.INSTANCE, ListEntityAdder.INSTANCE).subscribe(new ConsumerSingleObserver(new ReplaceHistoryConsumer<>(dao), null));
        } else {
            dao.insert(newItem);
        }

    }

    public SaveHistoryTask(String content) {
        this.content = content;
    }
}
