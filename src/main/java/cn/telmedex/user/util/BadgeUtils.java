/*
 * Builds and sends a badge-count broadcast for this package's launch activity.
 */
package cn.telmedex.user.util;

import android.content.Context;
import android.content.Intent;

/**
 * 桌面图标角标
 */
public class BadgeUtils {

    /**
     * Sends the launcher badge broadcast for this app's launch activity. iconResId is the app
     * icon the badge belongs to; launchers that take the broadcast find it themselves.
     */
    public static void setBadgeCount(Context context, int count, int iconResId) {
        Intent launchIntent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // Without a launcher entry there is no icon to badge, so nothing is sent.
        if (launchIntent == null || launchIntent.getComponent() == null) {
            return;
        }
        Intent intent = new Intent("android.intent.action.BADGE_COUNT_UPDATE");
        intent.putExtra("badge_count", count);
        intent.putExtra("badge_count_package_name", context.getPackageName());
        intent.putExtra("badge_count_class_name", launchIntent.getComponent().getClassName());
        // An ordinary broadcast: launchers that do not listen for this action ignore it, and no
        // result comes back.
        context.sendBroadcast(intent);
    }
}
