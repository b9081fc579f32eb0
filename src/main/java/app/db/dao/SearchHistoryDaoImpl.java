package app.db.dao;

import a.a.c.b.f_2;
import a.a.c.b.i_2;
import a.a.c.b.j_2;

import android.arch.lifecycle.LiveData;
import android.database.Cursor;

import com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class SearchHistoryDaoImpl extends SearchHistoryDao {
    public final f_2 __db;

    public final a.a.c.b.c_2 insertionAdapterOfSearchHistoryEntity;

    public final j_2 clearStatement;

    public SearchHistoryDaoImpl(f_2 __db) {
        this.__db = __db;
        this.insertionAdapterOfSearchHistoryEntity = new a.a.c.b.c_2<SearchHistoryEntity>(__db) {
            @Override
            public String d() {
                return "INSERT OR IGNORE INTO `search_histories`(`timeInMills`,`content`) VALUES (?,?)";
            }

            @Override
            public void a(a.a.c.a.f_2 stmt, SearchHistoryEntity value) {
                stmt.a(1, value.getTimeInMills());
                if (value.getContent() == null) {
                    stmt.b(2);
                } else {
                    stmt.a(2, value.getContent());
                }
            }
        };
        // delete and update adapters are built but not kept
        new a.a.c.b.b_2<SearchHistoryEntity>(__db) {
            @Override
            public String d() {
                return "DELETE FROM `search_histories` WHERE `timeInMills` = ?";
            }
        };
        new a.a.c.b.b_2<SearchHistoryEntity>(__db) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `search_histories` SET `timeInMills` = ?,`content` = ? WHERE `timeInMills` = ?";
            }
        };
        this.clearStatement = new j_2(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM search_histories";
                return _query;
            }
        };
    }

    @Override
    public LiveData<List<SearchHistoryEntity>> observeAll() {
        final String _sql = "SELECT * FROM search_histories ORDER BY timeInMills DESC";
        final i_2 _statement = i_2.b(_sql, 0);
        return new a.a.b.b_2<List<SearchHistoryEntity>>() {
            public a.a.c.b.d_2.c_2 _observer;

            @Override
            public void finalize() {
                _statement.b();
            }

            @Override
            public List<SearchHistoryEntity> a() {
                // recompute whenever the search_histories table changes
                if (_observer == null) {
                    _observer = new a.a.c.b.d_2.c_2("search_histories") {
                        @Override
                        public void a(Set<String> tables) {
                            c();
                        }
                    };
                    __db.f().b(_observer);
                }
                final Cursor _cursor = __db.a(_statement);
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
                }
            }
        }.b();
    }

    @Override
    public List<SearchHistoryEntity> loadAll() {
        final String _sql = "SELECT * FROM search_histories  ORDER BY timeInMills DESC";
        final i_2 _statement = i_2.b(_sql, 0);
        final Cursor _cursor = __db.a(_statement);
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
            _statement.b();
        }
    }

    @Override
    public long insert(SearchHistoryEntity item) {
        __db.b();
        try {
            long _result = insertionAdapterOfSearchHistoryEntity.a(item);
            __db.j();
            return _result;
        } finally {
            __db.d();
        }
    }

    @Override
    public List<Long> insert(List<SearchHistoryEntity> items) {
        __db.b();
        try {
            List<Long> _result = insertionAdapterOfSearchHistoryEntity.a(items);
            __db.j();
            return _result;
        } finally {
            __db.d();
        }
    }

    @Override
    public void clear() {
        final a.a.c.a.f_2 _stmt = this.clearStatement.a();
        __db.b();
        try {
            _stmt.K();
            __db.j();
        } finally {
            __db.d();
            clearStatement.a(_stmt);
        }
    }
}
