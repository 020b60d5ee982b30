/*
 * Static shortcuts that create a Toast and show it at once, long or short, from a string or from a
 * string resource id.
 */
package cn.telmedex.user.util;

import android.content.Context;
import android.widget.Toast;

/**
 * 吐司工具类
 *
 */
public class ToastUtils {

    public static void showLong(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }

    public static void showShort(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(Context context, int resId) {
        // The id is resolved to a string first, and an unknown id throws
        // Resources.NotFoundException.
        Toast.makeText(context, context.getResources().getString(resId), Toast.LENGTH_LONG).show();
    }

    public static void showShort(Context context, int resId) {
        Toast.makeText(context, context.getResources().getString(resId), Toast.LENGTH_SHORT).show();
    }

}
