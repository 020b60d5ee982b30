package cn.telmedex.user.util;

import android.app.ProgressDialog;
import android.content.Context;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UploadImageService;
import cn.telmedex.user.http.transformer.WumTransformer;

import java.io.File;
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

    /**
     * Created on first use by addDisposable.
     */
    private io.reactivex.b.b compositeDisposable;

    /**
     * Each path is compressed with the limits 1000, 1000 and 100, written to a temp file and sent
     * as a part named "img[]". onNext receives the List<String> that comes out of WumTransformer.
     */
    public void uploadImages2(Context context, List<String> paths, io.reactivex.e.g<List<String>> onNext) {
        okhttp3.y.b[] filesArray = new okhttp3.y.b[paths.size()];
        for (int i = 0; i < paths.size(); i++) {
            File tempFile = ImageUtil.saveBitmapToTempFile(ImageUtil.compressImageFile(paths.get(i), 1000.0F, 1000.0F, 100));
            okhttp3.ad fileBody = okhttp3.ad.a(okhttp3.x.b("multipart/form-data"), tempFile);
            filesArray[i] = okhttp3.y.b.a("img[]", tempFile.getName(), fileBody);
        }

        // The dialog is shown immediately, before the request is started.
        ProgressDialog dialog = ProgressDialog.show(context, "", "图片上传中...", false);

        addDisposable(
                ApiByHttp.getInstance()
                        .initService(UploadImageService.class)
                        .uploadImages(filesArray)
                        .a(new WumTransformer<List<String>>())
                        .h(disposable -> dialog.show())
                        .e(dialog::dismiss)
                        .b(onNext, ErrorHandler::handleError)
        );
    }

    private void addDisposable(io.reactivex.b.c disposable) {
        if (compositeDisposable == null) {
            compositeDisposable = new io.reactivex.b.b();
        }
        compositeDisposable.a(disposable);
    }

    /**
     * Does nothing if no upload was ever started.
     */
    public void dispose() {
        if (compositeDisposable != null) {
            compositeDisposable.c();
        }
    }

}
