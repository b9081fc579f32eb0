package com.velnevia.apartment.butler.data.db;

import android.arch.persistence.room.Room;
import android.arch.persistence.room.RoomDatabase;

import android.app.Application;

import app.db.dao.ConfigDao;
import app.db.dao.SearchHistoryDao;

public abstract class AppDatabase extends RoomDatabase {

    public abstract ConfigDao getConfigDao();

    public abstract SearchHistoryDao searchHistoryDao();

    public static AppDatabase buildDatabase(Application context) {
        return Room.databaseBuilder(context, AppDatabase.class, "apartment_butler.db").build();
    }

    /** 清空所有表 */
    @Override
    public void clearAllTables() {
        // AppDatabase_Impl overrides clearAllTables with its own SQL, so this DAO-based body does not run for
        // it.
        getConfigDao().clear();
        searchHistoryDao().clear();
    }
}
