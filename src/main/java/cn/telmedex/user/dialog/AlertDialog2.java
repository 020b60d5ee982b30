/*
 * Shows a confirm/cancel alert configured through a nested Builder: callers set texts, button
 * visibility, cancelability and listeners, then call create. createContentView supplies the
 * dialog_alert layout. onViewReady sizes the window to 80% of screen width, copies the Builder's
 * values onto the title, content and two button views, and routes both button clicks to onClick.
 * onClick dismisses first and then invokes the matching listener, if one is set.
 */
package cn.telmedex.user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.dialog.base.BaseDialog;

public class AlertDialog2 extends BaseDialog implements View.OnClickListener {

    /**
     * Holds every setting. Texts are applied in onViewReady, while listeners are looked up at each
     * click, so a listener set on the Builder after showing still takes effect.
     */
    private Builder builder;

    public AlertDialog2(Builder builder) {
        super(builder.getContext());
        this.builder = builder;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_alert, null);
    }

    @Override
    public void onViewReady() {
        // 设置对话框的宽
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // 获取屏幕的宽高
        DisplayMetrics dm = builder.getContext().getResources().getDisplayMetrics();
        int mScreenWidth = dm.widthPixels;
        // 设置宽时时屏幕的80%
        params.width = (int) (mScreenWidth * 0.8);
        window.setAttributes(params);

        // 找到viewById
        TextView tvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        TextView tvContent = (TextView) findViewById(R.id.tv_dialog_content);
        TextView tvCancel = (TextView) findViewById(R.id.tv_dialog_cancel);
        TextView tvConfirm = (TextView) findViewById(R.id.tv_dialog_confirm);

        // 是否可以返回键关闭对话框
        setCancelable(builder.isCancelable());

        // 实例化设置数据
        if (!TextUtils.isEmpty(builder.getTitle())) {
            tvTitle.setText(builder.getTitle());
        }
        if (!TextUtils.isEmpty(builder.getContent())) {
            tvContent.setText(builder.getContent());
        }
        if (!TextUtils.isEmpty(builder.getCancelText())) {
            tvCancel.setText(builder.getCancelText());
        }
        if (!TextUtils.isEmpty(builder.getConfirmText())) {
            tvConfirm.setText(builder.getConfirmText());
        }
        // GONE removes the hidden button from the layout entirely, so it takes no space.
        if (builder.hideCancel) {
            tvCancel.setVisibility(View.GONE);
        }
        if (builder.hideConfirm) {
            tvConfirm.setVisibility(View.GONE);
        }

        // 按钮的监听事件
        tvConfirm.setOnClickListener(this);
        tvCancel.setOnClickListener(this);

    }


    @Override
    public void onClick(View view) {
        // Dismissal comes before the callback, so the listener runs while the dialog is already
        // closing. With no listener set, a click only closes it.
        switch (view.getId()) {
            case R.id.tv_dialog_cancel:
                dismiss();
                if (builder.getCancelListener() != null) {
                    builder.getCancelListener().onCancelClick(view);
                }
                break;
            case R.id.tv_dialog_confirm:
                dismiss();
                if (builder.getConfirmListener() != null) {
                    builder.getConfirmListener().onConfirmClick(view);
                }
                break;
            default:
                break;
        }
    }

    public static class Builder {

        /**
         * Used both as the Dialog's context and to read the display metrics for the width.
         */
        private Context context;

        private String title, content, cancelText, confirmText;

        /**
         * By default both buttons are shown and the back key may close the dialog.
         */
        private boolean hideCancel = false, hideConfirm = false, cancelable = true;

        private OnCancelClickListener cancelListener;

        private OnConfirmClickListener confirmListener;

        public Builder(Context context) {
            this.context = context;
        }

        public String getTitle() {
            return title;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public String getContent() {
            return content;
        }

        public Builder setContent(String content) {
            this.content = content;
            return this;
        }

        public String getCancelText() {
            return cancelText;
        }

        public Builder setCancelText(String cancelText) {
            this.cancelText = cancelText;
            return this;
        }

        public String getConfirmText() {
            return confirmText;
        }

        public Builder setConfirmText(String confirmText) {
            this.confirmText = confirmText;
            return this;
        }

        /**
         * The flag is only ever set to true, so a hidden button stays hidden for every dialog
         * built from this Builder.
         */
        public Builder hideCancelButton() {
            this.hideCancel = true;
            return this;
        }

        public Builder hideConfirmButton() {
            this.hideConfirm = true;
            return this;
        }

        /**
         * 设置能否返回键关闭对话框
         */
        public Builder setCancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public boolean isCancelable() {
            return cancelable;
        }

        /**
         * 取消按钮点击事件
         */
        public Builder setOnCancelClickListener(OnCancelClickListener listener) {
            this.cancelListener = listener;
            return this;
        }

        /**
         * 确定按钮点击事件
         */
        public Builder setOnConfirmClickListener(OnConfirmClickListener listener) {
            this.confirmListener = listener;
            return this;
        }

        public OnCancelClickListener getCancelListener() {
            return cancelListener;
        }

        public OnConfirmClickListener getConfirmListener() {
            return confirmListener;
        }

        public Context getContext() {
            return context;
        }

        /**
         * Each call builds a new dialog that shares this Builder, because settings are read from
         * it lazily. Later Builder changes therefore reach every dialog already created from it.
         */
        public AlertDialog2 create() {
            return new AlertDialog2(this);
        }
    }

    public interface OnCancelClickListener {
        void onCancelClick(View view);
    }

    public interface OnConfirmClickListener {
        void onConfirmClick(View view);
    }

}
