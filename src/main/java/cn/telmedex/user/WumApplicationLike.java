/*
 * Carries the app's startup once Tinker's loader has created it. onBaseContextAttached installs
 * multidex, publishes the Application to AppHolder and sets up Tinker through TinkerManager;
 * onCreate then stores the Application and, only in the main process, runs the same library setup
 * as WumApplication. The main process is recognised by matching getCurProcessName against the
 * package name.
 */
package cn.telmedex.user;

import android.annotation.TargetApi;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.support.multidex.MultiDex;

import cn.bingoogolapple.swipebacklayout.BGASwipeBackHelper;
import cn.jpush.android.api.JPushInterface;
import cn.telmedex.user.util.AppHolder;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.GlideImageLoader;
import cn.telmedex.user.util.TinkerLogImp;
import cn.telmedex.user.util.TinkerManager;
import cn.telmedex.user.widget.WumRefreshHead;

import com.gpk.imagepicker.ImagePicker;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.tencent.tinker.entry.DefaultApplicationLike;
import com.tencent.tinker.lib.tinker.TinkerInstaller;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.PlatformConfig;

/**
 * Holds the real startup logic. TelmeDexApplication names this class by string, so its name and
 * package must stay in step with that string.
 */
public class WumApplicationLike extends DefaultApplicationLike {
    private static final String TAG = "Tinker.WumApplicationLike";
    /**
     * Both are set in onCreate; the init helpers read application, so they give the right result
     * only after that assignment.
     */
    private Application application;
    private Context context;

    static {
        // Same refresh-layout defaults as WumApplication, registered when this class loads.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
            layout.setPrimaryColorsId(R.color.background, android.R.color.black);
            return new WumRefreshHead(context);
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator((context, layout) -> {
            return (ClassicsFooter) new ClassicsFooter(context).setDrawableSize(20);
        });

    }

    /**
     * Tinker's loader builds this with these values; they are passed to DefaultApplicationLike
     * unchanged.
     */
    public WumApplicationLike(Application application, int tinkerFlags, boolean tinkerLoadVerifyFlag,
                              long applicationStartElapsedTime, long applicationStartMillis,
                              Intent tinkerResultIntent) {
        super(application, tinkerFlags, tinkerLoadVerifyFlag, applicationStartElapsedTime,
                applicationStartMillis, tinkerResultIntent);
        // nothing to do
    }


    @Override
    @TargetApi(14)
    public void onBaseContextAttached(Context base) {
        // Order matters: super first, then MultiDex so secondary-dex classes resolve, then
        // AppHolder so the static accessors work before Tinker setup; both AppHolder fields get
        // the Application object itself.
        super.onBaseContextAttached(base);
        MultiDex.install(base);
        AppHolder.application = getApplication();
        AppHolder.context = getApplication();
        TinkerManager.setApplicationLike(this);
        TinkerManager.initCrashHandler();
        TinkerManager.setLoadVerifyFlag(true);
        // The log implementation is set before installing so Tinker's install logging goes through
        // TinkerLogImp.
        TinkerInstaller.setLogIml(new TinkerLogImp());
        TinkerManager.installTinkerWithResultService(this);
        com.tencent.tinker.lib.tinker.Tinker.with(getApplication());
    }


    @Override
    public void onCreate() {
        super.onCreate();
        application = getApplication();
        context = getApplication().getApplicationContext();
        // Only the main process, whose name equals the package name, initialises the libraries; a
        // process such as cn.telmedex.user:remote skips them. If getCurProcessName returns null,
        // equals is false and setup is skipped as well.
        if (getApplication().getApplicationInfo().packageName.equals(getCurProcessName
                (application))) {
            BGASwipeBackHelper.init(application, null);
            initUmengSDK();
            initImagePicker();
            initJPush();
            io.reactivex.plugins.RxJavaPlugins.setErrorHandler(ErrorHandler::handleError);
        }
    }

    /**
     * Reads the application field, so it must run after onCreate has assigned it.
     */
    private void initUmengSDK() {
        UMConfigure.init(application, UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_APPKEY");
        PlatformConfig.setWeixin("YOUR_WEIXIN_APP_ID", "YOUR_WEIXIN_APP_SECRET");
        PlatformConfig.setQQZone("YOUR_QQ_APP_ID", "YOUR_QQ_APP_KEY");
        PlatformConfig.setSinaWeibo("YOUR_WEIBO_APP_KEY", "YOUR_WEIBO_APP_SECRET", "http://sns" +
                ".whalecloud.com");
    }

    private void initImagePicker() {
        ImagePicker.getInstance().setImageLoader(new GlideImageLoader());
    }

    private void initJPush() {
        JPushInterface.setDebugMode(BuildConfig.DEBUG);
        JPushInterface.init(application);
    }

    /**
     * 注册ActivityLifecycleCallback
     */
    @TargetApi(14)
    public void registerActivityLifecycleCallbacks(Application.ActivityLifecycleCallbacks
                                                           callbacks) {
        // The like is not itself an Application, so callbacks are registered on the real one; API
        // 14 is where this method was added.
        getApplication().registerActivityLifecycleCallbacks(callbacks);
    }

    /**
     * Finds this process's name by matching its pid against the running app processes, e.g. pid
     * 4321 matching the entry for cn.telmedex.user returns that name; returns null when no entry
     * matches.
     */
    public static String getCurProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager activityManager = (ActivityManager) context
                .getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager
                .getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

}
