/*
 * Reads and writes shop search keywords through the shared SQLiteOpenHelper, getting the database
 * on every call. Queries return entities ordered by id. Insert and delete take an entity but use
 * only its keyword.
 */
package cn.telmedex.user.database;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteOpenHelper;

import cn.telmedex.user.ui.entity.shop.search.ShopSearchHistoryEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索历史：table search_history (id, keyWord). Each keyword is stored once (the caller inserts
 * only new ones) and is the row's key for delete; SQLite assigns the id. Values go in as query
 * arguments.
 */
public class SearchHistoryDao {

    static final String TABLE = "search_history";
    /**
     * Executed by WumDataBase.onCreate. INTEGER PRIMARY KEY makes id the rowid, so an insert
     * without an id gets a new one.
     */
    static final String CREATE_TABLE = "CREATE TABLE " + TABLE + " (id INTEGER PRIMARY KEY, keyWord TEXT)";

    private final SQLiteOpenHelper helper;

    /**
     * Package-private, so only classes in this package, such as WumDataBase, create it.
     */
    SearchHistoryDao(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    public List<ShopSearchHistoryEntity> queryAll() {
        // Null selection and arguments select every row.
        return query(null, null);
    }

    public List<ShopSearchHistoryEntity> queryByKeyword(String keyword) {
        // Returns an empty list when the keyword is not stored.
        return query("keyWord = ?", new String[]{keyword});
    }

    public void insert(ShopSearchHistoryEntity entity) {
        ContentValues values = new ContentValues();
        values.put("keyWord", entity.getKeyWord());
        // Does not check for duplicates: inserting the same keyword twice stores two rows.
        helper.getWritableDatabase().insert(TABLE, null, values);
    }

    public void delete(ShopSearchHistoryEntity entity) {
        // Removes every row with that keyword, duplicates included.
        helper.getWritableDatabase().delete(TABLE, "keyWord = ?", new String[]{entity.getKeyWord()});
    }

    private List<ShopSearchHistoryEntity> query(String selection, String[] selectionArgs) {
        List<ShopSearchHistoryEntity> list = new ArrayList<>();
        Cursor cursor = helper.getReadableDatabase().query(TABLE, new String[]{"id", "keyWord"},
                selection, selectionArgs, null, null, "id");
        try {
            while (cursor.moveToNext()) {
                ShopSearchHistoryEntity entity = new ShopSearchHistoryEntity();
                entity.setId(cursor.getLong(0));
                entity.setKeyWord(cursor.getString(1));
                list.add(entity);
            }
        } finally {
            // Closing in finally releases the cursor even if reading a row throws.
            cursor.close();
        }
        return list;
    }
}
