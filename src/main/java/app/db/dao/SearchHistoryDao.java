/*
 * Declares the search history DAO: the inherited inserts, a live and a one-shot read of all rows,
 * and a clear-all.
 */
package app.db.dao;

import app.db.dao.base.EntityDao;

import android.arch.lifecycle.LiveData;

import com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity;

import java.util.List;

public abstract class SearchHistoryDao extends EntityDao<SearchHistoryEntity> {

    public abstract LiveData<List<SearchHistoryEntity>> observeAll();

    public abstract List<SearchHistoryEntity> loadAll();

    public abstract void clear();

}
