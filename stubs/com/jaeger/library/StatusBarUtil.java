// Stand-in for StatusBarUtil (com.jaeger.library): lets the content draw under a see-through status bar.
package com.jaeger.library;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public class StatusBarUtil {
    private static final int DEFAULT_ALPHA = 112;
    private static final String SHADE_TAG = "StatusBarUtil.shade";
    private static final String OFFSET_TAG = "StatusBarUtil.offset";

    /**
     * From Android 4.4 on, the window content starts at the top of the screen behind the status bar,
     * which gets a half-dark shade; needOffsetView, when given, is moved down by the status bar
     * height (once).
     */
    public static void setTranslucentForImageViewInFragment(Activity activity, View needOffsetView) {
        if (Build.VERSION.SDK_INT < 19) {
            return;
        }
        Window window = activity.getWindow();
        if (Build.VERSION.SDK_INT >= 21) {
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        } else {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        }
        int statusBarHeight = getStatusBarHeight(activity);
        ViewGroup decor = (ViewGroup) window.getDecorView();
        View shade = decor.findViewWithTag(SHADE_TAG);
        if (shade == null) {
            shade = new View(activity);
            shade.setTag(SHADE_TAG);
            decor.addView(shade, new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight, Gravity.TOP));
        }
        shade.setBackgroundColor(Color.argb(DEFAULT_ALPHA, 0, 0, 0));
        if (needOffsetView != null && needOffsetView.getTag() != OFFSET_TAG) {
            ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) needOffsetView.getLayoutParams();
            lp.topMargin += statusBarHeight;
            needOffsetView.setLayoutParams(lp);
            needOffsetView.setTag(OFFSET_TAG);
        }
    }

    private static int getStatusBarHeight(Activity activity) {
        int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? activity.getResources().getDimensionPixelSize(id) : 0;
    }
}
