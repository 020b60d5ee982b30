/*
 * Static image helpers meant for binding expressions. Every loader goes through load with a fresh
 * set of default options, and the avatar loaders add a circle crop. Glide gets the ImageView's
 * context, so it can tie the request to that context.
 */
package cn.telmedex.user.util;

import android.content.Context;
import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import cn.telmedex.user.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Glide 加载图片，多数由绑定类调用。Avatars are cropped to a circle; every other image loads as
 * it is, with the loading image as placeholder and error image.
 */
public class ImageUtils {

    public static void loadImage(ImageView imageView, String url) {
        load(imageView, url, defaultOptions());
    }

    public static void loadGoodsImage(ImageView imageView, String url) {
        load(imageView, url, defaultOptions());
    }

    public static void loadBannerImage(ImageView imageView, String url) {
        load(imageView, url, defaultOptions());
    }

    public static void loadProductDetailImage(ImageView imageView, String url) {
        load(imageView, url, defaultOptions());
    }

    /**
     * url may also be a local file path of a picked image.
     */
    public static void loadUploadImage(ImageView imageView, String url) {
        load(imageView, url, defaultOptions());
    }

    public static void loadHeadImage(ImageView imageView, String url) {
        // circleCrop changes the options object it is called on. Because defaultOptions builds a
        // new object on each call, the crop never reaches other loads.
        load(imageView, url, defaultOptions().circleCrop());
    }

    public static void loadAvatar(ImageView imageView, String url) {
        loadHeadImage(imageView, url);
    }

    public static void setImageResourceId(ImageView imageView, int resId) {
        imageView.setImageResource(resId);
    }

    public static void setBackgroundResourceId(View view, int resId) {
        view.setBackgroundResource(resId);
    }

    /**
     * 图片 Uri 转文件路径（file: 或 MediaStore 的 content:）
     */
    public static String getPathFromUri(Context context, Uri uri) {
        return FileUtils.getRealPathFromUri(uri);
    }

    private static RequestOptions defaultOptions() {
        // A null url shows the error image, since no fallback drawable is set.
        return RequestOptions.placeholderOf(R.mipmap.ic_image_loading).error(R.mipmap.ic_image_loading);
    }

    private static void load(ImageView imageView, String url, RequestOptions options) {
        // into(imageView) also cancels any earlier request on the same view, so a recycled row
        // shows only its latest image.
        Glide.with(imageView.getContext()).load(url).apply(options).into(imageView);
    }
}
