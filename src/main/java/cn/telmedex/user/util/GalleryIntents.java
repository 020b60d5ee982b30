/*
 * A stateless singleton that only builds Intents; the caller starts them and reads the results.
 */
package cn.telmedex.user.util;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * 相册、拍照、裁剪的 Intent
 */
public class GalleryIntents {

    /**
     * volatile makes sure the double-checked lock in getInstance hands other threads a fully built
     * object.
     */
    private static volatile GalleryIntents instance;

    private GalleryIntents() {
    }

    public static GalleryIntents getInstance() {
        if (instance == null) {
            synchronized (GalleryIntents.class) {
                if (instance == null) {
                    instance = new GalleryIntents();
                }
            }
        }
        return instance;
    }

    /**
     * 从相册选图
     */
    public Intent createAlbumIntent() {
        Intent intent = new Intent(Intent.ACTION_PICK);
        intent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
        return intent;
    }

    /**
     * 拍照，照片写入 output
     */
    public Intent createCameraIntent(Uri output) {
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // The grant flags let the camera app write into output when output is a content Uri owned
        // by this app.
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * 裁剪成正方形，结果写入 output
     */
    public Intent createCropIntent(Uri source, Uri output) {
        // Not a platform action, so some devices have no activity for it, and starting it then
        // throws ActivityNotFoundException.
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(source, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        // With return-data false, the crop comes back only as the file at output, not as a Bitmap
        // extra.
        intent.putExtra("return-data", false);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * 选择一张图片
     */
    public Intent createPickIntent() {
        return new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
    }
}
