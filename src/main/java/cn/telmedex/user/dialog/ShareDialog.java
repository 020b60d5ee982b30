/*
 * Bottom dialog offering six share targets: each click handler reports a fixed integer code to the
 * one registered listener and then closes the dialog. createContentView inflates the layout with
 * data binding. onViewReady then binds the observable visibility and passes this dialog as action
 * handler, so layout expressions can reach the onShare...Click methods and dismissDialog. The
 * share options start invisible and appear only after showShareOptions is called.
 */
package cn.telmedex.user.dialog;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableInt;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.ShareDialogBinding;
import cn.telmedex.user.dialog.base.BaseDialog;

public class ShareDialog extends BaseDialog {
    /**
     * Type codes passed to OnShareClickListener.onShareClick; each value equals the number in its
     * constant's name, written in hexadecimal, e.g. 0x50 is 80.
     */
    public static final int SHARE_TYPE_16 = 0x10;
    public static final int SHARE_TYPE_32 = 0x20;
    public static final int SHARE_TYPE_80 = 0x50;
    public static final int SHARE_TYPE_48 = 0x30;
    public static final int SHARE_TYPE_64 = 0x40;
    public static final int SHARE_TYPE_96 = 0x60;

    private ShareDialogBinding binding;
    private ShareDialog.OnShareClickListener shareListener;

    /**
     * Starts as View.INVISIBLE and is bound through setQuantity, so showShareOptions switching it
     * to VISIBLE updates the bound views without rebinding.
     */
    public ObservableInt visibility = new ObservableInt(View.INVISIBLE);

    public ShareDialog(Context context) {
        super(context, R.style.BottomDialogTheme);
        this.context = context;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        // Kept in a field because onViewReady uses it, so onViewReady has to run after this
        // method.
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_share, null, false);
        return binding.getRoot();
    }

    @Override
    public void onViewReady() {
        setCancelable(false);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // Anchors the window to the bottom and stretches it to full width, with the height
        // following the content.
        window.setGravity(Gravity.BOTTOM);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(params);

        binding.setQuantity(visibility);
        binding.setActionHandler(this);
    }

    public void showShareOptions () {
        visibility.set(View.VISIBLE);
    }

    public void onShare16Click(View view) {
        // With no listener set, a tap does nothing and the dialog stays open; with one, the
        // listener runs before dismiss.
        if (shareListener != null) {
            shareListener.onShareClick(view, SHARE_TYPE_16);
            dismiss();
        }
    }

    public void onShare32Click(View view) {
        if (shareListener != null) {
            shareListener.onShareClick(view, SHARE_TYPE_32);
            dismiss();
        }
    }

    public void onShare80Click(View view) {
        if (shareListener != null) {
            shareListener.onShareClick(view, SHARE_TYPE_80);
            dismiss();
        }
    }

    public void onShare48Click(View view) {
        if (shareListener != null) {
            shareListener.onShareClick(view, SHARE_TYPE_48);
            dismiss();
        }
    }

    public void onShare64Click(View view) {
        if (shareListener != null) {
            shareListener.onShareClick(view, SHARE_TYPE_64);
            dismiss();
        }
    }

    public void onShare96Click(View view) {
        if (shareListener != null) {
            shareListener.onShareClick(view, SHARE_TYPE_96);
            dismiss();
        }
    }

    public void dismissDialog() {
        dismiss();
    }

    /**
     * Replaces any earlier listener, since only one is kept.
     */
    public void setShareListener(ShareDialog.OnShareClickListener listener) {
        shareListener = listener;
    }

    public interface OnShareClickListener {
        void onShareClick(View view, int type);
    }
}
