/*
 * Reports whether the device has a connected network and whether that network is Wi-Fi. Both
 * checks read the active network from the system ConnectivityManager through one private helper,
 * and isNetworkAvailable is the same check as isNetworkConnected.
 */
package cn.telmedex.user.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtils {

    /**
     * 是否有可用网络
     */
    public static boolean isNetworkConnected(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        // No active network (null) counts as not connected.
        return info != null && info.isConnected();
    }

    public static boolean isNetworkAvailable(Context context) {
        return isNetworkConnected(context);
    }

    /**
     * 当前是否为WiFi连接
     */
    public static boolean isWifi(Context context) {
        NetworkInfo info = getActiveNetworkInfo(context);
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }

    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager service is treated like having no active network, so
        // callers get false rather than an exception.
        return cm == null ? null : cm.getActiveNetworkInfo();
    }
}
