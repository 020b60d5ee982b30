/*
 * Measures and empties the cache folders. getCacheSize sums file sizes recursively over the
 * internal cache dir, plus the external one when mounted, then formats the total. clearCache
 * deletes the contents of the same dirs.
 */
package cn.telmedex.user.util;

import android.content.Context;
import android.os.Environment;

import java.io.File;
import java.math.BigDecimal;

/**
 * 缓存大小与清除：the app's internal cache dir and, when mounted, its external cache dir.
 */
public class CacheUtil {

    /**
     * 缓存大小，如 "0KB"、"1.25MB"
     */
    public static String getCacheSize(Context context) {
        long size = getFolderSize(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            // getExternalCacheDir can still return null here, and getFolderSize counts null as 0.
            size += getFolderSize(context.getExternalCacheDir());
        }
        return formatSize(size);
    }

    /**
     * 清除缓存
     */
    public static void clearCache(Context context) {
        deleteContents(context.getCacheDir());
        if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            deleteContents(context.getExternalCacheDir());
        }
    }

    private static long getFolderSize(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        // listFiles returns null on an I/O error or for an unreadable folder, which counts as 0
        // bytes.
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                size += getFolderSize(child);
            }
        }
        return size;
    }

    private static void deleteContents(File dir) {
        if (dir == null || !dir.isDirectory()) {
            return;
        }
        File[] children = dir.listFiles();
        if (children != null) {
            for (File child : children) {
                // Children are deleted first so each folder is empty before its own delete. The
                // cache dirs themselves are kept.
                deleteContents(child);
                child.delete();
            }
        }
    }

    private static String formatSize(long size) {
        double kb = size / 1024d;
        // Anything under 1024 bytes shows as 0KB. For example, 1536 bytes gives 1.5, shown as
        // 1.50KB because of scale 2.
        if (kb < 1) {
            return "0KB";
        }
        if (kb < 1024) {
            return new BigDecimal(kb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
        }
        double mb = kb / 1024d;
        // Example: 1310720 bytes is 1280 KB, which is 1.25 MB and shows as 1.25MB.
        if (mb < 1024) {
            return new BigDecimal(mb).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
        }
        return new BigDecimal(mb / 1024d).setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
    }
}
