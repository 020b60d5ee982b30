/*
 * Shows a new-version prompt, downloads the update package, and hands it to the system installer
 * after checking its package name and signing certificates. The caller sets the version,
 * changelog, download URL, file size and force flag, and onViewReady fills the text from them.
 * onUpdateClick swaps the button row for the progress row and starts FileDownloader. Its callbacks
 * become messages on UpdateHandler, so every binding update runs on the handler's thread. A
 * verified package is installed; an error or failed check makes the dialog cancelable and shows
 * the error.
 */
package cn.telmedex.user.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v4.content.FileProvider;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.telmedex.user.R;
import cn.telmedex.user.binding.UpdateVersionDialogBinding;
import cn.telmedex.user.dialog.base.BaseDialog;
import cn.telmedex.user.util.AppInfoUtil;
import cn.telmedex.user.util.DecimalMath;
import cn.telmedex.user.util.FileDownloader;
import cn.telmedex.user.util.ToastUtils;
import cn.telmedex.user.util.download.DownloadCallback;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.HashSet;

public class UpdateDialog extends BaseDialog {
    private static final int MSG_NONE = 0;

    /**
     * 提示开始
     */
    private static final int MSG_START = 1;

    /**
     * 更新进度条
     */
    private static final int MSG_PROGRESS = 2;

    /**
     * 结束升级
     */
    private static final int MSG_SUCCESS = 3;

    /**
     * 升级出错
     */
    private static final int MSG_FAILURE = 4;

    private UpdateVersionDialogBinding binding;
    /**
     * Holds the dialog only weakly, so a queued message never keeps a discarded dialog alive; once
     * the dialog is collected, messages are dropped.
     */
    private static class UpdateHandler extends Handler {
        private WeakReference<UpdateDialog> dialogRef;

        public UpdateHandler(UpdateDialog dialog) {
            this.dialogRef = new WeakReference<>(dialog);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (dialogRef == null || dialogRef.get() == null) {
                return;
            }
            UpdateDialog dialog = dialogRef.get();
            switch (msg.what) {
                case MSG_START:
                    // 开始下载
                    dialog.binding.sizeView.setText("正在下载 0/100");
                    dialog.binding.progressBar.setMax(100);
                    break;
                case MSG_PROGRESS: {
                    // 更新进度
                    int progress = (int) msg.obj;
                    dialog.binding.sizeView.setText("正在下载 " + progress +"/100");
                    dialog.binding.progressBar.setProgress(progress);
                    break;
                }
                case MSG_SUCCESS: {
                    // 下载完成
                    String path = (String) msg.obj;
                    File apk = new File(path);
                    // On a failed check the buttons stay hidden and the progress row stays shown,
                    // so making the dialog cancelable is the user's only way out.
                    if (!dialog.isSignedLikeHostApp(apk)) {
                        dialog.setCancelable(true);
                        dialog.binding.sizeView.setText("下载出错：安装包校验失败");
                        break;
                    }
                    // The rows are restored before installApk, which itself dismisses the dialog.
                    dialog.binding.buttonLayout.setVisibility(View.VISIBLE);
                    dialog.binding.progressLayout.setVisibility(View.GONE);
                    dialog.installApk(apk);
                    break;
                }
                case MSG_FAILURE: {
                    // 下载失败
                    dialog.setCancelable(true);
                    String error = (String) msg.obj;
                    dialog.binding.sizeView.setText("下载出错：" + error);
                    break;
                }
            }
        }
    }

    /**
     * Created in a field initializer, so the no-argument Handler constructor ties it to the Looper
     * of the thread that constructs the dialog; handleMessage's view updates run there.
     */
    private UpdateHandler handler = new UpdateHandler(this);

    /**
     * Each callback only wraps its argument in a message and posts it, so the downloader may call
     * them from any thread without touching views.
     */
    private DownloadCallback downloadListener = new DownloadCallback() {

        @Override
        public void onStart() {
            android.os.Message msg = new android.os.Message();
            msg.what = MSG_START;
            handler.sendMessage(msg);
        }

        @Override
        public void onProgress(int progress) {
            android.os.Message msg = new android.os.Message();
            msg.what = MSG_PROGRESS;
            msg.obj = progress;
            handler.sendMessage(msg);
        }

        @Override
        public void onFinish(String file) {
            android.os.Message msg = new android.os.Message();
            msg.what = MSG_SUCCESS;
            msg.obj = file;
            handler.sendMessage(msg);
        }

        @Override
        public void onFail(String error) {
            android.os.Message msg = new android.os.Message();
            msg.what = MSG_FAILURE;
            msg.obj = error;
            handler.sendMessage(msg);
        }
    };

    private Context hostContext;
    private String version;
    private String changelog;
    private String downloadUrl;
    private String fileSize;
    /**
     * Read by onViewReady and onCancelClick; when true, the cancel button finishes the host
     * activity instead of only closing the dialog.
     */
    private boolean forceUpdate;

    public UpdateDialog(Context context) {
        super(context);
        this.hostContext = context;
    }

    @Override
    public View createContentView(LayoutInflater inflater) {
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_update_version, null, false);
        return binding.getRoot();
    }

    public void onCancelClick() {
        if (isForceUpdate()) {
            // exit app
            Activity activity = (Activity) hostContext;
            activity.finish();
        } else {
            dismiss();
        }
    }

    public void onUpdateClick() {
        // Hiding the buttons first stops a second tap from starting another download while this
        // one runs.
        binding.buttonLayout.setVisibility(View.GONE);
        binding.progressLayout.setVisibility(View.VISIBLE);
        downloadApk(getDownloadUrl());
    }

    @Override
    public void onViewReady() {
        Window window = getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        // Width is 90% of the screen, e.g. 1080 px gives 972; the height is left as the window
        // already has it.
        params.width = (int) (hostContext.getResources().getDisplayMetrics().widthPixels * 0.9);
        window.setAttributes(params);

        // Not cancelable while the prompt or download shows; only the failure paths in
        // UpdateHandler turn cancel back on.
        setCancelable(false);

        binding.buttonLayout.setVisibility(View.VISIBLE);
        binding.progressLayout.setVisibility(View.GONE);

        binding.versionNameView.setText("最新版本：V" + getVersion());

        String title = String.format("发现新版本 V%s", getVersion());
        binding.titleView.setText(title);
        // fileSize is divided by 1024 with DecimalMath.divideToString and shown with an M suffix.
        String fileSize = String.format("更新包: %sM",
                DecimalMath.divideToString(getFileSize(), "1024"));
        binding.appSizeView.setText(fileSize);
        binding.contentView.setText(getChangelog());
        if (isForceUpdate()) {
            binding.cancelButton.setText("退出程序");
        } else {
            binding.cancelButton.setText("忽略此版本");
        }
        // Set last so the layout can reach onUpdateClick and onCancelClick through the view model.
        binding.setViewModel(this);
    }

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public String getChangelog() {
        return changelog;
    }

    public void setChangelog(String changelog) {
        this.changelog = changelog;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getFileSize() {
        return fileSize;
    }

    public void setFileSize(String fileSize) {
        this.fileSize = fileSize;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    // download apk
    private void downloadApk(String url) {
        // Without mounted external storage only a toast appears; the progress row that
        // onUpdateClick already showed stays visible with no download running.
        if (!isSdCardMounted()) {
            ToastUtils.showShort(hostContext, "没有可用的存储卡");
        } else {
            // Target path is external storage/package name/download/apk/telmedex_ plus the file
            // tag plus .apk; the directory is created when missing.
            File fileDir = new File(Environment.getExternalStorageDirectory()
                    + File.separator + hostContext.getPackageName() + File.separator
                    + "download" + File.separator + "apk");
            if (!fileDir.exists()) {
                fileDir.mkdirs();
            }
            String dirName = fileDir.getAbsolutePath();
            // A new FileDownloader is made per call and reports through downloadListener into the
            // handler.
            FileDownloader downloader = new FileDownloader(downloadListener);
            downloader.download(url, dirName + "/telmedex_" + AppInfoUtil.getFileTag() + ".apk");
        }
    }

    // install apk
    private void installApk(File file) {
        // Dismissing first also clears queued handler messages, so no late progress update reaches
        // the binding after the install starts.
        dismiss();
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // install new app version
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            Uri apkUri = FileProvider.getUriForFile(hostContext.getApplicationContext(), "cn.telmedex.user.fileprovider", file);

            // 添加这一句表示对目标应用临时授权该Uri所代表的文件
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // NEW_TASK lets startActivity work from a non-Activity context as well.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        } else {
            Uri apkUri = Uri.fromFile(file);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setDataAndType(apkUri, "application/vnd.android.package-archive");
        }
        hostContext.startActivity(intent);
    }

    // apk has the same package name and signing certificates as this app
    private boolean isSignedLikeHostApp(File apk) {
        // Returns false on any exception, on a missing or unsigned archive, on a different package
        // name, or when the installed package has no signatures.
        try {
            PackageManager pm = hostContext.getPackageManager();
            PackageInfo archive = pm.getPackageArchiveInfo(apk.getAbsolutePath(), PackageManager.GET_SIGNATURES);
            if (archive == null || archive.signatures == null || archive.signatures.length == 0
                    || !hostContext.getPackageName().equals(archive.packageName)) {
                return false;
            }
            PackageInfo installed = pm.getPackageInfo(hostContext.getPackageName(), PackageManager.GET_SIGNATURES);
            if (installed.signatures == null || installed.signatures.length == 0) {
                return false;
            }
            // Compares as sets, so certificate order and repeats don't matter, but the archive
            // must carry exactly the installed app's certificates, no more and no fewer.
            return new HashSet<Signature>(Arrays.asList(archive.signatures))
                    .equals(new HashSet<Signature>(Arrays.asList(installed.signatures)));
        } catch (Exception e) {
            return false;
        }
    }

    // sd card is mounted
    private static boolean isSdCardMounted() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    @Override
    public void dismiss() {
        // Removes every pending message and callback, so progress or success messages queued
        // before closing are never handled afterwards.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        super.dismiss();
    }
}
