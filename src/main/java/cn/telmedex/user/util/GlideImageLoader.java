/*
 * Adapts Glide to the image picker's ImageLoader interface. displayImage and displayImagePreview
 * build the same RequestOptions: a loading image as placeholder and on error, and a
 * BitmapTransformation whose transform returns the decoded bitmap as is. They also turn off the
 * disk cache and animation and fix the size with override(width, height). clearMemoryCache passes
 * the application context to CacheUtil.clearCache.
 */
package cn.telmedex.user.util;

import android.app.Activity;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.widget.ImageView;

import cn.telmedex.user.R;
import cn.telmedex.user.WumApplication;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.gpk.imagepicker.loader.ImageLoader;

import java.security.MessageDigest;

public class GlideImageLoader implements ImageLoader {


    @Override
    public void displayImage(Activity activity, String url, final ImageView imageView, int width, int height) {
        // With DiskCacheStrategy.NONE, any load not found in Glide's memory cache is fetched and
        // decoded again from the URL.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.ic_image_loading)
                .error(R.mipmap.ic_image_loading)
                .transform(new BitmapTransformation() {
                    @Override
                    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                        messageDigest.update(messageDigest.digest());
                    }

                    @Override
                    protected Bitmap transform(@NonNull BitmapPool pool,@NonNull Bitmap toTransform, int outWidth, int outHeight) {
                        return toTransform;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate().override(width, height);
        // Glide.with(activity) ties the request to the activity's lifecycle, so it is paused or
        // cleared as the activity stops or is destroyed.
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    @Override
    public void displayImagePreview(Activity activity, String url, final ImageView imageView, int width, int height) {
        // Same options as displayImage, kept as a separate copy, so a change to one does not reach
        // the other.
        RequestOptions options = RequestOptions.placeholderOf(R.mipmap.ic_image_loading)
                .error(R.mipmap.ic_image_loading)
                .transform(new BitmapTransformation() {
                    @Override
                    public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                        messageDigest.update(messageDigest.digest());
                    }

                    @Override
                    protected Bitmap transform(@NonNull BitmapPool pool,@NonNull Bitmap toTransform, int outWidth, int outHeight) {
                        return toTransform;
                    }
                })
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .dontAnimate().override(width, height);
        Glide.with(activity).load(url).apply(options).into(imageView);
    }

    @Override
    public void clearMemoryCache() {
        CacheUtil.clearCache(WumApplication.getAppContext());
    }
}
