/*
 * Shows a prompt message with a close icon, configured through a nested Builder, and reports
 * dismissals to an optional listener. onViewReady copies the message and wires the close icon to
 * onClick. onClick calls the overridden dismiss, which notifies the listener before the window
 * closes.
 */
package cn.telmedex.user.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.dialog.base.BaseDialog;

public class PromptDialog extends BaseDialog implements View.OnClickListener {

    private Builder builder;

    /**
     * The Builder has no constructor argument, so setContext must be called before this; the
     * context goes straight to BaseDialog.
     */
    public PromptDialog(Builder builder) {
        super(builder.getContext());
        this.builder = builder;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.dialog_prompt, null);
    }

    @Override
    public void onViewReady() {
        TextView tvMessage = (TextView) findViewById(R.id.tv_prompt_content);
        ImageView ivClose = (ImageView) findViewById(R.id.iv_close);

        // A null or empty message leaves the layout's default text in place.
        if (!TextUtils.isEmpty(builder.getMessage())) {
            tvMessage.setText(builder.getMessage());
        }

        ivClose.setOnClickListener(this);
    }

    public static class Builder {

        private String message;
        private Context context;
        private OnDismissListener dismissListener;

        public Context getContext() {
            return context;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public String getMessage() {
            return message;
        }

        public Builder setMessage(String message) {
            this.message = message;
            return this;
        }

        /**
         * 对话框关闭时的回调
         */
        public Builder setOnDismissListener(OnDismissListener listener) {
            this.dismissListener = listener;
            return this;
        }

        public OnDismissListener getDismissListener() {
            return dismissListener;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * 关闭前通知监听器
     */
    @Override
    public void dismiss() {
        // Runs on every call to dismiss, not only from the close icon. The listener therefore
        // fires before the window closes, and again on any repeated call.
        if (builder.getDismissListener() != null) {
            builder.getDismissListener().onDismiss();
        }
        super.dismiss();
    }

    public interface OnDismissListener {
        void onDismiss();
    }
}
