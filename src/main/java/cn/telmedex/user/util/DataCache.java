/*
 * Stores strings and JSON-serialized objects in one private SharedPreferences file named by
 * prefsName, through an application context captured once when the class loads. Objects go through
 * JsonUtils on write and read, so getObject and getList return null both for a missing key and for
 * a stored empty string.
 */
package cn.telmedex.user.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import cn.telmedex.user.WumApplication;

import java.util.List;

public class DataCache {

    public static String prefsName = "DataCache";
    private static Context context;
    static {
        context = WumApplication.getInstance().getApplicationContext();
    }

    public static void putString(String key, String value) {
        SharedPreferences.Editor editor = DataCache.
                 context.getSharedPreferences(DataCache.prefsName, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        // apply updates the in-memory copy at once and writes to disk in the background, so a
        // following getString already sees the value.
        editor.apply();
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    private static synchronized String getString(String key, String defValue) {
        SharedPreferences prefs = DataCache.
                context.getSharedPreferences(DataCache.prefsName, Context.MODE_PRIVATE);
        return prefs.getString(key, defValue);
    }

    public static <T> T getObject(String key, Class<?> clazz) {
        String jsonStr = getString(key);
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        return JsonUtils.fromJson(jsonStr, clazz);
    }

    public static <T> List<T> getList(String key, Class<T> clazz) {
        String jsonStr = getString(key);
        if (TextUtils.isEmpty(jsonStr)) {
            return null;
        }
        return JsonUtils.fromJsonList(jsonStr, clazz);
    }

    public static void putObject(String key, Object value) {
        // A null value leaves any earlier entry under the key in place rather than removing it.
        if (value == null) {
            return;
        }
        String jsonStr = JsonUtils.toJson(value);
        putString(key, jsonStr);
    }

    public static boolean clearAll() {
        SharedPreferences.Editor editor = DataCache.
                context.getSharedPreferences(DataCache.prefsName, Context.MODE_PRIVATE).edit();
        editor.clear();
        // commit writes synchronously and reports whether the write succeeded, unlike apply in
        // putString.
        return editor.commit();
    }
}
