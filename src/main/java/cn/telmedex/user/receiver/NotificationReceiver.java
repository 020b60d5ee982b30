/*
 * Opens the screen chosen by PushMessageReceiver after a notification is tapped. It reads the
 * "pBundle" extra, whose "className" names the target activity. The route depends on whether the
 * app process is already running.
 */
package cn.telmedex.user.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.util.AppPrefs;

/**
 * 接收Notification.Builder发送过来的Intent，选择最佳路线
 */
public class NotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        //判断MainActivity是否活动
        if (AppPrefs.isAppRunning(context, context.getPackageName())) {
            try {
                Intent intentHome = new Intent(context, MainActivity.class);
                intentHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                Bundle resultBundle = intent.getBundleExtra("pBundle");
                Class targetClass = Class.forName(resultBundle.getString("className"));
                Intent targetIntent = new Intent(context, targetClass);
                targetIntent.putExtra("pBundle", resultBundle);
                // The last intent ends on top, so the target shows over MainActivity and back
                // returns home.
                context.startActivities(new Intent[]{intentHome, targetIntent});
            } catch (Exception e) {
                // Any failure, such as a missing bundle or an unknown class name, falls back to
                // opening MainActivity alone.
                Intent intentHome = new Intent(context, MainActivity.class);
                intentHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intentHome);
            }
        } else {
            Intent intentStart = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
            intentStart.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
            // When the app isn't running it is launched normally, with the bundle passed under
            // "parameterExtraBundle" for the launch activity.
            intentStart.putExtra("parameterExtraBundle", intent.getBundleExtra("pBundle"));
            context.startActivity(intentStart);
        }
    }
}
