/*
 * Accumulator for the collect step in loadHistory. Each entity that survives distinct is appended
 * to the seed list from EmptyListFactory, so the result keeps the stream's order.
 */
package com.velnevia.apartment.butler.ui.activity;

import com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity;

import io.reactivex.functions.BiConsumer;

import java.util.ArrayList;

public final class EntityAdder implements BiConsumer<ArrayList<SearchHistoryEntity>, SearchHistoryEntity> {
    public static final EntityAdder INSTANCE = new EntityAdder();

    @Override
    public void accept(ArrayList<SearchHistoryEntity> first, SearchHistoryEntity second) {
        addEntity(first, second);
    }

    public final void addEntity(ArrayList<SearchHistoryEntity> list, SearchHistoryEntity entity) {
        list.add(entity);
    }
}
