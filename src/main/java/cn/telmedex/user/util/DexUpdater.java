/*
 * Downloads a patch file into the app's internal files under download/dex, renames it, hands it to
 * Tinker's TinkerInstaller and records the update with AppPrefs. downloadPatch starts the transfer
 * through FileDownloader with the callback field. The install happens only when that callback's
 * onFinish receives the downloaded file path. Both file names embed the version from AppInfoUtil.
 */
package cn.telmedex.user.util;

import android.content.Context;
import android.os.Environment;

import cn.telmedex.user.util.download.DownloadCallback;

import java.io.File;

/**
 * @Description : 增量更新工具类
 */

public class DexUpdater {

    private Context context;

    public DexUpdater(Context context){
        this.context = context;
    }

    public void downloadPatch(String url){

        // Checks the external storage state; when it is not mounted, a toast is shown and nothing
        // is downloaded.
        if(!isStorageMounted()){
            ToastUtils.showShort(context, "没有可用的存储卡");
        } else {
            File filepath = getDexDir(context);
            if(!filepath.exists()){
                filepath.mkdirs();
            }
            final String targetPath = filepath.getAbsolutePath() + "/" + "demoapp_" +
                    AppInfoUtil.getVersion() + "_dex.zip";
            FileDownloader downloader = new FileDownloader(callback);
            downloader.download(url, targetPath);
        }
    }

    private static File getDexDir(Context context){
        return new File(context.getFilesDir(), "download" + File.separator + "dex");
    }

    private static boolean isStorageMounted(){
        String state = Environment.getExternalStorageState();
        return state.equals(Environment.MEDIA_MOUNTED);
    }

    private static void moveFile(String srcPath,String dstPath){
        File srcFile = new File(srcPath);
        File dstFile = new File(dstPath);
        srcFile.renameTo(dstFile);
    }

    /**
     * Initialised before the constructor body runs, but it reads context only when its methods are
     * called, by which time the constructor has set it.
     */
    private DownloadCallback callback = new DownloadCallback() {
        @Override
        public void onStart() {

        }

        @Override
        public void onProgress(int progress) {
        }

        @Override
        public void onFinish(String patchPath) {
            LogUtils.debug("1111111111", patchPath + "   888888");
            File dexDir = getDexDir(context);
            if (!dexDir.exists()) {
                dexDir.mkdirs();
            }
            final String targetPath = dexDir.getAbsolutePath() + "/" + "demoapp_" +
                    AppInfoUtil.getVersion() + "_dex.apk";
            LogUtils.debug("1111111111", targetPath + "   999999");
            // The file keeps its versioned name in the same directory but with an .apk ending, and
            // this new path is the one handed to TinkerInstaller.
            DexUpdater.moveFile(patchPath, targetPath );

            com.tencent.tinker.lib.tinker.TinkerInstaller.onReceiveUpgradePatch(context, targetPath);
            AppPrefs.markDexUpdated();
        }

        @Override
        public void onFail(String msg) {
            LogUtils.debug("1111111111", msg);
        }
    };

}
