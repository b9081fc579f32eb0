package com.velnevia.apartment.butler.data.db;

import a.a.c.b.e_2;
import a.a.c.b.f_2;

import android.app.Application;

import app.db.dao.ConfigDao;
import app.db.dao.SearchHistoryDao;

public abstract class AppDatabase extends f_2 {

    public abstract ConfigDao getConfigDao();

    public abstract SearchHistoryDao getSearchHistoryDao();

    public static AppDatabase buildDatabase(Application context) {
        return e_2.a(context, AppDatabase.class, "apartment_butler.db").a();
    }

    /** 清空所有表 */
    public void k() {
        // AppDatabase_Impl overrides k with its own SQL, so this DAO-based body does not run for
        // it.
        getConfigDao().clear();
        getSearchHistoryDao().clear();
    }
}
