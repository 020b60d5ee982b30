/*
 * Listener for the stages of a file download: start, percentage progress, the saved file's path,
 * or a failure message.
 */
package cn.telmedex.user.util.download;

/**
 * 下载回调，由 FileDownloader 与 ProgressRequestBody 调用
 */
public interface DownloadCallback {

    void onStart();

    /**
     * @param progress 0–100
     */
    void onProgress(int progress);

    /**
     * @param path the saved file
     */
    void onFinish(String path);

    void onFail(String message);
}
