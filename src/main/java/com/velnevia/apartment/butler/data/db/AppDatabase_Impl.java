package com.velnevia.apartment.butler.data.db;

import a.a.c.b.f_2;
import a.a.c.b.h_2;

import app.db.dao.ConfigDao;
import app.db.dao.ConfigDaoImpl;
import app.db.dao.SearchHistoryDao;
import app.db.dao.SearchHistoryDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Two tables, app_global_configs and search_histories, each keyed by timeInMills, so two rows in a
 * table cannot share a timestamp.
 */
public class AppDatabase_Impl extends AppDatabase {

    public volatile ConfigDao configDao;

    public volatile SearchHistoryDao searchHistoryDao;

    @Override
    public a.a.c.a.c_2 a(a.a.c.b.a_2 config) {
        final h_2 _openCallback = new h_2(config, new h_2
                .a_2(1) {
            @Override
            public void a(a.a.c.a.b_2 db) {
                // IF NOT EXISTS lets this run against a file that already holds the tables.
                db.g("CREATE TABLE IF NOT EXISTS `app_global_configs` (`timeInMills`"
                        + " INTEGER NOT NULL, `entity` TEXT, PRIMARY KEY(`timeInMills`"
                        + "))");
                db.g("CREATE TABLE IF NOT EXISTS `search_histories` (`timeInMills` INTEGER"
                        + " NOT NULL, `content` TEXT, PRIMARY KEY(`timeInMills`))");
                db.g("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                        + "identity_hash TEXT)");
                // Same literal as the first hash passed to the constructor below; keep both in
                // step with the CREATE statements.
                db.g("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42,"
                        + " \"7c94c91d49532283ebb390a2cd629359\")");
            }

            @Override
            public void b(a.a.c.a.b_2 db) {
                // Drops both tables, and their rows are lost.
                db.g("DROP TABLE IF EXISTS `app_global_configs`");
                db.g("DROP TABLE IF EXISTS `search_histories`");
            }

            @Override
            public void c(a.a.c.a.b_2 db) {
                if (AppDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.f.size();
                         _i < _size; _i++) {
                        ((f_2.b_2) AppDatabase_Impl.this.f.get(_i)).a(db);
                    }
                }
            }

            @Override
            public void d(a.a.c.a.b_2 db) {
                // a_5 is set before a(db) and the f entries run, so they see it already assigned.
                AppDatabase_Impl.this.a_5 = db;
                AppDatabase_Impl.this.a(db);
                if (AppDatabase_Impl.this.f != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.f
                            .size(); _i < _size; _i++) {
                        ((f_2.b_2) AppDatabase_Impl.this.f.get(_i))
                                .b(db);
                    }
                }
            }

            @Override
            public void e(a.a.c.a.b_2 db) {
                // Rebuilds the expected shape of each table and compares it with what db holds;
                // any difference throws IllegalStateException with both shapes printed.
                final HashMap<String, a.a.c.b.l.a_2.a_3> _columnsAppGlobalConfigs
                        = new HashMap<String, a.a.c.b.l.a_2.a_3>(2);
                // Arguments mirror the CREATE statement: INTEGER, true, 1 for the NOT NULL key
                // column, and TEXT, false, 0 for the other column.
                _columnsAppGlobalConfigs.put("timeInMills", new a.a.c.b.l.a_2
                        .a_3(
                        "timeInMills",
                        "INTEGER",
                        true, 1));
                _columnsAppGlobalConfigs.put("entity", new a.a.c.b.l.a_2
                        .a_3("entity",
                        "TEXT",
                        false, 0));
                // Empty sets, because neither table declares foreign keys or indices.
                final HashSet<a.a.c.b.l.a_2.b_2> _foreignKeysAppGlobalConfigs
                        = new HashSet<a.a.c.b.l.a_2.b_2>(0);
                final HashSet<a.a.c.b.l.a_2.d_2> _indicesAppGlobalConfigs
                        = new HashSet<a.a.c.b.l.a_2.d_2>(0);
                final a.a.c.b.l.a_2 _infoAppGlobalConfigs
                        = new a.a.c.b.l.a_2("app_global_configs",
                        _columnsAppGlobalConfigs,
                        _foreignKeysAppGlobalConfigs, _indicesAppGlobalConfigs);
                final a.a.c.b.l.a_2 _existingAppGlobalConfigs
                        = a.a.c.b.l.a_2.a(db,
                        "app_global_configs");
                if (!_infoAppGlobalConfigs.equals(_existingAppGlobalConfigs)) {
                    throw new IllegalStateException("Migration didn't properly handle app_global_configs(com.velnevia.apartment.butler.data.db.entity.ConfigEntity).\n"
                            + " Expected:\n" + _infoAppGlobalConfigs + "\n"
                            + " Found:\n" + _existingAppGlobalConfigs);
                }
                final HashMap<String, a.a.c.b.l.a_2.a_3> _columnsSearchHistories
                        = new HashMap<String, a.a.c.b.l.a_2.a_3>(2);
                _columnsSearchHistories.put("timeInMills", new a.a.c.b.l.a_2
                        .a_3(
                        "timeInMills",
                        "INTEGER", true, 1));
                _columnsSearchHistories.put("content", new a.a.c.b.l.a_2
                        .a_3("content",
                        "TEXT", false, 0));
                final HashSet<a.a.c.b.l.a_2.b_2> _foreignKeysSearchHistories
                        = new HashSet<a.a.c.b.l.a_2.b_2>(0);
                final HashSet<a.a.c.b.l.a_2.d_2> _indicesSearchHistories
                        = new HashSet<a.a.c.b.l.a_2.d_2>(0);
                final a.a.c.b.l.a_2 _infoSearchHistories
                        = new a.a.c.b.l.a_2("search_histories",
                        _columnsSearchHistories, _foreignKeysSearchHistories,
                        _indicesSearchHistories);
                final a.a.c.b.l.a_2 _existingSearchHistories
                        = a.a.c.b.l.a_2.a(db, "search_histories");
                if (!_infoSearchHistories.equals(_existingSearchHistories)) {
                    throw new IllegalStateException("Migration didn't properly handle search_histories(com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity).\n"
                            + " Expected:\n" + _infoSearchHistories + "\n"
                            + " Found:\n" + _existingSearchHistories);
                }
            }
        }, "7c94c91d49532283ebb390a2cd629359", "6dfca274696acb6780a52f2fdfeda89c");
        final a.a.c.a.c_2.b_2.a_2 builder = a.a.c.a.c_2.b_2.a(config.b);
        builder.a(config.c);
        builder.a(_openCallback);
        return config.a.a(builder.a());
    }

    @Override
    public a.a.c.b.d_2 c() {
        // Names the same two tables that the CREATE statements make.
        return new a.a.c.b.d_2(this, "app_global_configs", "search_histories");
    }

    @Override
    @SuppressWarnings("deprecation")
    public void k() {
        super.a();
        final a.a.c.a.b_2 _db = super.g().a();
        // Both DELETEs run between super.b() and super.j(); the finally block runs even when one
        // of them throws.
        try {
            super.b();
            _db.g("DELETE FROM `app_global_configs`");
            _db.g("DELETE FROM `search_histories`");
            super.j();
        } finally {
            super.d();
            // FULL checkpoint; the returned object is closed at once, since only the side effect
            // is used.
            _db.i("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.Q()) {
                // VACUUM rewrites the file to release the space freed by the DELETEs, and is
                // skipped when _db.Q() is true.
                _db.g("VACUUM");
            }
        }
    }

    @Override
    public ConfigDao getConfigDao() {
        // Fast path without locking; the second check inside synchronized stops two threads from
        // creating separate DAOs.
        if (configDao != null) {
            return configDao;
        } else {
            synchronized (this) {
                if(configDao == null) {
                    configDao = new ConfigDaoImpl(this);
                }
                return configDao;
            }
        }
    }

    @Override
    public SearchHistoryDao getSearchHistoryDao(
            ) {
        if (searchHistoryDao != null) {
            return searchHistoryDao;
        } else {
            synchronized (this) {
                if(searchHistoryDao == null) {
                    searchHistoryDao = new SearchHistoryDaoImpl(this);
                }
                return searchHistoryDao;
            }
        }
    }
}
