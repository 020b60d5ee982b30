/*
 * Builds its content in code: a rounded, translucent dark 80dp square with a spinner in the
 * middle, on a transparent window.
 */
package cn.telmedex.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import cn.telmedex.user.util.DensityUtil;

/**
 * Small modal spinner shown while a request runs. Touches outside do not close it.
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because Android rejects window feature requests after
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int size = DensityUtil.dp2px(getContext(), 80);
        int padding = DensityUtil.dp2px(getContext(), 20);
        FrameLayout box = new FrameLayout(getContext());
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(DensityUtil.dp2px(getContext(), 8));
        box.setBackground(background);
        box.setPadding(padding, padding, padding, padding);
        // The spinner's side is 80 - 2 × 20 = 40dp, which exactly fills the padded inner area.
        box.addView(new ProgressBar(getContext()), new FrameLayout.LayoutParams(size - 2 * padding, size - 2 * padding, Gravity.CENTER));
        setContentView(box, new FrameLayout.LayoutParams(size, size));
        Window window = getWindow();
        if (window != null) {
            // The transparent window shows only the rounded box, without the default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // Only outside touches are blocked; the back key still cancels, since setCancelable is not
        // changed here.
        setCanceledOnTouchOutside(false);
    }
}
