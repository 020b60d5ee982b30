// Stand-in for Umeng share (com.umeng.socialize): an image to share (URL, bitmap or resource); nothing is sent, so it keeps nothing.
package com.umeng.socialize.media;

import android.content.Context;
import android.graphics.Bitmap;

public class UMImage {

    public UMImage(Context context, String url) {
    }

    public UMImage(Context context, Bitmap bitmap) {
    }

    public UMImage(Context context, int resId) {
    }

    public void setThumb(UMImage thumb) {
    }
}
