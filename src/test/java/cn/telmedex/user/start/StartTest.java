/*
 * Checks the app's start path: the Application's setup and its routing of Rx errors, the splash's
 * permission sequence, the guide and the first-launch flag, and the main screen's update dialog,
 * tabs, back handling and recreation. Permission requests are driven through answer, which plays
 * the system's part: it takes the request intent the activity started, grants its permissions if
 * asked to, sends the result back and idles the main looper. The splash is built directly with
 * Robolectric, and idleFor lets its delayed start run before next checks which activity it opened.
 * StartApp reuses answer to get past the same requests.
 */
package cn.telmedex.user.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.os.Process;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import cn.telmedex.user.AppTest;
import cn.telmedex.user.R;
import cn.telmedex.user.TelmeDexApplication;
import cn.telmedex.user.WumApplicationLike;
import cn.telmedex.user.dialog.UpdateDialog;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.view.GuideActivity;
import cn.telmedex.user.ui.view.SplashActivity;
import cn.telmedex.user.ui.view.login.LoginActivity;
import cn.telmedex.user.util.AppHolder;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.util.TinkerManager;

import io.reactivex.exceptions.OnErrorNotImplementedException;
import io.reactivex.plugins.RxJavaPlugins;

import java.net.ConnectException;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The Application, the splash, the first-launch guide and the main screen. */
public class StartTest extends AppTest {

    /**
     * The extra under which a permission request intent carries its permission names; the result
     * intent uses the same key.
     */
    private static final String NAMES = "android.content.pm.extra.REQUEST_PERMISSIONS_NAMES";

    @Test
    public void applicationSetsUpTheApp() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof TelmeDexApplication);
        assertTrue(TinkerManager.getApplicationLike() instanceof WumApplicationLike);
        assertSame(RuntimeEnvironment.getApplication(), AppHolder.application);
        // Umeng common finds its asms component and the share SDK beside it: no error toast.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, ShadowToast.shownToastCount());
        // An error no subscriber takes reaches ErrorHandler through the Rx error handler.
        RxJavaPlugins.onError(new OnErrorNotImplementedException(new ConnectException()));
        waitForToast("网络链接错误，请检查网络");
    }

    @Test
    public void splashAsksTheFivePermissionsThenOpensTheGuide() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // The splash asks for one permission at a time, so five answers collect the five names in
        // the order asked, each being the first name of the pending request.
        String[] asked = new String[5];
        for (int i = 0; i < 5; i++) {
            asked[i] = answer(splash, true);
        }
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE), Arrays.asList(asked));
        // Idling lets the splash's delayed start run before the test checks that it opened the
        // guide and finished itself.
        idleFor(1000);
        next(GuideActivity.class);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void deniedPermissionShowsItsDialogThenTheAppCloses() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Granting the first request and refusing the second brings up the settings dialog;
        // confirming it closes the splash without starting anything.
        answer(splash, true);
        answer(splash, false);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("缺少必要的权限，请在设置中开启后重试", shadowOf(dialog).getMessage().toString());
        assertTrue(dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick());
        idleFor(1000);
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void guideSkipOpensMainAndLaterStartsGoStraightThere() {
        // With all five granted up front the splash starts no request intents, so the next started
        // activity is the guide itself.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
        Robolectric.buildActivity(SplashActivity.class).setup();
        idleFor(1000);
        GuideActivity guide = next(GuideActivity.class);
        ViewPager pager = guide.findViewById(R.id.view_pager);
        // The enter button exists only on the last page, so its absence is checked before paging
        // there.
        assertNull(find(guide.getWindow().getDecorView(), "立即体验"));
        pager.setCurrentItem(pager.getAdapter().getCount() - 1);
        tap(guide, "立即体验");
        next(MainActivity.class);
        // Entering from the guide clears the first-launch flag, so the second splash below goes
        // straight to main.
        assertFalse(AppPrefs.isFirstLaunch());

        Robolectric.buildActivity(SplashActivity.class).setup();
        idleFor(1000);
        next(MainActivity.class);

        // A logged-in user's start refreshes the cached user on the way.
        logInFirst(VIP_PHONE);
        // The audit changes the VIP's data on the server, so the cached user's spokesman value of
        // 2 shows that the splash fetched the user again; waitForNext rather than a fixed idle
        // covers that request.
        server.auditTask(VIP_PHONE, 202, true, "");
        Robolectric.buildActivity(SplashActivity.class).setup();
        waitForNext(MainActivity.class);
        assertEquals("2", UserEntity.getUserEntity().getSpokesman());
    }

    @Test
    public void mainOffersTheUpdateSwitchesTabsAndLeavesOnSecondBack() {
        // Offering a newer version makes main request the install permission and then show the
        // UpdateDialog with that version in its title.
        server.setLatestVersion("2.0.3", false);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // REQUEST_INSTALL_PACKAGES is declared in the manifest, so the system grants it.
        waitFor("install permission request", () ->
                shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        answer(main, true);
        Dialog update = ShadowDialog.getLatestDialog();
        assertTrue(update instanceof UpdateDialog);
        assertEquals("发现新版本 V2.0.3", ((TextView) update.findViewById(R.id.tv_version_title)).getText().toString());
        // Ignoring this version must dismiss the dialog.
        assertTrue(find(update.getWindow().getDecorView(), "忽略此版本").performClick());
        assertFalse(update.isShowing());

        main.findViewById(R.id.navigation_shop).performClick();
        waitFor("shop tab", () -> find(main.getWindow().getDecorView(), "限时秒杀") != null);
        // The mine tab needs a login, so a logged-out main starts LoginActivity.
        main.findViewById(R.id.navigation_mine).performClick();
        next(LoginActivity.class);

        // The first back only shows the toast and keeps main open; the second one leaves.
        main.onBackPressed();
        waitForToast("再按一次退出应用");
        assertFalse(main.isFinishing());
        main.onBackPressed();
        // With hot-fix patches on, leaving kills the process, so a received patch loads on the next start.
        assertTrue(AppPrefs.isPatchEnabled() ? ShadowProcess.wasKilled(Process.myPid()) : main.isFinishing());
    }

    @Test
    public void recreatedMainKeepsItsTab() {
        // controller.get() returns the new instance after recreate, so main is read only after it;
        // tapping home must then clear the shop content restored from before.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.navigation_shop).performClick();
        waitFor("shop tab", () -> shows(controller.get(), "限时秒杀"));
        controller.recreate();
        MainActivity main = controller.get();
        main.findViewById(R.id.navigation_home).performClick();
        waitFor("home tab", () -> !shows(main, "限时秒杀"));
    }

    /** Answers the permission request the activity made last, as the system does; returns its permission. */
    static String answer(Activity activity, boolean granted) {
        // getNextStartedActivity consumes the request, so each call answers a different request;
        // with no request pending, request is null and the next line throws.
        Intent request = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        String[] names = request.getStringArrayExtra(NAMES);
        if (granted) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(names);
        }
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(NAMES, names)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {granted ? 0 : -1}));
        // Idling runs the activity's reaction (next request, dialog or start) before the caller
        // checks it.
        shadowOf(Looper.getMainLooper()).idle();
        return names[0];
    }
}
