/*
 * Sets up the app's third-party libraries when the process starts: refresh-layout defaults when
 * the class loads, multidex when the base context attaches, then swipe-back, Umeng, the image
 * picker, JPush and a global RxJava error handler in onCreate. Its static accessors read
 * AppHolder, not this instance.
 */
package cn.telmedex.user;

import android.app.Application;
import android.content.Context;
import android.support.multidex.MultiDex;
import android.support.multidex.MultiDexApplication;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import cn.jpush.android.api.JPushInterface;
import cn.telmedex.user.util.AppHolder;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.GlideImageLoader;
import cn.telmedex.user.widget.WumRefreshHead;

import com.gpk.imagepicker.ImagePicker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

public class WumApplication extends MultiDexApplication {

    private static WumApplication wumApplication;

    static {
        // Runs once when the class loads, so the default factories exist before any
        // SmartRefreshLayout is built; each new layout gets a WumRefreshHead on the background
        // colour and a ClassicsFooter with drawable size 20.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.background, android.R.color.black);
            return new WumRefreshHead(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            return (ClassicsFooter) new ClassicsFooter(context).setDrawableSize(20);
        });
    }

    /**
     * Returns what AppHolder holds, which WumApplicationLike assigns in onBaseContextAttached.
     */
    public static Application getInstance() {
        return AppHolder.application;
    }

    public static Context getAppContext() {
        return AppHolder.context;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Called right after super so classes in secondary dex files can load before onCreate
        // touches the libraries.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        wumApplication = this;
        BGASwipeBackHelper.init(this, null);
        initUmengSDK();
        initImagePicker();
        initJPush();
        // Errors RxJava cannot deliver go to ErrorHandler.handleError instead of RxJava's default,
        // which rethrows them to the thread's uncaught-exception handler.
        io.reactivex.plugins.RxJavaPlugins.setErrorHandler(ErrorHandler::handleError);
    }

    private void initUmengSDK() {
        UMConfigure.init(this, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APPKEY");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns.whalecloud.com");
    }

    private void initImagePicker() {
        ImagePicker.getInstance().setImageLoader(new GlideImageLoader());
    }

    private void initJPush() {
        // Debug output follows BuildConfig.DEBUG, false in this build, and is set before init
        // runs.
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(this);
    }
}
