// Stand-in for Umeng share (com.umeng.socialize): sign-in through a platform app, answering as a phone without WeChat, QQ or Weibo.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

/**
 * onStart comes at once; the outcome follows on the main thread, as it would on return from the
 * platform app. No platform app is installed, so sign-in and sharing end in onError, unless a test
 * has handed in the next answer with answerNextAuth / answerNextShare (each is used once).
 */
public class UMShareAPI {
    /** Umeng common's UMConfigure looks for this declared field to accept the share SDK beside it. */
    private static boolean isZyb;
    private static UMShareAPI instance;
    private static Map<String, String> nextProfile;
    private static Boolean nextShareCompleted;
    static final Handler MAIN = new Handler(Looper.getMainLooper());

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    /**
     * For tests: the next getPlatformInfo answers onComplete with this profile (keys as the
     * platform gives them, e.g. openid, unionid, name, gender, iconurl, country, province, city).
     */
    public static synchronized void answerNextAuth(Map<String, String> profile) {
        nextProfile = profile;
    }

    /**
     * For tests: the next share answers onResult (completed) or onCancel (not completed).
     */
    public static synchronized void answerNextShare(boolean completed) {
        nextShareCompleted = completed;
    }

    static synchronized Boolean takeNextShare() {
        Boolean answer = nextShareCompleted;
        nextShareCompleted = null;
        return answer;
    }

    private static synchronized Map<String, String> takeNextProfile() {
        Map<String, String> profile = nextProfile;
        nextProfile = null;
        return profile;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> profile = takeNextProfile();
        listener.onStart(platform);
        MAIN.post(() -> {
            if (profile != null) {
                listener.onComplete(platform, UMAuthListener.ACTION_GET_PROFILE, profile);
            } else {
                listener.onError(platform, UMAuthListener.ACTION_GET_PROFILE, notInstalled(platform));
            }
        });
    }

    static Throwable notInstalled(SHARE_MEDIA platform) {
        return new Throwable("The app of " + platform + " is not installed");
    }

    /**
     * Holds no activity, so there is nothing to let go of.
     */
    public void release() {
    }
}
