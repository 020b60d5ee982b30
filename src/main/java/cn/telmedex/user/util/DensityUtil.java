/*
 * Static conversions between dp, sp and px, using the current resources' display metrics. The sp
 * conversions use scaledDensity, so the user's font-size setting counts.
 */
package cn.telmedex.user.util;

import android.content.Context;
import android.util.DisplayMetrics;

/**
 * dp / sp / px 换算。dp2px, dpToPx and toPx are one conversion; so are px2sp and convertToSp.
 */
public class DensityUtil {

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the cast rounds positive values to the nearest pixel. For example, 10
        // dp at density 2.75 is 27.5, which gives 28.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static int dpToPx(Context context, float dp) {
        return dp2px(context, dp);
    }

    public static int toPx(Context context, int dp) {
        return dp2px(context, dp);
    }

    public static float sp2px(Context context, float sp) {
        // Not rounded, unlike dp2px, so callers get a fractional pixel size.
        return sp * context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static float px2sp(Context context, float px) {
        return px / context.getResources().getDisplayMetrics().scaledDensity;
    }

    public static float convertToSp(Context context, float px) {
        return px2sp(context, px);
    }

    /**
     * 屏幕宽高（px）：[0] 宽，[1] 高
     */
    public static int[] getScreenSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels};
    }
}
