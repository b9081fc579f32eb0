package com.velnevia.apartment.butler.ui.activity;

import com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity;

import d.a.z.b_2;

import java.util.ArrayList;

/**
 * Appends each entity to the end of the list, so the list keeps the order in which entities
 * arrive.
 */
public final class ListEntityAdder implements b_2 {
    public static final ListEntityAdder INSTANCE = new ListEntityAdder();

    @Override
    public void a(Object first, Object second) {
        addEntity((ArrayList) first, (SearchHistoryEntity) second);
    }

    public final void addEntity(ArrayList<SearchHistoryEntity> list, SearchHistoryEntity it) {
        list.add(it);
    }
}
