/*
 * Static wrappers over one private SharedPreferences file, named by PREFERENCE_NAME and opened
 * from the application context captured when the class loads. Each put writes one key and applies
 * it asynchronously. Each get reads with a default: the caller's, or else null for strings, -1 for
 * int, long and float, and false for booleans. clear removes every key and commits synchronously,
 * returning whether the write succeeded.
 */
package cn.telmedex.user.util;

import android.content.Context;
import android.content.SharedPreferences;

import cn.telmedex.user.WumApplication;

public class PreferenceUtils {

    /**
     * This field is public and not final, so reassigning it sends every later read and write to a
     * different file.
     */
    public static String PREFERENCE_NAME = "WumPreferences";

    /**
     * Resolved during class initialization, so WumApplication.getInstance must already return the
     * running application before any method here is first used.
     */
    private static Context context = WumApplication.getInstance().getApplicationContext();

    public static void putString(String key, String value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putString(key, value);
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // get right afterwards already sees the new value.
        editor.apply();
    }

    public static String getString(String key) {
        return getString(key, null);
    }

    /**
     * Only the getters that take a default are synchronized, on the class lock; the puts are not.
     */
    public synchronized static String getString(String key, String defValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getString(key, defValue);
    }

    public static void putInt(String key, int value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public static int getInt(String key) {
        // Because the default is -1, a stored -1 can't be told apart from a missing key. The same
        // holds for getLong and getFloat.
        return getInt(key, -1);
    }

    public synchronized static int getInt(String key, int defValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getInt(key, defValue);
    }

    public static void putLong(String key, long value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putLong(key, value);
        editor.apply();
    }

    public static long getLong(String key) {
        return getLong(key, -1);
    }

    public synchronized static long getLong(String key, long defValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getLong(key, defValue);
    }

    public static void putFloat(String key, float value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putFloat(key, value);
        editor.apply();
    }

    public static float getFloat(String key) {
        return getFloat(key, -1f);
    }

    public synchronized static float getFloat(String key, float defValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getFloat(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public synchronized static boolean getBoolean(String key, boolean defValue) {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        return settings.getBoolean(key, defValue);
    }

    public static boolean clear() {
        SharedPreferences settings = context.getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
        editor.clear();
        // commit blocks until the write finishes and returns false if it fails, unlike the puts,
        // which use apply.
        return editor.commit();
    }

}
