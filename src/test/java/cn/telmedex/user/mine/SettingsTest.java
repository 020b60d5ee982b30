/*
 * Tests the settings screens and account upkeep against the fake server, reaching each one from
 * the Mine tab's settings row through open. Form tests first submit with a field missing or wrong
 * and wait for the validation toast, then submit valid input and check the toast, the server or
 * UserEntity. Activity results such as the album pick and the crop are fed back through
 * Robolectric's shadow activity, and address levels are chosen through pick, one name per level.
 */
package cn.telmedex.user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.ListView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.view.shop.product.cart.ShopCartActivity;

import com.umeng.socialize.UMShareAPI;

import java.io.FileOutputStream;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

/** Settings and account maintenance. */
public class SettingsTest extends MineCase {

    /**
     * Goes from the Mine tab to settings, taps the row and returns the screen it opens.
     */
    private static Activity open(String phone, String row, String screen) {
        tapRow(openMine(phone), "设置");
        tapRow(follow("SettingActivity"), row);
        return follow(screen);
    }

    /** Chooses an entry of the address selector's open level. */
    private static void pick(String... names) {
        for (String name : names) {
            // The list is looked up again for each name, since choosing one level makes the dialog
            // show the next.
            ListView list = find(dialog(), ListView.class, l -> true);
            for (int i = 0; i < list.getCount(); i++) {
                // getView with no recycled view builds a fresh row, so its text can be read
                // without the list being laid out.
                View row = list.getAdapter().getView(i, null, list);
                if (shows(row, name)) {
                    // Clicking with the row's own position selects that entry as a finger tap
                    // would; the loop goes on through the remaining rows.
                    list.performItemClick(row, i, i);
                }
            }
        }
    }

    @Test
    public void rowsReachTheirScreensAboutCacheAndCall() {
        tapRow(openMine(VIP_PHONE), "设置");
        Activity settings = follow("SettingActivity");
        String[][] rows = {{"编辑资料", "EditUserInfoActivity"}, {"手机号", "ShowPhoneActivity"},
                {"账户安全", "SafetyActivity"}, {"帮助与反馈", "HelpActivity"}, {"关于我们", "AboutActivity"}};
        Activity screen = null;
        for (String[] row : rows) {
            tapRow(settings, row[0]);
            // Each row opens its screen; screen ends as the last one, AboutActivity, where the two
            // taps below happen.
            screen = follow(row[1]);
        }
        tap(screen, "检查更新");
        waitForToast("已是最新版本");
        tap(screen, "用户协议");
        follow("AgreementActivity");

        tapRow(settings, "清除缓存");
        confirmDialog();
        // After the confirm, the cache size reads 0KB.
        assertTrue(shows(settings, "0KB"));
        // the first call asks for CALL_PHONE; once granted, the next one dials
        tapRow(settings, "联系客服");
        tapInDialog("拨打");
        Intent ask = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Without CALL_PHONE the first tap only starts Android's permission request, whose names
        // extra lists the permission.
        assertEquals(Manifest.permission.CALL_PHONE, ask.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES")[0]);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tapRow(settings, "联系客服");
        tapInDialog("拨打");
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Action and number are joined so one assert checks both.
        assertEquals(Intent.ACTION_CALL + " tel:012345678901", call.getAction() + " " + call.getDataString());
    }

    @Test
    public void editAvatarSexAndRegion() throws Exception {
        Activity info = open(VIP_PHONE, "编辑资料", "EditUserInfoActivity");
        tapRow(info, "头像");
        tapInDialog("相册上传");
        IntentForResult album = shadowOf(info).getNextStartedActivityForResult();
        // The album answers with a content URI, which makes the screen start a crop next.
        shadowOf(info).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
        Intent crop = shadowOf(info).getNextStartedActivityForResult().intent;
        // The decoded image bytes are written to the output file the crop intent names, in place
        // of a crop app.
        try (FileOutputStream out = new FileOutputStream(((Uri) crop.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath())) {
            out.write(Base64.decode("iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg==", 0));
        }
        // A successful crop result makes the screen upload the file.
        shadowOf(info).receiveResult(crop, Activity.RESULT_OK, new Intent());
        waitForToast("修改头像成功");
        // The new avatar URL comes from the server's upload path.
        assertTrue(UserEntity.getUserEntity().getHead_img().contains("/uploads/"));

        tapRow(info, "性别");
        tapInDialog("女");
        waitForToast("修改性别成功");
        tapRow(info, "所在地");
        pick("浙江省", "杭州市", "上城区");
        waitForToast("修改地址成功");
        // The three chosen levels are stored joined by hyphens.
        assertEquals("浙江省-杭州市-上城区", UserEntity.getUserEntity().getSite());
    }

    @Test
    public void changeNickname() {
        Activity info = open(VIP_PHONE, "编辑资料", "EditUserInfoActivity");
        tapRow(info, "昵称");
        Activity nickname = follow("EditNicknameActivity");
        // An empty nickname is refused before any request.
        type(nickname, "请输入昵称", "");
        tap(nickname, "保存");
        waitForToast("请输入昵称");
        type(nickname, "请输入昵称", "张小三");
        tap(nickname, "保存");
        waitForToast("修改用户昵称成功");
        waitFor("new name", () -> shows(info, "张小三"));
    }

    @Test
    public void bindWeChat() {
        Activity safety = open(PLAIN_PHONE, "账户安全", "SafetyActivity");
        tapRow(safety, "绑定微信");
        // With no auth answer queued, WeChat login fails first.
        waitForToast("微信登录失败");
        Map<String, String> profile = new HashMap<>();
        // Every profile field is its key plus 2, for example openid2.
        for (String key : "openid,unionid,name,gender,iconurl,country,province,city".split(",")) {
            profile.put(key, key + "2");
        }
        // Queues this profile as the answer to the next WeChat auth.
        UMShareAPI.answerNextAuth(profile);
        tapRow(safety, "绑定微信");
        waitForToast("绑定微信成功");
    }

    @Test
    public void changeLoginPassword() {
        tapRow(open(VIP_PHONE, "账户安全", "SafetyActivity"), "修改登录密码");
        Activity edit = follow("EditLoginPasswordActivity");
        // Submitting the empty form shows the first missing field's toast.
        tap(edit, "确定");
        waitForToast("请输入旧密码");
        type(edit, "请输入原登录密码", PASSWORD);
        type(edit, "请输入新密码（6-16位）", "654321");
        type(edit, "请再次输入新密码", "654321");
        tap(edit, "确定");
        assertTrue(shows(follow("EditSuccessActivity"), "修改登陆密码成功!"));
    }

    @Test
    public void setPayPasswordWithSmsCode() {
        tapRow(open(PLAIN_PHONE, "账户安全", "SafetyActivity"), "修改支付密码");
        Activity edit = follow("EditPayPasswordActivity");
        type(edit, "请输入手机号", PLAIN_PHONE);
        View send = viewWithText(edit, "获取验证码");
        tap(edit, "获取验证码");
        waitForToast("发送验证码成功");
        assertFalse("no second code during the countdown", send.isClickable());
        type(edit, "请输入验证码", server.smsCode(PLAIN_PHONE));
        // A 5-digit password is refused; the 6-digit one then saves.
        for (String password : new String[]{"12345", "123456"}) {
            type(edit, "请输入6位新支付密码", password);
            type(edit, "请再次输入新支付密码", password);
            tap(edit, "确定");
        }
        // The refusal toast comes from the 5-digit round.
        waitForToast("请输入6位的支付密码");
        // pay_pass turns to 1 once the server has saved the password.
        waitFor("saved", () -> UserEntity.getUserEntity().getPay_pass() == 1);
        assertTrue(shows(follow("EditSuccessActivity"), "设置支付密码成功!"));
    }

    @Test
    public void changeBoundPhone() {
        Activity show = open(PLAIN_PHONE, "手机号", "ShowPhoneActivity");
        tap(show, "更换手机号");
        Activity update = follow("UpdatePhoneActivity");
        type(update, "请输入新手机号", "13900000009");
        View send = viewWithText(update, "获取验证码");
        tap(update, "获取验证码");
        waitForToast("发送验证码成功");
        // The button stops taking clicks while the countdown runs.
        assertFalse("no second code during the countdown", send.isClickable());
        type(update, "请输入验证码", server.smsCode("13900000009"));
        tap(update, "确定");
        // The old phone number is required before the change is sent.
        waitForToast("请输入旧手机号");
        type(update, "请输入原手机号", PLAIN_PHONE);
        tap(update, "确定");
        // The confirm button shows only in the success dialog.
        waitFor("success", () -> dialog().findViewById(R.id.tv_dialog_confirm) != null);
        confirmDialog();
        // Confirming the dialog closes the update screen.
        assertTrue(update.isFinishing());
        waitFor("new phone", () -> shows(show, "13900000009"));
    }

    /** The list row showing the address. */
    private static View row(Activity activity, String address) {
        // Two levels above the text view is the whole row, which also holds the default label.
        return (View) viewWithText(activity, address).getParent().getParent();
    }

    private static void longPress(Activity activity, String text, String choice) {
        View row = viewWithText(activity, text);
        // Climbs from the text to the nearest long-clickable ancestor, the one carrying the
        // long-press listener.
        while (!row.isLongClickable()) {
            row = (View) row.getParent();
        }
        row.performLongClick();
        tapInDialog(choice);
    }

    @Test
    public void manageAddressesForAnOrder() {
        logIn(VIP_PHONE);
        // The cart is opened directly after login, without going through MainActivity.
        ShopCartActivity cart = Robolectric.buildActivity(ShopCartActivity.class).setup().get();
        waitFor("cart", () -> shows(cart, "降噪耳机 A2"));
        // Selecting all items gives the order the goods it needs.
        tap(cart, "全选");
        // What 结算 runs; the settle bar's wiring is the cart job's.
        cart.goToOrder();
        Activity order = follow("FirmOrderActivity");
        tapRow(order, "选择");
        Activity addresses = follow("AddressActivity");
        tap(addresses, "新增收货地址");
        Activity add = follow("AddressManageActivity");
        // Saving the empty form reports the missing receiver first.
        tap(add, "保存");
        waitForToast("请输入收货人");
        type(add, "请输入收货人姓名", "张三");
        type(add, "请输入手机号码", VIP_PHONE);
        type(add, "街道、楼牌号等", "福华路 3 号");
        click(hinting(add, "请选择省/市/区"));
        pick("广东省", "深圳市", "福田区");
        tap(add, "保存");
        waitForToast("添加收货地址成功");
        // The list shows province, city, district and street run together, without separators.
        String added = "广东省深圳市福田区福华路 3 号";
        waitFor("new row", () -> shows(addresses, added));
        longPress(addresses, added, "设为默认");
        // The default label must sit in the new address's own row.
        waitFor("default", () -> shows(addresses, added) && shows(row(addresses, added), "默认"));
        // Deletes the other address, which leaves the new one.
        longPress(addresses, "广东省深圳市南山区科技园 1 号", "删除地址");
        waitForToast("删除地址成功");
        // Tapping an address in the list picks it for the order and goes back.
        tapRow(addresses, added);
        waitFor("chosen", () -> shows(order, "收货地址：" + added));
    }

    @Test
    public void helpCentreAndFeedback() {
        Activity help = open(VIP_PHONE, "帮助与反馈", "HelpActivity");
        waitFor("questions", () -> shows(help, "如何修改登录密码？"));
        tapRow(help, "订单问题");
        // Choosing a category replaces the question list with that category's questions.
        waitFor("order questions", () -> shows(help, "多久发货？"));
        tapRow(help, "其他问题");
        // This category has no questions, so the list is empty.
        waitFor("no questions", () -> !shows(help, "多久发货？"));
        tapRow(help, "订单问题");
        waitFor("order questions", () -> shows(help, "多久发货？"));
        tapRow(help, "多久发货？");
        follow("ProblemActivity");

        tap(help, "意见反馈");
        Activity feedback = follow("FeedbackActivity");
        waitFor("types", () -> shows(feedback, "账户问题"));
        type(feedback, "请留下你的手机号，方便我们联系你", VIP_PHONE);
        tap(feedback, "提交");
        waitForToast("请输入反馈内容");
        // 170 characters: the field keeps the screen's 150, which the server takes
        type(feedback, "请描述你遇到的问题或建议", "签到页面打不开" + new String(new char[163]).replace('\0', '很'));
        tap(feedback, "提交");
        waitForToast("反馈成功");
    }
}
