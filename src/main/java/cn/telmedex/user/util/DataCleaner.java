/*
 * A lazily created singleton whose clearAll wipes locally stored preferences by clearing the
 * PreferenceUtils store and then AppPrefs.
 */
package cn.telmedex.user.util;

/**
 * 清除数据
 *
 */

public class DataCleaner {

    private DataCleaner() {
    }

    private static DataCleaner instance;

    public static DataCleaner getInstance() {
        if (instance == null) {
            synchronized (DataCleaner.class) {
                if (instance == null) {
                    instance = new DataCleaner();
                }
            }
        }
        return instance;
    }

    /**
     * 清除本地保存的偏好数据
     */
    public void clearAll() {
        // PreferenceUtils.clear commits synchronously, and its boolean result is ignored here.
        PreferenceUtils.clear();
        AppPrefs.clear();
    }

}
