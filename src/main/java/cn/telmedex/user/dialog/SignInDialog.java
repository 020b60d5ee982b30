/*
 * Full-screen, centred dialog that shows the text given to its constructor and closes when its
 * root layout is tapped. createContentView keeps the inflated view so that onViewReady can look up
 * the text view and the clickable layout inside it.
 */
package cn.telmedex.user.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.dialog.base.BaseDialog;

public class SignInDialog extends BaseDialog {
    private String content;
    private View contentView;

    public SignInDialog(Context context, String content) {
        super(context, R.style.PavedDialogTheme);
        this.content = content;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        contentView = inflater.inflate(R.layout.dialog_sign_in, null);
        return contentView;
    }

    @Override
    public void onViewReady() {
        Window window = getWindow();
        window.setGravity(Gravity.CENTER);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        // Both dimensions match the parent, so the window covers the screen instead of sizing to
        // its content.
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);

        setFullScreen();

        TextView contentTextView = (TextView) contentView.findViewById(R.id.tv_content);
        contentTextView.setText(content);

        LinearLayout layoutRott = (LinearLayout) contentView.findViewById(R.id.ll_rrot);

        // A tap anywhere on ll_rrot closes the dialog through onCloseClick.
        layoutRott.setOnClickListener(this::onCloseClick);
    }

    private void onCloseClick(View view) {
        dismiss();
    }
}
