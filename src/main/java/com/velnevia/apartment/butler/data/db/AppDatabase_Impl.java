/*
 * Implements AppDatabase on Room's runtime for two tables, app_global_configs and
 * search_histories, each keyed by an INTEGER timeInMills with one TEXT column. createOpenHelper
 * wraps a RoomOpenHelper delegate that creates, drops, opens and checks those tables, and passes
 * it to the configured SQLite helper factory. createInvalidationTracker watches the same two
 * tables and clearAllTables empties both in one transaction. Each DAO getter builds its
 * implementation once, on first call, under the database object's lock.
 */
package com.velnevia.apartment.butler.data.db;

import android.arch.persistence.db.SupportSQLiteDatabase;
import android.arch.persistence.db.SupportSQLiteOpenHelper;
import android.arch.persistence.room.DatabaseConfiguration;
import android.arch.persistence.room.InvalidationTracker;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.RoomOpenHelper;
import android.arch.persistence.room.util.TableInfo;

import app.db.dao.ConfigDao;
import app.db.dao.ConfigDaoImpl;
import app.db.dao.SearchHistoryDao;
import app.db.dao.SearchHistoryDaoImpl;

import java.util.HashMap;
import java.util.HashSet;

public class AppDatabase_Impl extends AppDatabase {

    /**
     * volatile so the unlocked first check in getConfigDao sees a DAO fully built by another
     * thread.
     */
    public volatile ConfigDao configDao;

    public volatile SearchHistoryDao searchHistoryDao;

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
        // Delegate(1) declares schema version 1; RoomOpenHelper calls the delegate to create,
        // drop, open or validate tables as the stored file requires.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper
                .Delegate(1) {
            @Override
            public void createAllTables(SupportSQLiteDatabase db) {
                // Primary key timeInMills allows only one row per time value in each table.
                db.execSQL("CREATE TABLE IF NOT EXISTS `app_global_configs` (`timeInMills`"
                        + " INTEGER NOT NULL, `entity` TEXT, PRIMARY KEY(`timeInMills`"
                        + "))");
                db.execSQL("CREATE TABLE IF NOT EXISTS `search_histories` (`timeInMills` INTEGER"
                        + " NOT NULL, `content` TEXT, PRIMARY KEY(`timeInMills`))");
                // room_master_table keeps the schema hash that RoomOpenHelper reads back when the
                // file is opened; the value inserted below must equal the first hash passed to
                // RoomOpenHelper.
                db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                        + "identity_hash TEXT)");
                db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42,"
                        + " \"7c94c91d49532283ebb390a2cd629359\")");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase db) {
                // Only the two data tables are dropped; room_master_table is left in place.
                db.execSQL("DROP TABLE IF EXISTS `app_global_configs`");
                db.execSQL("DROP TABLE IF EXISTS `search_histories`");
            }

            @Override
            public void onCreate(SupportSQLiteDatabase db) {
                // Calls the onCreate of each registered RoomDatabase.Callback once the tables
                // exist; the null check covers a database with no callback list.
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks.size();
                         _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i)).onCreate(db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase db) {
                // mDatabase is set before internalInitInvalidationTracker(db) and the callbacks run, so they see it already assigned.
                AppDatabase_Impl.this.mDatabase = db;
                // Change tracking is set up for the tables named in createInvalidationTracker
                // before any onOpen callback can query.
                AppDatabase_Impl.this.internalInitInvalidationTracker(db);
                if (AppDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = AppDatabase_Impl.this.mCallbacks
                            .size(); _i < _size; _i++) {
                        ((RoomDatabase.Callback) AppDatabase_Impl.this.mCallbacks.get(_i))
                                .onOpen(db);
                    }
                }
            }

            @Override
            public void validateMigration(SupportSQLiteDatabase db) {
                // Builds the expected shape of each table and compares it with TableInfo.read on
                // the live file; any difference throws IllegalStateException with both
                // descriptions.
                final HashMap<String, TableInfo.Column> _columnsAppGlobalConfigs
                        = new HashMap<String, TableInfo.Column>(2);
                // Column arguments are name, SQL type, not-null flag and position in the primary
                // key, so 1 marks the first key column and 0 a column outside the key.
                _columnsAppGlobalConfigs.put("timeInMills", new TableInfo
                        .Column(
                        "timeInMills",
                        "INTEGER",
                        true, 1));
                _columnsAppGlobalConfigs.put("entity", new TableInfo
                        .Column("entity",
                        "TEXT",
                        false, 0));
                // Both sets are empty, so neither table is expected to have foreign keys or
                // indices.
                final HashSet<TableInfo.ForeignKey> _foreignKeysAppGlobalConfigs
                        = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesAppGlobalConfigs
                        = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAppGlobalConfigs
                        = new TableInfo("app_global_configs",
                        _columnsAppGlobalConfigs,
                        _foreignKeysAppGlobalConfigs, _indicesAppGlobalConfigs);
                final TableInfo _existingAppGlobalConfigs
                        = TableInfo.read(db,
                        "app_global_configs");
                if (!_infoAppGlobalConfigs.equals(_existingAppGlobalConfigs)) {
                    throw new IllegalStateException("Migration didn't properly handle app_global_configs(com.velnevia.apartment.butler.data.db.entity.ConfigEntity).\n"
                            + " Expected:\n" + _infoAppGlobalConfigs + "\n"
                            + " Found:\n" + _existingAppGlobalConfigs);
                }
                final HashMap<String, TableInfo.Column> _columnsSearchHistories
                        = new HashMap<String, TableInfo.Column>(2);
                _columnsSearchHistories.put("timeInMills", new TableInfo
                        .Column(
                        "timeInMills",
                        "INTEGER", true, 1));
                _columnsSearchHistories.put("content", new TableInfo
                        .Column("content",
                        "TEXT", false, 0));
                final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistories
                        = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesSearchHistories
                        = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoSearchHistories
                        = new TableInfo("search_histories",
                        _columnsSearchHistories, _foreignKeysSearchHistories,
                        _indicesSearchHistories);
                final TableInfo _existingSearchHistories
                        = TableInfo.read(db, "search_histories");
                if (!_infoSearchHistories.equals(_existingSearchHistories)) {
                    throw new IllegalStateException("Migration didn't properly handle search_histories(com.velnevia.apartment.butler.data.db.entity.SearchHistoryEntity).\n"
                            + " Expected:\n" + _infoSearchHistories + "\n"
                            + " Found:\n" + _existingSearchHistories);
                }
            }
        }, "7c94c91d49532283ebb390a2cd629359", "6dfca274696acb6780a52f2fdfeda89c");
        // Sends the configured file name and the open callback above to the builder's helper
        // factory.
        final SupportSQLiteOpenHelper.Configuration.Builder builder = SupportSQLiteOpenHelper.Configuration.builder(config.context);
        builder.name(config.name);
        builder.callback(_openCallback);
        return config.sqliteOpenHelperFactory.create(builder.build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        // Only the tables listed here can be observed, so a new table needs adding here to get
        // change notifications.
        return new InvalidationTracker(this, "app_global_configs", "search_histories");
    }

    @Override
    @SuppressWarnings("deprecation")
    public void clearAllTables() {
        // Rejects a call from the main thread unless the database allows main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        // Both DELETEs run between beginTransaction() and setTransactionSuccessful(); the finally block runs even when one
        // of them throws.
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `app_global_configs`");
            _db.execSQL("DELETE FROM `search_histories`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // inTransaction stays true when the caller already had an outer transaction open, so
            // VACUUM is skipped in that case.
            if (!_db.inTransaction()) {
                // VACUUM rewrites the file to release the space freed by the DELETEs, and is
                // skipped inside a transaction.
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public ConfigDao getConfigDao() {
        // Double-checked: the unlocked read returns an existing DAO at once, and the second check
        // under the lock keeps two threads from each creating one.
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
    public SearchHistoryDao searchHistoryDao() {
        // Same double-checked creation as getConfigDao, on the same lock.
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
