/*
 * Wraps the handler that was the default at construction. Each uncaught exception is logged with
 * its thread name and then passed on, so the usual crash handling still runs.
 */
package cn.telmedex.user.crash;

import android.util.Log;

/**
 * 全局异常：logs an uncaught exception, then hands it to the handler that was installed before.
 */
public class CrashHandler implements Thread.UncaughtExceptionHandler {

    private static final String TAG = "Tinker.CrashHandler";

    private final Thread.UncaughtExceptionHandler defaultHandler;

    public CrashHandler() {
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        Log.e(TAG, "uncaught exception in thread " + thread.getName(), ex);
        // With no earlier handler, the exception is only logged.
        if (defaultHandler != null) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
