/*
 * Exercises the tasks tab and the my-tasks screens against the test server, with a login chosen
 * per test: null for logged out, PLAIN_PHONE for a non-VIP, VIP_PHONE, and another number for the
 * experience task. The helpers build up the flows: tasksTab logs in and picks the tab, openTask
 * picks a list and a row and returns the loaded detail, myTasks reaches 我的代言 through the mine tab,
 * and tapRow clicks the whole list item rather than its text. Server state set by one step, such
 * as a rejected task that is resubmitted and then audited, is what later steps read back.
 */
package cn.telmedex.user.task;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import cn.telmedex.user.AppTest;
import cn.telmedex.user.R;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.view.login.LoginActivity;
import cn.telmedex.user.ui.view.mine.task.TaskActivity;
import cn.telmedex.user.ui.view.mine.task.audit.TaskAuditActivity;
import cn.telmedex.user.ui.view.mine.task.fail.TaskFailActivity;
import cn.telmedex.user.ui.view.mine.task.finish.TaskFinishActivity;
import cn.telmedex.user.ui.view.mine.task.submit.TaskSubmitActivity;
import cn.telmedex.user.ui.view.mine.vip.supreme.SupremeVipActivity;
import cn.telmedex.user.ui.view.represent.content.ExperienceContentActivity;
import cn.telmedex.user.ui.view.represent.content.RepresentContentActivity;
import cn.telmedex.user.ui.view.represent.detail.RepresentDetailActivity;

import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Tasks (browse, view, accept, collect, share, do tasks) and my tasks. */
public class TaskTest extends AppTest {

    /**
     * Text of the retry button on the network-error view.
     */
    private static final String RETRY = "重新加载";

    @Test
    public void browseBothListsRetryingAfterNetError() {
        // Each list shows its own error view while the server is down, so each is retried after
        // switching to it.
        server.setDown(true);
        MainActivity main = tasksTab(null);
        waitForText(main, "网络异常，加载失败");
        server.setDown(false);
        retryUntilShown(main, "星河手机 X1 新品代言");
        tap(main, "用户体验");
        retryUntilShown(main, "降噪耳机体验官");
    }

    @Test
    public void detailUncollectCollectAndShare() {
        // The VIP's copy of this task starts out collected, so the test removes the collection and
        // then restores it.
        RepresentDetailActivity detail = openTask(VIP_PHONE, "商品代言", "星河手机 X1 新品代言");
        tap(detail, "已收藏");
        waitForText(detail, "收藏");
        tap(detail, "收藏");
        waitForText(detail, "已收藏");
        UMShareAPI.answerNextShare(true);
        tap(detail, "分享");
        inDialog("微信").performClick();
        waitForToast("分享成功");
    }

    @Test
    public void acceptRepresentTaskCopyAndSave() {
        tap(openTask(VIP_PHONE, "商品代言", "星河手机 X1 新品代言"), "我要代言");
        RepresentContentActivity content = waitForNext(RepresentContentActivity.class);
        waitForText(content, "星河手机 X1 新品上市，5000mAh 大电池，续航一整天！");
        tap(content, "分享");
        waitForToast("复制成功");
        // the two task images and the share picture with its QR code
        waitForText(content, "一键保存图片（3张）");
        tap(content, "一键保存图片（3张）");
        // The toast goes on to give the saved path, so only its prefix is compared; valueOf turns
        // a missing toast into the string null instead of throwing.
        waitFor("saved", () -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("图片已保存至"));
    }

    @Test
    public void acceptNeedsLoginThenVip() {
        // Logged out, accepting routes to login; a non-VIP user gets the membership prompt
        // instead, which leads to the VIP screen.
        tap(openTask(null, "商品代言", "星河手机 X1 新品代言"), "我要代言");
        next(LoginActivity.class);
        tap(openTask(PLAIN_PHONE, "商品代言", "星河手机 X1 新品代言"), "我要代言");
        assertTrue(inDialog("你暂未开通会员，无法进行代言，是否前往开通").isShown());
        inDialog("前往").performClick();
        next(SupremeVipActivity.class);
    }

    @Test
    public void acceptExperienceTaskOpensItsPage() {
        tap(openTask("13800000003", "用户体验", "坚果礼包试吃"), "开始体验");
        WebView web = waitForNext(ExperienceContentActivity.class).findViewById(R.id.web_view);
        // The page URL is the server's base URL plus experience/ and the task id 204.
        assertEquals(server.baseUrl() + "experience/204", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void resubmitRejectedTaskThenItPasses() throws IOException {
        TaskActivity tasks = myTasks();
        tap(tasks, "未通过");
        waitForText(tasks, "坚果礼包试吃");
        tapRow(tasks, "坚果礼包试吃");
        TaskFailActivity fail = waitForNext(TaskFailActivity.class);
        viewWithText(fail, "原因说明：截图不清晰，请重新上传");
        tap(fail, "重新提交");
        TaskSubmitActivity submit = waitForNext(TaskSubmitActivity.class);
        waitForText(submit, "果仁小铺");
        tap(submit, "上传截图");
        // Submitting with no screenshot is refused with a toast.
        waitForToast("请上传截图");

        pickScreenshot(submit);
        tap(submit, "上传截图");
        viewWithText(waitForNext(TaskAuditActivity.class), "任务已提交，请耐心等待审核");
        // A successful submit also closes the failure screen left behind the audit screen.
        assertTrue(fail.isFinishing());

        // Passing task 204 on the server moves it to the completed list, which a new my-tasks
        // screen then shows.
        server.auditTask(VIP_PHONE, 204, true, "");
        tasks = myTasks();
        tap(tasks, "已完成");
        waitForText(tasks, "坚果礼包试吃");
        tapRow(tasks, "坚果礼包试吃");
        waitForText(waitForNext(TaskFinishActivity.class), "果仁小铺");
    }

    @Test
    public void cancelAcceptedTask() {
        tap(openTask(VIP_PHONE, "商品代言", "星河手机 X1 新品代言"), "我要代言");
        waitForNext(RepresentContentActivity.class);
        TaskActivity tasks = myTasks();
        waitForText(tasks, "星河手机 X1 新品代言");
        tapRow(tasks, "星河手机 X1 新品代言");
        TaskSubmitActivity submit = waitForNext(TaskSubmitActivity.class);
        waitForText(submit, "星河科技");
        tap(submit, "查看详情");
        waitForNext(RepresentContentActivity.class);
        tap(submit, "放弃任务");
        // Confirming the abandon dialog cancels the task and closes the submit screen.
        inDialog("确认").performClick();
        waitForToast("取消任务成功");
        assertTrue(submit.isFinishing());
    }

    /** Logs in as the VIP and opens 我的代言 from the mine tab. */
    private TaskActivity myTasks() {
        // Logs in on every call, so each call reaches a new main screen started by the login.
        logIn(VIP_PHONE);
        MainActivity main = waitForNext(MainActivity.class);
        main.findViewById(R.id.navigation_mine).performClick();
        waitForText(main, "我的代言");
        // The label's parent is the clickable entry; performClick returns false when no listener
        // is set, which fails the assert.
        assertTrue(((View) viewWithText(main, "我的代言").getParent()).performClick());
        return waitForNext(TaskActivity.class);
    }

    /** Taps the first image slot and answers the gallery with a picture file. */
    private static void pickScreenshot(TaskSubmitActivity submit) throws IOException {
        // Writes a 40×40 JPEG into the cache directory for the gallery result to point at.
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.jpg");
        Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, new FileOutputStream(file));
        View label = viewWithText(submit, "上传任务截图");
        ViewGroup box = (ViewGroup) label.getParent();
        // The image slots sit in the sibling right after the label, and its first child is the
        // first slot.
        assertTrue(((ViewGroup) box.getChildAt(box.indexOfChild(label) + 1)).getChildAt(0).performClick());
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The slot's click started a pick intent; answering it with the file Uri plays the
        // gallery's part.
        shadowOf(submit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the task of that title from that list of the tasks tab, its detail loaded. */
    private static RepresentDetailActivity openTask(String phone, String list, String title) {
        MainActivity main = tasksTab(phone);
        tap(main, list);
        waitForText(main, title);
        tapRow(main, title);
        RepresentDetailActivity detail = waitForNext(RepresentDetailActivity.class);
        waitForText(detail, title);
        return detail;
    }

    /** Logs in (phone null: stays logged out) and opens the tasks tab of the main screen. */
    private static MainActivity tasksTab(String phone) {
        if (phone != null) {
            logIn(phone);
        }
        // After a login, waitForNext picks up the main screen the login started; when logged out,
        // main is opened directly.
        MainActivity main = phone != null ? waitForNext(MainActivity.class) : open(MainActivity.class, null);
        main.findViewById(R.id.navigation_represent).performClick();
        return main;
    }

    private static void tapRow(Activity activity, String text) {
        View view = viewWithText(activity, text);
        // Climbs from the text to the RecyclerView's direct child, the row that receives the
        // click; a text with no RecyclerView above it ends in an exception.
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        // Idles so the activity the row starts is queued before the caller waits for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View inDialog(String text) {
        return find(dialog(), text);
    }

    /** Taps the net-error view's retry (of whichever list shows it) until the text shows. */
    private static void retryUntilShown(Activity activity, String text) {
        // Each poll taps retry only while the error view shows, so a load still in flight is not
        // retried again; the wait ends once the text appears.
        waitFor(text, () -> {
            if (shows(activity, RETRY)) {
                tap(activity, RETRY);
            }
            return shows(activity, text);
        });
    }
}
