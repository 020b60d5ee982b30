/*
 * Shows a QR bitmap in a window 90% of screen width, with share and download actions and a close
 * icon. createContentView inflates dialog_qr_image and stores the views in fields. onViewReady
 * reads those fields, sets the bitmap and wires each action to a handler. Each action reports one
 * of the ITEM_ codes to the listener and then dismisses, while close only dismisses.
 */
package cn.telmedex.user.dialog;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.dialog.base.BaseDialog;

public class QrImageDialog extends BaseDialog {

    /**
     * Distinct codes passed to OnItemClickListener.onItemClick to tell which action was tapped.
     */
    public static final int ITEM_WEIXIN = 0x10;
    public static final int ITEM_MOMENTS = 0x20;
    public static final int ITEM_DOWNLOAD = 0x30;

    private ImageView closeView, qrImageView;
    private TextView weixinView, momentsView, downloadView;
    private Context context;
    private Bitmap bitmap;

    private OnItemClickListener listener;

    public QrImageDialog(Context context, Bitmap bitmap) {
        super(context, R.style.BottomDialogTheme);
        this.context = context;
        this.bitmap = bitmap;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        View contentView = inflater.inflate(R.layout.dialog_qr_image, null);
        closeView = contentView.findViewById(R.id.iv_close);
        qrImageView = contentView.findViewById(R.id.iv_qr);
        weixinView = contentView.findViewById(R.id.tv_weixin);
        momentsView = contentView.findViewById(R.id.tv_pengyouquan);
        downloadView = contentView.findViewById(R.id.tv_download);
        return contentView;
    }

    @Override
    public void onViewReady() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int mScreenWidth = dm.widthPixels;
        // Example: a 720-pixel-wide screen gives 648 pixels, and the cast drops any fraction.
        params.width = (int) (mScreenWidth * 0.9);
        window.setAttributes(params);
        qrImageView.setImageBitmap(bitmap);

        final QrImageDialog dialog = this;
        weixinView.setOnClickListener(view -> dialog.onWeixinClick(view));
        momentsView.setOnClickListener(view -> dialog.onMomentsClick(view));
        downloadView.setOnClickListener(view -> dialog.onDownloadClick(view));
        closeView.setOnClickListener(view -> dialog.onCloseClick(view));
    }

    private void onWeixinClick(View view) {
        // With no listener, an action tap does nothing, not even dismiss; the close icon is the
        // only control here that closes without one.
        if (listener != null) {
            listener.onItemClick(ITEM_WEIXIN);
            dismiss();
        }
    }

    private void onMomentsClick(View view) {
        if (listener != null) {
            listener.onItemClick(ITEM_MOMENTS);
            dismiss();
        }
    }

    private void onDownloadClick(View view) {
        if (listener != null) {
            listener.onItemClick(ITEM_DOWNLOAD);
            dismiss();
        }
    }

    private void onCloseClick(View view) {
        dismiss();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public interface OnItemClickListener {
        /**
         * Receives one of the ITEM_ constants.
         */
        void onItemClick(int position);
    }
}
