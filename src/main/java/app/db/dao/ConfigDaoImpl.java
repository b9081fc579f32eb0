/*
 * Stores config entries in the app_global_configs table through Room. The insertion adapter binds
 * each entity's timestamp and its Gson-serialized payload into an INSERT OR IGNORE statement. Both
 * insert methods wrap the adapter call in a transaction, so the returned row id or ids belong to a
 * committed write. clear runs a shared DELETE statement: it acquires the statement before opening
 * the transaction and releases it after the transaction ends, so the compiled statement can be
 * reused by later calls.
 */
package app.db.dao;

import android.arch.persistence.db.SupportSQLiteStatement;
import android.arch.persistence.room.EntityDeletionOrUpdateAdapter;
import android.arch.persistence.room.EntityInsertionAdapter;
import android.arch.persistence.room.RoomDatabase;
import android.arch.persistence.room.SharedSQLiteStatement;

import app.config.converter.ConfigEntityConverter;

import com.velnevia.apartment.butler.data.db.entity.ConfigEntity;

import java.util.List;

public class ConfigDaoImpl extends ConfigDao {
    /**
     * Room database that every statement runs against; insert and clear also open and close their
     * transactions on it.
     */
    public final RoomDatabase __db;

    /**
     * With OR IGNORE, an insert that hits a constraint conflict leaves the existing row in place
     * instead of throwing.
     */
    private final EntityInsertionAdapter<ConfigEntity> __insertionAdapterOfConfigEntity;

    public final SharedSQLiteStatement __preparedStmtOfClear;

    public ConfigDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfConfigEntity = new EntityInsertionAdapter<ConfigEntity>(__db) {
            @Override
            public String createQuery() {
                // The column order here fixes the bind indexes used below: index 1 is timeInMills
                // and index 2 is entity.
                return "INSERT OR IGNORE INTO `app_global_configs`(`timeInMills`,`entity`) VALUES (?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
                stmt.bindLong(1, value.getTimeInMills());
                final String _tmp;
                // The entity column holds the payload as JSON text produced by
                // ConfigEntityConverter, not as separate columns.
                _tmp = ConfigEntityConverter.serialize(value.getEntity());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
            }
        };
        // delete and update adapters are built but not kept
        new EntityDeletionOrUpdateAdapter<ConfigEntity>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `app_global_configs` WHERE `timeInMills` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
                stmt.bindLong(1, value.getTimeInMills());
            }
        };
        new EntityDeletionOrUpdateAdapter<ConfigEntity>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `app_global_configs` SET `timeInMills` = ?,`entity` = ? WHERE `timeInMills` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ConfigEntity value) {
                stmt.bindLong(1, value.getTimeInMills());
                final String _tmp = ConfigEntityConverter.serialize(value.getEntity());
                if (_tmp == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, _tmp);
                }
                // Index 3 is the WHERE key, so the row that gets rewritten is the one whose
                // timestamp equals this entity's own timeInMills.
                stmt.bindLong(3, value.getTimeInMills());
            }
        };
        // Room compiles this statement once and hands it out through acquire and release, so
        // repeated clear calls reuse it.
        this.__preparedStmtOfClear = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // There is no WHERE clause, so every config row is deleted.
                final String _query = "DELETE FROM app_global_configs";
                return _query;
            }
        };
    }

    @Override
    public long insert(ConfigEntity item) {
        // setTransactionSuccessful is reached only if the adapter call returns. If it throws, the
        // finally block ends the transaction without that mark and the insert is rolled back.
        __db.beginTransaction();
        try {
            long _result = __insertionAdapterOfConfigEntity.insertAndReturnId(item);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public List<Long> insert(List<ConfigEntity> items) {
        __db.beginTransaction();
        try {
            // All items are inserted in one transaction, so an exception on any item commits none
            // of them. The returned list holds one id per item, in input order.
            List<Long> _result = __insertionAdapterOfConfigEntity.insertAndReturnIdsList(items);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void clear() {
        // The statement is acquired before the transaction starts and released in the finally
        // block after endTransaction, so it goes back to Room even when the delete throws.
        final SupportSQLiteStatement _stmt = this.__preparedStmtOfClear.acquire();
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            __preparedStmtOfClear.release(_stmt);
        }
    }
}
