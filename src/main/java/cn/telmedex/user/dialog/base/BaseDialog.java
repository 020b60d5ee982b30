/*
 * Base for custom dialogs. onCreate removes the title bar, installs the view that the subclass
 * returns from createContentView, and sets the window width to 95% of the screen width. It then
 * calls onViewReady, so subclasses can bind data or replace the window settings once the view
 * exists. setFullScreen is a helper that subclasses call from onViewReady.
 */
package cn.telmedex.user.dialog.base;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

/**
 * 自定义Dialog基类
 */

public abstract class BaseDialog extends Dialog {

    public Context context;

    public BaseDialog(Context context) {
        super(context);
        this.context = context;
    }

    public BaseDialog(Context context, int themeResId) {
        super(context, themeResId);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LayoutInflater inflater = LayoutInflater.from(context);
        // The title feature must be requested before setContentView; Android throws if it is
        // requested after content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(createContentView(inflater));
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        // For example, a 1080-pixel-wide display gives a dialog width of (int)(1080 × 0.95) = 1026
        // pixels.
        lp.width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.95); // 宽度
        window.setAttributes(lp);
        // Runs last so a subclass can override the width and gravity set above.
        onViewReady();
    }

    /**
     * 创建Dialog的ContentView
     * @param inflater
     * @return
     */
    public abstract View createContentView(LayoutInflater inflater);

    /**
     * 初始化一些组件与逻辑
     */
    public abstract void onViewReady();

    /**
     * 设置是否为全屏模式
     */
    protected void setFullScreen() {
        if (getWindow() != null) {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
    }

}
