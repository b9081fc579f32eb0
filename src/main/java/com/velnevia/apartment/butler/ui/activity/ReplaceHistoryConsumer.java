/*
 * Overwrites the stored search history with the given list. It clears the table through the DAO
 * and only then inserts the list; in the reverse order the fresh rows would be wiped.
 */
package com.velnevia.apartment.butler.ui.activity;

import app.db.dao.SearchHistoryDao;

import com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity;

import io.reactivex.functions.Consumer;

import java.util.List;

public final class ReplaceHistoryConsumer<T> implements Consumer<List<? extends SearchHistoryEntity>> {
    public final SearchHistoryDao dao;

    @Override
    public final void accept(List<? extends SearchHistoryEntity> it) {
        this.dao.clear();
        this.dao.insert((List<SearchHistoryEntity>) it);
    }

    public ReplaceHistoryConsumer(SearchHistoryDao dao) {
        this.dao = dao;
    }
}
