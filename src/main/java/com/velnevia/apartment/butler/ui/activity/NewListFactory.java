/*
 * Supplies a new empty ArrayList as the seed for the collect step in SaveHistoryTask, so each save
 * builds its own result list.
 */
package com.velnevia.apartment.butler.ui.activity;

import com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class NewListFactory implements Callable {
    public static final NewListFactory INSTANCE = new NewListFactory();

    @Override
    public final ArrayList<SearchHistoryEntity> call() {
        return new ArrayList<>();
    }
}
