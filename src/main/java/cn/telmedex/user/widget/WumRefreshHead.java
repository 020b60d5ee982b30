/*
 * Pull-to-refresh header for SmartRefreshLayout, built in code: a centred row with a small
 * progress spinner and a status line. The refresh layout calls onStateChanged as the pull moves
 * through its states and onFinish when the refresh ends. These two methods are the only places
 * where the spinner and the text change.
 */
package cn.telmedex.user.widget;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.telmedex.user.util.DensityUtil;

import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;
import com.scwang.smart.refresh.layout.simple.SimpleComponent;

/**
 * The app's pull-to-refresh header: a spinner and a line of text that follows the refresh state.
 */
public class WumRefreshHead extends SimpleComponent implements RefreshHeader {

    private final TextView titleText;
    private final ProgressBar progressBar;

    public WumRefreshHead(Context context) {
        super(context, null, 0);
        // Translate style moves the header along with the content as it is pulled.
        mSpinnerStyle = SpinnerStyle.Translate;
        // The 20 dp top and bottom padding sets the header's height.
        int padding = DensityUtil.dp2px(context, 20);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.HORIZONTAL);
        content.setGravity(Gravity.CENTER_VERTICAL);
        content.setPadding(0, padding, 0, padding);

        progressBar = new ProgressBar(context);
        // Hidden at first; it appears only from release until the refresh finishes.
        progressBar.setVisibility(View.GONE);
        LinearLayout.LayoutParams progressParams = new LinearLayout.LayoutParams(DensityUtil.dp2px(context, 20), DensityUtil.dp2px(context, 20));
        progressParams.rightMargin = DensityUtil.dp2px(context, 10);
        content.addView(progressBar, progressParams);

        titleText = new TextView(context);
        titleText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        titleText.setTextColor(Color.parseColor("#666666"));
        titleText.setText("下拉可以刷新");
        content.addView(titleText);

        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // Uses RelativeLayout params because SimpleComponent is a RelativeLayout; the rule centres
        // the row in the header.
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(content, params);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout refreshLayout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        switch (newState) {
            // The idle and early-pull states hide the spinner again after a previous refresh.
            case None:
            case PullDownToRefresh:
                progressBar.setVisibility(View.GONE);
                titleText.setText("下拉可以刷新");
                break;
            // The spinner is left alone here, since the pull state has already hidden it.
            case ReleaseToRefresh:
                titleText.setText("释放立即刷新");
                break;
            // Both the released and the refreshing states show the spinner, so it appears as soon
            // as the finger lifts.
            case RefreshReleased:
            case Refreshing:
                progressBar.setVisibility(View.VISIBLE);
                titleText.setText("正在刷新...");
                break;
            // Any other state leaves the header as it is.
            default:
                break;
        }
    }

    /**
     * Shows the result and keeps the header open for another 500 ms.
     */
    @Override
    public int onFinish(@NonNull RefreshLayout refreshLayout, boolean success) {
        progressBar.setVisibility(View.GONE);
        titleText.setText(success ? "刷新完成" : "刷新失败");
        // The layout waits this many milliseconds before closing, which gives time to read the
        // result text.
        return 500;
    }
}
