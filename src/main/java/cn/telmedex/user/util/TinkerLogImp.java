/*
 * Tinker logging backend that forwards messages to android.util.Log, filtered by one process-wide
 * static level. When arguments are given, messages are formatted with String.format. The level
 * starts at 0, so everything is logged until setLevel raises it. LEVEL_NONE silences every method
 * but printErrStackTrace, which ignores the level.
 */
package cn.telmedex.user.util;

import android.util.Log;

/**
 * Tinker 日志输出
 *
 */
public class TinkerLogImp implements com.tencent.tinker.lib.util.TinkerLog.TinkerLogImp {

    public static final int LEVEL_VERBOSE = 0;
    public static final int LEVEL_DEBUG = 1;
    public static final int LEVEL_INFO = 2;
    public static final int LEVEL_WARNING = 3;
    public static final int LEVEL_ERROR = 4;
    public static final int LEVEL_NONE = 5;

    private static final String TAG = "Tinker.MyLogImp";
    /**
     * Static, so it is shared by all instances; its default of 0 equals LEVEL_VERBOSE.
     */
    private static int level;

    public static int getLevel() {
        return level;
    }

    public static void setLevel(int level) {
        TinkerLogImp.level = level;
        // The change itself is logged as a warning straight through Log, so it is written whatever
        // the new level is.
        Log.w(TAG, "new log level: " + level);
    }

    @Override
    public void v(String tag, String msg, Object... objects) {
        // Each method logs only when level is at or below its own threshold: v is verbose, d
        // debug, i info, w warning, e error. When objects is null, msg is logged unformatted, so a
        // literal % stays as is.
        if (level <= LEVEL_VERBOSE)
            Log.v(tag, objects != null ? String.format(msg, objects) : msg);
    }

    @Override
    public void i(String tag, String msg, Object... objects) {
        if (level <= LEVEL_INFO)
            Log.i(tag, objects != null ? String.format(msg, objects) : msg);
    }

    @Override
    public void w(String tag, String msg, Object... objects) {
        if (level <= LEVEL_WARNING)
            Log.w(tag, objects != null ? String.format(msg, objects) : msg);
    }

    @Override
    public void d(String tag, String msg, Object... objects) {
        if (level <= LEVEL_DEBUG)
            Log.d(tag, objects != null ? String.format(msg, objects) : msg);
    }

    @Override
    public void e(String tag, String msg, Object... objects) {
        // At LEVEL_ERROR (4) only e passes; at LEVEL_NONE (5) even e is dropped.
        if (level <= LEVEL_ERROR)
            Log.e(tag, objects != null ? String.format(msg, objects) : msg);
    }

    @Override
    public void printErrStackTrace(String tag, Throwable t, String msg, Object... objects) {
        if (objects != null) {
            msg = String.format(msg, objects);
        }
        // A null msg is written as an empty string, and two spaces separate the message from the
        // stack trace.
        Log.e(tag, (msg == null ? "" : msg) + "  " + Log.getStackTraceString(t));
    }
}
