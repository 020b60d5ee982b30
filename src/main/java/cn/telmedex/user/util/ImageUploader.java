/*
 * Compresses local images, writes each one to a temp file and uploads them together as one
 * multipart request, with a progress dialog shown while it runs. The server response passes
 * through WumTransformer, and the resulting List<String> goes to the caller's onNext; errors go to
 * ErrorHandler.handleError. Each subscription is kept in one lazily created CompositeDisposable
 * held by the singleton, so dispose clears every pending upload at once.
 */
package cn.telmedex.user.util;

import android.app.ProgressDialog;
import android.content.Context;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UploadImageService;
import cn.telmedex.user.http.transformer.WumTransformer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class ImageUploader {

    private ImageUploader() {
    }

    private static ImageUploader instance;

    public static ImageUploader getInstance() {
        if (instance == null) {
            synchronized (ImageUploader.class) {
                if (instance == null) {
                    instance = new ImageUploader();
                }
            }
        }
        return instance;
    }

    private io.reactivex.disposables.CompositeDisposable compositeDisposable;

    public void uploadImages(Context context, List<String> paths, io.reactivex.functions.Consumer<List<String>> onNext) {
        List<okhttp3.MultipartBody.Part> parts = new ArrayList<>();
        // A path is skipped without notice when compression or the temp-file save yields null, so
        // parts can be shorter than paths. If every path fails, an empty array is still uploaded.
        for (int i = 0; i < paths.size(); i++) {
            android.graphics.Bitmap bitmap = ImageUtil.compressImageFile(paths.get(i), 1000.0F, 1000.0F, 100);
            File tempFile = bitmap == null ? null : ImageUtil.saveBitmapToTempFile(bitmap);
            if (tempFile == null) {
                continue;
            }
            okhttp3.RequestBody fileBody = okhttp3.RequestBody.create(okhttp3.MediaType.parse("multipart/form-data"), tempFile);
            // Every part shares the form field name img[], and the temp file's name becomes the
            // part's filename.
            parts.add(okhttp3.MultipartBody.Part.createFormData("img[]", tempFile.getName(), fileBody));
        }
        okhttp3.MultipartBody.Part[] filesArray = parts.toArray(new okhttp3.MultipartBody.Part[0]);

        // ProgressDialog.show already displays the dialog, so the dialog.show in doOnSubscribe
        // repeats it. doOnTerminate dismisses the dialog on both success and error.
        ProgressDialog dialog = ProgressDialog.show(context, "", "图片上传中...", false);

        addDisposable(
                ApiByHttp.getInstance()
                        .initService(UploadImageService.class)
                        .uploadImages(filesArray)
                        .compose(new WumTransformer<List<String>>())
                        .doOnSubscribe(disposable -> dialog.show())
                        .doOnTerminate(dialog::dismiss)
                        .subscribe(onNext, ErrorHandler::handleError)
        );
    }

    private void addDisposable(io.reactivex.disposables.Disposable disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new io.reactivex.disposables.CompositeDisposable();
        }
        compositeDisposable.add(disposable);
    }

    /**
     * clear disposes every tracked upload but keeps the container, so later uploads can still be
     * added to it.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

}
