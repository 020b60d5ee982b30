// Stand-in for Umeng share (com.umeng.socialize): one share to a platform, answering as a phone without the platform app.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * The content is not kept, as nothing is sent. share() calls onStart at once and then, on the
 * main thread, onError, or the answer a test handed to UMShareAPI.answerNextShare.
 */
public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withText(String text) {
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        return this;
    }

    public ShareAction withMedia(UMWeb web) {
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        final Boolean completed = UMShareAPI.takeNextShare();
        if (callback == null) {
            return;
        }
        final UMShareListener listener = callback;
        final SHARE_MEDIA target = platform;
        listener.onStart(target);
        UMShareAPI.MAIN.post(() -> {
            if (completed == null) {
                listener.onError(target, UMShareAPI.notInstalled(target));
            } else if (completed) {
                listener.onResult(target);
            } else {
                listener.onCancel(target);
            }
        });
    }
}
