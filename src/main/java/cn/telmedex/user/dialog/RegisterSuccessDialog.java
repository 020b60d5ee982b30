/*
 * Shows a full-screen, centered register-success dialog that the back key cannot cancel, with a
 * receive action and two ways to close. The receive text reports its view to OnReceiveListener and
 * then dismisses. The ll_rrot layout and the underlined later text only dismiss.
 */
package cn.telmedex.user.dialog;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.dialog.base.BaseDialog;

public class RegisterSuccessDialog extends BaseDialog {

    private OnReceiveListener listener;
    private View contentView;

    public RegisterSuccessDialog(Context context) {
        super(context, R.style.PavedDialogTheme);
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        // Kept in a field because onViewReady looks up its child views through it.
        contentView = inflater.inflate(R.layout.dialog_register_success, null);
        return contentView;
    }

    @Override
    public void onViewReady() {
        setCancelable(false);
        final Window window = getWindow();
        window.setGravity(Gravity.CENTER);

        final WindowManager.LayoutParams lp = window.getAttributes();
        // MATCH_PARENT in both directions makes the window fill the screen.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);

        final RegisterSuccessDialog dialog = this;

        LinearLayout llClose = (LinearLayout) contentView.findViewById(R.id.ll_rrot);
        llClose.setOnClickListener(v -> dialog.onCloseClick(v));

        TextView tvReceive = (TextView) contentView.findViewById(R.id.tv_receive);
        TextView tvLater = (TextView) contentView.findViewById(R.id.tv_later_on);

        // setFlags replaces all paint flags with the underline flag alone, so anti-aliasing is
        // switched back on right after.
        tvLater.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
        tvLater.getPaint().setAntiAlias(true);

        tvReceive.setOnClickListener(v -> dialog.onReceiveClick(v));
        tvLater.setOnClickListener(v -> dialog.onLaterClick(v));
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    private void onReceiveClick(View view) {
        // Without a listener, a receive tap neither reports nor closes the dialog.
        if (listener != null) {
            listener.onReceive(view);
            dismiss();
        }
    }

    private void onLaterClick(View view) {
        dismiss();
    }

    public void setOnReceiveListener(OnReceiveListener listener) {
        this.listener = listener;
    }

    public interface OnReceiveListener {
        void onReceive(View view);
    }
}
