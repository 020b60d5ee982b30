/*
 * Wraps the UMeng share SDK for one activity. A text with an image, a bitmap alone or a web link
 * card is built into a ShareAction for the given platform and shared. All three report through one
 * listener that shows a toast on the activity for success, failure or cancel, while onStart does
 * nothing. release frees the SDK's share component for that activity.
 */
package cn.telmedex.user.util;

import android.app.Activity;
import android.graphics.Bitmap;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class ShareHelper {

    private Activity activity;

    /**
     * The listener reads the activity field when a callback fires, so the toasts use whatever
     * activity this helper was built with.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtils.showShort(activity, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtils.showShort(activity, "分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtils.showShort(activity, "分享取消");
        }
    };

    public ShareHelper(Activity activity) {
        this.activity = activity;
    }

    /**
     * 分享图文
     *
     * @param text
     * @param centre
     * @param platform
     */
    public void shareText(String text, String centre, SHARE_MEDIA platform) {
        // centre is not shown as text; it is passed to UMImage as the image source.
        UMImage image = new UMImage(activity, centre);
        new ShareAction(activity)
                .setPlatform(platform)
                .withText(text)
                .withMedia(image)
                .setCallback(shareListener)
                .share();
    }

    public void shareImage(Bitmap map, SHARE_MEDIA share_media) {
        UMImage image = new UMImage(activity, map);
        // The same bitmap also serves as its own thumbnail.
        image.setThumb(new UMImage(activity, map));
        new ShareAction(activity).setPlatform(share_media)//传入平台
                .withMedia(image)
                .setCallback(shareListener).share();
    }

    /**
     * s becomes the card's description, and image becomes its thumbnail.
     */
    public void shareWeb(String url, String title, String s, SHARE_MEDIA platform, UMImage image) {
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        web.setThumb(image);  //缩略图
        web.setDescription(s);
        new ShareAction(activity).setPlatform(platform)//传入平台
                .withMedia(web)
                .setCallback(shareListener)
                .share();
    }


    public void release() {
        UMShareAPI.get(activity).release();  //释放分享组件
    }
}
