package app.db.dao;

import a.a.c.b.f_2;
import a.a.c.b.j_2;

import app.config.converter.ConfigEntityConverter;

import com.velnevia.apartment.butler.data.db.entity.ConfigEntity;

import java.util.List;

public class ConfigDaoImpl extends ConfigDao {
    public final f_2 __db;

    private final a.a.c.b.c_2<ConfigEntity> __insertionAdapterOfConfigEntity;

    public final j_2 __preparedStmtOfClear;

    public ConfigDaoImpl(f_2 __db) {
        this.__db = __db;
        this.__insertionAdapterOfConfigEntity = new a.a.c.b.c_2<ConfigEntity>(__db) {
            @Override
            public String d() {
                return "INSERT OR IGNORE INTO `app_global_configs`(`timeInMills`,`entity`) VALUES (?,?)";
            }

            @Override
            public void a(a.a.c.a.f_2 stmt, ConfigEntity value) {
                stmt.a(1, value.getTimeInMills());
                final String _tmp;
                _tmp = ConfigEntityConverter.serialize(value.getEntity());
                if (_tmp == null) {
                    stmt.b(2);
                } else {
                    stmt.a(2, _tmp);
                }
            }
        };
        // delete and update adapters are built but not kept
        new a.a.c.b.b_2<ConfigEntity>(__db) {
            @Override
            public String d() {
                return "DELETE FROM `app_global_configs` WHERE `timeInMills` = ?";
            }
        };
        new a.a.c.b.b_2<ConfigEntity>(__db) {
            @Override
            public String d() {
                return "UPDATE OR ABORT `app_global_configs` SET `timeInMills` = ?,`entity` = ? WHERE `timeInMills` = ?";
            }
        };
        this.__preparedStmtOfClear = new j_2(__db) {
            @Override
            public String d() {
                final String _query = "DELETE FROM app_global_configs";
                return _query;
            }
        };
    }

    @Override
    public long insert(ConfigEntity item) {
        __db.b();
        try {
            long _result = __insertionAdapterOfConfigEntity.a(item);
            __db.j();
            return _result;
        } finally {
            __db.d();
        }
    }

    @Override
    public List<Long> insert(List<ConfigEntity> items) {
        __db.b();
        try {
            List<Long> _result = __insertionAdapterOfConfigEntity.a(items);
            __db.j();
            return _result;
        } finally {
            __db.d();
        }
    }

    @Override
    public void clear() {
        final a.a.c.a.f_2 _stmt = this.__preparedStmtOfClear.a();
        __db.b();
        try {
            _stmt.K();
            __db.j();
        } finally {
            __db.d();
            __preparedStmtOfClear.a(_stmt);
        }
    }
}
