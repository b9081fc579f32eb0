/*
 * Key selector for distinct in SaveHistoryTask. It maps an entity to its content, so entries with
 * equal content collapse to the first one seen. A null entity fails the parameter check before
 * anything is read.
 */
package com.velnevia.apartment.butler.ui.activity;

import com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

/** Uses a history entry's content as its key. */
public final class HistoryContentMapper implements Function<SearchHistoryEntity, String> {
    public static final HistoryContentMapper INSTANCE = new HistoryContentMapper();

    @Override
    public String apply(SearchHistoryEntity value) {
        return toContent(value);
    }

    public final String toContent(SearchHistoryEntity it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.getContent();
    }
}
