/*
 * Static holder for the Tinker ApplicationLike, plus one-time setup helpers. installTinker and
 * installTinkerWithResultService share one installed flag, so whichever runs first wins and later
 * calls only log a warning. Nothing here resets that flag. setLoadVerifyFlag reads the stored
 * applicationLike, so setApplicationLike must be called before it.
 */
package cn.telmedex.user.util;

import cn.telmedex.user.crash.CrashHandler;
import cn.telmedex.user.tinker.PatchListener;
import cn.telmedex.user.tinker.PatchReporter;
import cn.telmedex.user.tinker.UpgradeListener;
import cn.telmedex.user.service.SampleResultService;

import com.tencent.tinker.entry.ApplicationLike;

/**
 * 补丁管理
 *
 */
public class TinkerManager {
    private static final String TAG = "Tinker.TinkerManager";

    private static ApplicationLike applicationLike;
    private static CrashHandler uncaughtExceptionHandler;

    private static boolean installed = false;

    public static void setApplicationLike(ApplicationLike app) {
        applicationLike = app;
    }

    public static ApplicationLike getApplicationLike() {
        return applicationLike;
    }

    /**
     * Installs a CrashHandler as the default uncaught exception handler once; repeat calls keep
     * the first one.
     */
    public static void initCrashHandler() {
        if (uncaughtExceptionHandler == null) {
            uncaughtExceptionHandler = new CrashHandler();
            Thread.setDefaultUncaughtExceptionHandler(uncaughtExceptionHandler);
        }
    }

    /**
     * @param verify
     */
    public static void setLoadVerifyFlag(boolean verify) {
        // The flag goes to UpgradePatchRetry.setRetryEnable for this application. A
        // NullPointerException follows if setApplicationLike has not been called.
        com.tencent.tinker.lib.util.UpgradePatchRetry.getInstance(applicationLike.getApplication()).setRetryEnable(verify);
    }

    public static void installTinker(ApplicationLike applicationLike) {
        if (installed) {
            com.tencent.tinker.lib.util.TinkerLog.w(TAG, "install tinker, but has installed, ignore");
            return;
        }
        com.tencent.tinker.lib.tinker.TinkerInstaller.install(applicationLike);
        // The flag is set only after install returns, so an exception thrown by install leaves it
        // false and allows another attempt.
        installed = true;
    }

    /**
     * installs tinker with the app's own reporters, listener and result service
     *
     * @param applicationLike
     */
    public static void installTinkerWithResultService(ApplicationLike applicationLike) {
        if (installed) {
            com.tencent.tinker.lib.util.TinkerLog.w(TAG, "install tinker, but has installed, ignore");
            return;
        }
        // The patch listener, upgrade listener and reporter each get the application from
        // applicationLike, and a new UpgradePatch handles the patching.
        com.tencent.tinker.lib.tinker.TinkerInstaller.install(
                applicationLike,
                new PatchListener(applicationLike.getApplication()),
                new UpgradeListener(applicationLike.getApplication()),
                new PatchReporter(applicationLike.getApplication()),
                SampleResultService.class,
                new com.tencent.tinker.lib.patch.UpgradePatch()
        );
        installed = true;
    }

}
