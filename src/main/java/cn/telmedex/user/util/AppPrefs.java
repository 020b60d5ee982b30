/*
 * Keeps app-wide flags and counters in one private SharedPreferences file, opened through
 * AppHolder.context, which must be set before any method here runs. Every call looks the file up
 * again through prefs(), and this class caches nothing. Alias methods pass straight through, so
 * either name can be used. Single-value writes use apply, which changes memory at once and writes
 * to disk later. clear and clearUserData use commit, which writes before it returns.
 */
package cn.telmedex.user.util;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.tencent.tinker.lib.tinker.Tinker;

/**
 * The app's flags and counters, in their own SharedPreferences file "AppPrefs", so that
 * PreferenceUtils.clear() (the token file) leaves them alone. Where callers use two names for one
 * value, both read and write the same key.
 */
public class AppPrefs {

    private static final String PREFS_NAME = "AppPrefs";

    private static final String KEY_LOGIN = "isLogin";
    private static final String KEY_FIRST_LAUNCH = "firstLaunch";
    private static final String KEY_REGISTRATION_ID = "registrationId";
    private static final String KEY_BADGE_COUNT = "badgeCount";
    private static final String KEY_BIND_PHONE = "bindPhone";
    private static final String KEY_DEX_UPDATED = "dexUpdated";

    /**
     * Within a process, getSharedPreferences returns the same instance for the same name, so
     * repeated calls are cheap.
     */
    private static SharedPreferences prefs() {
        return AppHolder.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * 是否已登录
     */
    public static boolean isLoggedIn() {
        return prefs().getBoolean(KEY_LOGIN, false);
    }

    public static boolean isLogin() {
        return isLoggedIn();
    }

    /**
     * Re-reads the login state after the token under "accessToken" has been written: logged in
     * while that token is non-empty.
     */
    public static void refresh() {
        // An empty or missing token stores false, so isLoggedIn follows the token rather than any
        // earlier value of the flag.
        boolean loggedIn = !TextUtils.isEmpty(PreferenceUtils.getString("accessToken"));
        prefs().edit().putBoolean(KEY_LOGIN, loggedIn).apply();
    }

    /**
     * 清除全部
     */
    public static void clear() {
        prefs().edit().clear().commit();
    }

    /**
     * Drops what belongs to the logged-in user: the login flag, the bind-phone flag and the
     * badge count. The first-launch flag and the push registration id stay.
     */
    public static void clearUserData() {
        // Uses commit rather than apply, so a read made right after this call already sees the
        // cleared values.
        prefs().edit().remove(KEY_LOGIN).remove(KEY_BIND_PHONE).remove(KEY_BADGE_COUNT).commit();
    }

    public static void clearUserInfo() {
        clearUserData();
    }

    /**
     * 推送注册ID
     */
    public static String getRegistrationId() {
        // Null until setRegistrationId has run once.
        return prefs().getString(KEY_REGISTRATION_ID, null);
    }

    public static String getRegisterId() {
        return getRegistrationId();
    }

    public static void setRegistrationId(String registrationId) {
        prefs().edit().putString(KEY_REGISTRATION_ID, registrationId).apply();
    }

    public static void saveRegistrationId(String registrationId) {
        setRegistrationId(registrationId);
    }

    /**
     * 角标数量（未读消息数）
     */
    public static int getBadgeCount() {
        // 0 until saveBadgeCount is called, and again after clearUserData.
        return prefs().getInt(KEY_BADGE_COUNT, 0);
    }

    public static int getUnreadCount() {
        return getBadgeCount();
    }

    public static void saveBadgeCount(int count) {
        prefs().edit().putInt(KEY_BADGE_COUNT, count).apply();
    }

    public static void setUnreadCount(int count) {
        saveBadgeCount(count);
    }

    public static boolean isFirstLaunch() {
        // Defaults to true, so a fresh install reports a first launch until setFirstLaunch(false)
        // is stored. clearUserData keeps this flag, while clear resets it.
        return prefs().getBoolean(KEY_FIRST_LAUNCH, true);
    }

    public static void setFirstLaunch(boolean firstLaunch) {
        prefs().edit().putBoolean(KEY_FIRST_LAUNCH, firstLaunch).apply();
    }

    public static boolean isBindPhone() {
        // False by default, and false again after clearUserData.
        return prefs().getBoolean(KEY_BIND_PHONE, false);
    }

    public static void setBindPhone(boolean bindPhone) {
        prefs().edit().putBoolean(KEY_BIND_PHONE, bindPhone).apply();
    }

    /**
     * Hot-fix patches are on while Tinker is enabled for the app (TelmeDexApplication's flags).
     */
    public static boolean isPatchEnabled() {
        // Asks Tinker on each call; nothing about this is stored in the prefs file.
        return Tinker.with(AppHolder.context).isTinkerEnabled();
    }

    /**
     * Records that a dex patch has been handed to Tinker.
     */
    public static void markDexUpdated() {
        prefs().edit().putBoolean(KEY_DEX_UPDATED, true).apply();
    }

    /**
     * 状态栏高度（px），取不到时为 0
     */
    public static int getStatusBarHeight(Context context) {
        // getIdentifier looks up the system dimen by name and returns 0 when it does not exist,
        // which makes this method return 0.
        int resourceId = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return resourceId > 0 ? context.getResources().getDimensionPixelSize(resourceId) : 0;
    }

    /**
     * Whether one of this app's tasks has an activity of the given package at its base.
     */
    public static boolean isAppRunning(Context context, String packageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // Checks at most the first 100 tasks returned. A task whose baseActivity is null is
        // skipped.
        for (ActivityManager.RunningTaskInfo info : am.getRunningTasks(100)) {
            if (info.baseActivity != null && packageName.equals(info.baseActivity.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 权限被拒绝时的提示框，不可取消，按钮交给 listener
     */
    public static void showPermissionDialog(Activity activity, DialogInterface.OnClickListener listener) {
        // Because the dialog is not cancelable, back presses and outside taps leave it open, so
        // the button is the only way to close it.
        new AlertDialog.Builder(activity)
                .setTitle("权限申请")
                .setMessage("缺少必要的权限，请在设置中开启后重试")
                .setCancelable(false)
                .setPositiveButton("确定", listener)
                .show();
    }
}
