/*
 * Thin static wrapper that sends all app logging through Android's Log.d.
 */
package cn.telmedex.user.util;

import android.util.Log;

/**
 * log and debug write the same debug-level line.
 */
public class LogUtils {

    public static void log(String tag, String msg) {
        // String.valueOf passes a null message on as the text "null".
        Log.d(tag, String.valueOf(msg));
    }

    public static void debug(String tag, String msg) {
        log(tag, msg);
    }
}
