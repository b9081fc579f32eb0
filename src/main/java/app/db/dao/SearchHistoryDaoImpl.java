/*
 * Persists search history rows, each a timestamp plus text, in the search_histories table through
 * Room, and reads them back newest first. Inserts and clear follow one transaction pattern: begin,
 * run, mark successful, then end in finally. Reads come in two forms. loadAll runs the query once
 * and releases its statement at once. observeAll wraps the same query in a ComputableLiveData that
 * re-runs it whenever Room's invalidation tracker reports a change to search_histories, and it
 * keeps its statement until that object is finalized. Both read paths map cursor rows to entities
 * with the same column lookups.
 */
package app.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;
import android.arch.lifecycle.ComputableLiveData;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomSQLiteQuery;

import android.arch.lifecycle.LiveData;
import android.database.Cursor;

import com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SearchHistoryDaoImpl extends SearchHistoryDao {
    /**
     * Shared by every statement and query here; the invalidation tracker that observeAll registers
     * with also comes from this database.
     */
    public final RoomDatabase __db;

    /**
     * Binds the timestamp at index 1 and the content at index 2. Because of OR IGNORE, a
     * conflicting row stays as it was instead of failing the insert.
     */
    public final EntityInsertionAdapter<SearchHistoryEntity> insertionAdapterOfSearchHistoryEntity;

    public final SharedSQLiteStatement clearStatement;

    public SearchHistoryDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.insertionAdapterOfSearchHistoryEntity = new EntityInsertionAdapter<SearchHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR IGNORE INTO `search_histories`(`timeInMills`,`content`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistoryEntity value) {
                stmt.bindLong(1, value.getTimeInMills());
                // bindString does not accept null, so missing content is bound as SQL NULL
                // instead.
                if (value.getContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContent());
                }
            }
        };
        // delete and update adapters are built but not kept
        new EntityDeletionOrUpdateAdapter<SearchHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `search_histories` WHERE `timeInMills` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistoryEntity value) {
                stmt.bindLong(1, value.getTimeInMills());
            }
        };
        new EntityDeletionOrUpdateAdapter<SearchHistoryEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `search_histories` SET `timeInMills` = ?,`content` = ? WHERE `timeInMills` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, SearchHistoryEntity value) {
                stmt.bindLong(1, value.getTimeInMills());
                if (value.getContent() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getContent());
                }
                // Index 3 is the WHERE key, so the update matches the row with this entity's own
                // timestamp.
                stmt.bindLong(3, value.getTimeInMills());
            }
        };
        // Shared DELETE-all statement; each clear call acquires it and releases it again.
        this.clearStatement = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                final String _query = "DELETE FROM search_histories";
                return _query;
            }
        };
    }

    @Override
    public LiveData<List<SearchHistoryEntity>> observeAll() {
        // Sorted newest first, so a larger timeInMills comes earlier: rows stamped 1000 and 2000
        // come back as [2000, 1000].
        final String _sql = "SELECT * FROM search_histories ORDER BY timeInMills DESC";
        // The query takes zero bind arguments. It is acquired once per observeAll call and kept
        // for the whole life of the returned LiveData, because compute may run many times.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return new ComputableLiveData<List<SearchHistoryEntity>>() {
            // Created on the first compute only, so each LiveData registers exactly one observer
            // however often it recomputes.
            public InvalidationTracker.Observer _observer;

            @Override
            public void finalize() {
                // Returns the query to Room's pool only when this ComputableLiveData is
                // garbage-collected, because every recompute reuses the same query.
                _statement.release();
            }

            @Override
            public List<SearchHistoryEntity> compute() {
                // recompute whenever the search_histories table changes
                if (_observer == null) {
                    _observer = new InvalidationTracker.Observer("search_histories") {
                        @Override
                        public void onInvalidated(Set<String> tables) {
                            // invalidate marks the current list as stale, so ComputableLiveData
                            // calls compute again and publishes the fresh result.
                            invalidate();
                        }
                    };
                    // The tracker holds the observer only weakly; the _observer field keeps it
                    // reachable for as long as this ComputableLiveData is reachable.
                    __db.getInvalidationTracker().addWeakObserver(_observer);
                }
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column indexes are looked up by name once, before the loop.
                    // getColumnIndexOrThrow throws if a column is missing rather than returning
                    // -1.
                    final int _cursorIndexOfTimeInMills = _cursor.getColumnIndexOrThrow("timeInMills");
                    final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
                    // The list is presized to the row count. An empty table yields an empty list,
                    // never null.
                    final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final SearchHistoryEntity _item;
                        _item = new SearchHistoryEntity();
                        final long _tmpTimeInMills;
                        _tmpTimeInMills = _cursor.getLong(_cursorIndexOfTimeInMills);
                        _item.setTimeInMills(_tmpTimeInMills);
                        final String _tmpContent;
                        _tmpContent = _cursor.getString(_cursorIndexOfContent);
                        _item.setContent(_tmpContent);
                        _result.add(_item);
                    }
                    return _result;
                } finally {
                    // Only the cursor is closed here; the statement stays open for the next
                    // recompute and is released in finalize.
                    _cursor.close();
                }
            }
        }.getLiveData();
    }

    @Override
    public List<SearchHistoryEntity> loadAll() {
        // Same query and ordering as observeAll; the extra space in the SQL has no effect.
        final String _sql = "SELECT * FROM search_histories  ORDER BY timeInMills DESC";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        final Cursor _cursor = __db.query(_statement);
        try {
            final int _cursorIndexOfTimeInMills = _cursor.getColumnIndexOrThrow("timeInMills");
            final int _cursorIndexOfContent = _cursor.getColumnIndexOrThrow("content");
            final List<SearchHistoryEntity> _result = new ArrayList<SearchHistoryEntity>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final SearchHistoryEntity _item;
                _item = new SearchHistoryEntity();
                final long _tmpTimeInMills;
                _tmpTimeInMills = _cursor.getLong(_cursorIndexOfTimeInMills);
                _item.setTimeInMills(_tmpTimeInMills);
                final String _tmpContent;
                _tmpContent = _cursor.getString(_cursorIndexOfContent);
                _item.setContent(_tmpContent);
                _result.add(_item);
            }
            return _result;
        } finally {
            _cursor.close();
            // This is a one-shot read, so the query goes back to the pool as soon as the cursor is
            // closed.
            _statement.release();
        }
    }

    @Override
    public long insert(SearchHistoryEntity item) {
        __db.beginTransaction();
        try {
            // If the adapter throws, the transaction is ended without being marked successful and
            // the row is rolled back.
            long _result = insertionAdapterOfSearchHistoryEntity.insertAndReturnId(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(List<SearchHistoryEntity> items) {
        __db.beginTransaction();
        try {
            // The whole list commits together or not at all, and the returned ids follow the input
            // order.
            List<Long> _result = insertionAdapterOfSearchHistoryEntity.insertAndReturnIdsList(items);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        // Acquired before the transaction and released last in finally, so the shared statement is
        // returned even when the delete fails.
        final SupportSQLiteStatement _stmt = this.clearStatement.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            clearStatement.release(_stmt);
        }
    }
}
