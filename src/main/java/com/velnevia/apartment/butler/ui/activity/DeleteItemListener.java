/*
 * Click handler for the delete icon on one history row. It holds that row's entity and the owning
 * activity, and a click asks the activity to delete every history entry with the same content.
 */
package com.velnevia.apartment.butler.ui.activity;

import android.view.View;

import com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity;

public final class DeleteItemListener implements View.OnClickListener {
    public final SearchHistoryEntity entity;

    public final SearchHistoryActivity activity;

    @Override
    public final void onClick(View it) {
        SearchHistoryActivity.deleteHistoryOf(this.activity, entity.getContent());
    }

    public DeleteItemListener(SearchHistoryEntity entity, SearchHistoryActivity activity) {
        this.entity = entity;
        this.activity = activity;
    }
}
