/*
 * A lazily built, process-wide SQLiteOpenHelper for wum.db that owns the single SearchHistoryDao.
 * The table is created the first time a DAO call opens the database, not when the instance is
 * built.
 */
package cn.telmedex.user.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import cn.telmedex.user.util.AppHolder;

/**
 * 本地数据库 (SQLite file "wum.db"); only the shop search history lives here.
 * Called off the main thread.
 */
public class WumDataBase extends SQLiteOpenHelper {

    private static final String DATABASE_NAME = "wum.db";
    private static final int DATABASE_VERSION = 1;

    /**
     * volatile lets the double-checked lock publish a fully built instance to other threads.
     */
    private static volatile WumDataBase instance;

    private final SearchHistoryDao searchHistoryDao;

    private WumDataBase(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        searchHistoryDao = new SearchHistoryDao(this);
    }

    public static WumDataBase getInstance() {
        if (instance == null) {
            synchronized (WumDataBase.class) {
                if (instance == null) {
                    // AppHolder.context must be set before the first call.
                    instance = new WumDataBase(AppHolder.context);
                }
            }
        }
        return instance;
    }

    public SearchHistoryDao getSearchHistoryDao() {
        return searchHistoryDao;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // SQLiteOpenHelper runs this once, when the database file is first created.
        db.execSQL(SearchHistoryDao.CREATE_TABLE);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Only version 1 exists.
    }
}
