/*
 * Exercises work the app does outside its screens: push broadcasts and the badge, a notification
 * that opens the app, push registration, alias retries, the WeChat refresh broadcast, the update
 * download and install, and the hot-fix patch handed to Tinker. Broadcasts go through send, which
 * targets the app's own package and then idles the main looper, so receivers have run before the
 * asserts. The update tests start MainActivity through updateNow and allow install requests in the
 * package manager shadow; forbidInstalls disallows them again after each test. Results are read
 * from started activities and services, from the last broadcast of an action and from the test
 * server.
 */
package cn.telmedex.user.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;

import com.google.common.io.ByteStreams;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tinker.lib.service.TinkerPatchService;

import cn.jpush.android.api.JPushInterface;
import cn.telmedex.user.AppTest;
import cn.telmedex.user.R;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.view.SplashActivity;
import cn.telmedex.user.ui.view.mine.order.detail.OrderDetailActivity;
import cn.telmedex.user.ui.view.mine.task.TaskActivity;
import cn.telmedex.user.util.AppPrefs;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.util.ReflectionHelpers;

/** Push, opening a notification, push registration, alias results, WeChat, update, hot-fix. */
public class HostJobsTest extends AppTest {

    @Test
    public void pushCountsTheBadgeAndMyTasksTurnToThePassedOne() {
        logIn(VIP_PHONE);
        TaskActivity tasks = Robolectric.buildActivity(TaskActivity.class).setup().get();
        // The task is passed on the server before the push, so the refreshed task list can already
        // show it.
        server.auditTask(VIP_PHONE, 202, true, "");
        push("NOTIFICATION_RECEIVED", "{\"type\":\"task_pass\",\"task_id\":202,\"is_exper\":1}");
        assertEquals(1, lastBroadcast("android.intent.action.BADGE_COUNT_UPDATE").getIntExtra("badge_count", 0));
        ViewPager pager = tasks.findViewById(R.id.view_pager);
        // The task screen that is already open switches to page 3 when the push arrives, then
        // lists task 202's title.
        assertEquals(3, pager.getCurrentItem());
        waitFor("passed task", () -> find(pager, "保湿面霜种草代言") != null);
    }

    @Test
    public void openedNotificationStartsTheAppAtTheShippedOrder() {
        logInFirst(VIP_PHONE);
        // The permissions are granted and the first-launch flag is cleared before the push, so the
        // splash can go straight on to the main screen and then the order.
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE);
        AppPrefs.setFirstLaunch(false);
        server.shipOrder("T20240002");
        push("NOTIFICATION_OPENED", "{\"type\":\"order_for_shipment\",\"order_sn\":\"T20240002\",\"order_status\":3}");
        waitForNext(SplashActivity.class);
        // This lets the splash's second of looper time pass before the main screen is expected.
        idleFor(1000);
        waitForNext(MainActivity.class);
        OrderDetailActivity detail = waitForNext(OrderDetailActivity.class);
        waitFor("order", () -> find(detail.getWindow().getDecorView(), "T20240002") != null);
    }

    @Test
    public void registrationIdReachesTheServer() {
        logIn(PLAIN_PHONE);
        waitForNext(MainActivity.class);
        // After login the server must first hold the id already stored in AppPrefs. The
        // REGISTRATION broadcast then has to replace it with the new one.
        waitFor("stand-in id", () -> server.registerId(PLAIN_PHONE).equals(AppPrefs.getRegistrationId()));
        send(new Intent("cn.jpush.android.intent.REGISTRATION").putExtra("cn.jpush.android.REGISTRATION_ID", "1a0018970a8b6c2d3e4"));
        waitFor("new id", () -> server.registerId(PLAIN_PHONE).equals("1a0018970a8b6c2d3e4"));
    }

    @Test
    public void aliasTimeoutIsSetAgainTwoSecondsLater() {
        // An alias result for u2 with error code 6002.
        send(new Intent(JPushInterface.ACTION_RECEIVE_MESSAGE).putExtra(JPushInterface.EXTRA_ALIAS, "u2")
                .putExtra(JPushInterface.EXTRA_ERROR_CODE, 6002));
        idleFor(2000);
        Intent again = lastBroadcast(JPushInterface.ACTION_RECEIVE_MESSAGE);
        // The retry is read as the latest broadcast of the same action. With a default of 0, a
        // resent intent that carries no error code also passes.
        assertEquals(0, again.getIntExtra(JPushInterface.EXTRA_ERROR_CODE, 0));
        assertEquals("u2", again.getStringExtra(JPushInterface.EXTRA_ALIAS));
    }

    @Test
    public void weChatRefreshRegistersTheAppWithWeChat() throws IOException {
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = "com.tencent.mm";
        // WeChat's signing certificate, as the SDK checks it (a constant of its WXApiImplComm).
        byte[] sdk = ByteStreams.toByteArray(WXAPIFactory.class.getResourceAsStream("WXApiImplComm.class"));
        // ISO-8859-1 maps each byte to one char, so hex text stored in the class bytes survives
        // intact. The greedy character class takes the whole run of hex digits.
        Matcher certificate = Pattern.compile("308202eb[0-9a-f]+").matcher(new String(sdk, StandardCharsets.ISO_8859_1));
        assertTrue(certificate.find());
        weChat.signatures = new Signature[] {new Signature(certificate.group())};
        pm().installPackage(weChat);
        app().sendBroadcast(new Intent("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));
        // Idling runs the app's receiver, which answers with the register broadcast read next.
        shadowOf(Looper.getMainLooper()).idle();
        Intent register = lastBroadcast("com.tencent.mm.plugin.openapi.Intent.ACTION_HANDLE_APP_REGISTER");
        assertEquals("weixin://registerapp?appid=YOUR_WECHAT_APP_ID", register.getStringExtra("_mmessage_content"));
    }

    @Test
    public void updateDownloadsWithProgressThenOpensTheInstaller() {
        server.setLatestVersion("2.0.3", false);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        pm().setCanRequestPackageInstalls(true);
        View dialog = updateNow();
        // The first download finishes at 100 percent but fails the package check, because nothing
        // is registered as archive info for the downloaded file yet.
        waitFor("check", () -> find(dialog, "下载出错：安装包校验失败") != null);
        assertEquals(100, ((ProgressBar) dialog.findViewById(R.id.update_progress)).getProgress());
        // This closes the failed dialog before the second attempt opens a new one.
        ShadowDialog.getLatestDialog().onBackPressed();

        // Downloaded again, the package manager finds this app, signed with the same key, in it.
        PackageInfo self = pm().getInternalMutablePackageInfo(app().getPackageName());
        self.signatures = new Signature[] {new Signature("30820101")};
        pm().setPackageArchiveInfo(Environment.getExternalStorageDirectory()
                + "/cn.telmedex.user/download/apk/telmedex_2.0.2.apk", self);
        updateNow();
        Intent[] install = new Intent[1];
        // A lambda can't assign a local, so a one-element array holds the intent. Each
        // getNextStartedActivity call removes an intent, so starts other than ACTION_VIEW are
        // skipped until the installer appears.
        waitFor("installer", () -> (install[0] = shadowOf(app()).getNextStartedActivity()) != null
                && Intent.ACTION_VIEW.equals(install[0].getAction()));
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertTrue(install[0].getData().toString().startsWith("content://cn.telmedex.user.fileprovider/"));
        // The installer gets a content URI from the app's file provider, which it can read only
        // with this grant flag.
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
    }

    @Test
    public void failedUpdateDownloadShowsItsErrorAndCloses() {
        server.setLatestVersion("2.0.3", false);
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        pm().setCanRequestPackageInstalls(true);
        // the download host has lost the package: HTTP 404
        ((Map<?, ?>) ReflectionHelpers.getField(ReflectionHelpers.getField(server, "state"), "downloads")).clear();
        View dialog = updateNow();
        waitFor("error", () -> find(dialog, "下载出错：下载失败！") != null);
        ShadowDialog.getLatestDialog().onBackPressed();
        // The back press must close the error dialog rather than leave it showing.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void hotFixPatchGoesToTinkerOnlyWhenTheServerHasOne() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        waitASecond("no patch");
        // With no patch on the server, one second passes without any service being started.
        assertNull(shadowOf(app()).getNextStartedService());

        server.setPatch(new byte[] {1, 2, 3});
        // Pausing and resuming makes the activity check again, now that the server has a patch.
        main.pause().resume();
        Intent[] service = new Intent[1];
        // Started services are consumed one by one until the Tinker patch service turns up, and
        // its patch_path_extra is then compared.
        waitFor("patch service", () -> (service[0] = shadowOf(app()).getNextStartedService()) != null
                && service[0].getComponent().getClassName().equals(TinkerPatchService.class.getName()));
        assertEquals(app().getFilesDir() + "/download/dex/demoapp_2.0.2_dex.apk", service[0].getStringExtra("patch_path_extra"));
    }

    @Test
    public void hotFixPatchThatCannotBeSavedIsNotApplied() throws IOException {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        // a folder in the way of the download's file
        File inTheWay = new File(app().getFilesDir(), "download/dex/demoapp_2.0.2_dex.zip/file");
        // Both calls return false when the path already exists, so this also fails on anything
        // left behind at that path.
        assertTrue(inTheWay.getParentFile().mkdirs() && inTheWay.createNewFile());
        server.setPatch(new byte[] {1, 2, 3});
        Robolectric.buildActivity(MainActivity.class).setup();
        waitASecond("patch download");
        // The download can't be written where a folder stands, so no .apk is produced for Tinker.
        assertFalse(new File(app().getFilesDir(), "download/dex/demoapp_2.0.2_dex.apk").exists());
    }

    /** Robolectric keeps this one across tests. */
    @After
    public void forbidInstalls() {
        // Only the update tests turn this on.
        pm().setCanRequestPackageInstalls(false);
    }

    /** Opens the main screen as at start and taps 立即更新 in the update it offers; returns the dialog's view. */
    private static View updateNow() {
        Robolectric.buildActivity(MainActivity.class).setup();
        // The dialog is awaited rather than assumed, because the update check answers
        // asynchronously after setup.
        waitFor("update dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        View dialog = dialog();
        // performClick returns true only when a click listener ran, so a button without a handler
        // fails here.
        assertTrue(find(dialog, "立即更新").performClick());
        return dialog;
    }

    private static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    private static ShadowPackageManager pm() {
        // The shadow lets tests install packages, set archive info and allow install requests.
        return shadowOf(app().getPackageManager());
    }

    /** Sends a broadcast as JPush 3.x does: its action, the app's package as category, the JSON extras. */
    private static void push(String action, String extras) {
        send(new Intent("cn.jpush.android.intent." + action).putExtra("cn.jpush.android.EXTRA", extras));
    }

    private static void send(Intent intent) {
        // The category and the package aim the broadcast at this app's own receivers, as JPush
        // addresses it.
        app().sendBroadcast(intent.addCategory(app().getPackageName()).setPackage(app().getPackageName()));
        // Idling the main looper delivers the broadcast before the caller's next check.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
