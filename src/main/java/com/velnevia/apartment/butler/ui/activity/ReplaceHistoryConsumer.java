package com.velnevia.apartment.butler.ui.activity;

import app.db.dao.SearchHistoryDao;

import com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity;

import d.a.z.f_2;

import java.util.List;

public final class ReplaceHistoryConsumer<T> implements f_2<List<? extends SearchHistoryEntity>> {
    public final SearchHistoryDao dao;

    /**
     * Clearing before inserting makes the table hold exactly the given list, with nothing left
     * over from before.
     */
    @Override
    public final void accept(List<? extends SearchHistoryEntity> it) {
        this.dao.deleteAll();
        this.dao.insertAll(it);
    }

    public ReplaceHistoryConsumer(SearchHistoryDao dao) {
        this.dao = dao;
    }
}
