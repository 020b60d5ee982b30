/*
 * Static version helpers. Every string comes from BuildConfig.VERSION_NAME, which is fixed at
 * build time, so the patch dex name, the APK file tag and the version shown always agree.
 * getSdkVersion gives the device's API level.
 */
package cn.telmedex.user.util;

import android.os.Build;

import cn.telmedex.user.BuildConfig;

public class AppInfoUtil {

    /**
     * 当前版本名，如 2.0.2
     */
    public static String getVersionName() {
        return BuildConfig.VERSION_NAME;
    }

    /**
     * The version as it appears in the Tinker dex file names (demoapp_2.0.2_dex.zip).
     */
    public static String getVersion() {
        return getVersionName();
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Tag in the downloaded APK's file name (telmedex_2.0.2.apk).
     */
    public static String getFileTag() {
        return getVersionName();
    }
}
