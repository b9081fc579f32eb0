/*
 * Click handler for the body of one history row. It keeps the row's entity and the owning
 * activity. A click opens SearchActivity with the entity's content as its argument, without saving
 * it again.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.view.View;

import com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity;

public final class SearchItemListener implements View.OnClickListener {
    public final SearchHistoryEntity entity;

    public final SearchHistoryActivity activity;

    @Override
    public final void onClick(View it) {
        SearchHistoryActivity.startActivityWith(this.activity, SearchActivity.class, entity.getContent());
    }

    public SearchItemListener(SearchHistoryEntity entity, SearchHistoryActivity activity) {
        this.entity = entity;
        this.activity = activity;
    }
}
