package com.velnevia.apartment.butler.ui.activity;

import com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity;

import d.a.z.g_2;

import e.s.b.Intrinsics;

/** Uses a history entry's content as its key. */
public final class ContentMapper implements g_2 {
    public static final ContentMapper INSTANCE = new ContentMapper();

    /**
     * Every value handed in must be a SearchHistoryEntity, or the cast fails.
     */
    @Override
    public Object a(Object value) {
        return toContent((SearchHistoryEntity) value);
    }

    public final String toContent(SearchHistoryEntity it) {
        Intrinsics.b(it, "it");
        return it.getContent();
    }
}
