package cn.telmedex.user.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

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
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int size = dp(80);
        int padding = dp(20);
        FrameLayout box = new FrameLayout(getContext());
        GradientDrawable background = new GradientDrawable();
        background.setColor(Color.parseColor("#99000000"));
        background.setCornerRadius(dp(8));
        box.setBackground(background);
        box.setPadding(padding, padding, padding, padding);
        box.addView(new ProgressBar(getContext()), new FrameLayout.LayoutParams(size - 2 * padding, size - 2 * padding, Gravity.CENTER));
        setContentView(box, new FrameLayout.LayoutParams(size, size));
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        setCanceledOnTouchOutside(false);
    }

    private int dp(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext().getResources().getDisplayMetrics());
    }
}
