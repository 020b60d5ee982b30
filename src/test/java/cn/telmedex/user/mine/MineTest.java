/*
 * Walks the Mine tab and the screens it opens against the fake server as a user would: open Mine,
 * tap a row, follow the next activity, then wait for text built from server data. figure and
 * beside read a label's sibling in the same parent layout, so they depend on the figure being the
 * first child and the value the second. Several tests change server state midway, such as an audit
 * or a balance, and then refresh or reopen a screen, which shows that the view reloads and does
 * not keep the old numbers.
 */
package cn.telmedex.user.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.umeng.socialize.UMShareAPI;

import java.util.Calendar;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/** The Mine tab and what it opens. */
public class MineTest extends MineCase {

    /** The figure above a label of the personal centre. */
    private static String figure(Activity activity, String label) {
        // The figure is the first child of the label's parent layout.
        return ((TextView) ((ViewGroup) viewWithText(activity, label).getParent()).getChildAt(0)).getText().toString();
    }

    /** The value beside a label of a form row. */
    private static String beside(Activity activity, String label) {
        // The value is the second child of the label's parent layout.
        return ((TextView) ((ViewGroup) viewWithText(activity, label).getParent()).getChildAt(1)).getText().toString();
    }

    private static Activity openFromMine(String phone, String row, String screen) {
        tapRow(openMine(phone), row);
        return follow(screen);
    }

    @Test
    public void overviewPullsToRefresh() {
        MainActivity main = openMine(VIP_PHONE);
        waitFor("user", () -> shows(main, "张三") && "1.0".equals(figure(main, "代言")));
        // Lets the first load's answer arrive before the audit, so it cannot overwrite the
        // refreshed figures.
        waitASecond("the first load's answer");
        // Passing task 202 raises the endorsement figure from 1.0 to 2.0 on the next load.
        server.auditTask(VIP_PHONE, 202, true, "");
        // Of the refresh layouts, this picks the one that contains the user's name, the one around
        // the personal overview.
        find(main.getWindow().getDecorView(), SmartRefreshLayout.class, r -> shows(r, "张三")).autoRefresh();
        waitFor("refreshed", () -> shows(main, "张三") && "2.0".equals(figure(main, "代言")));
        loaded(main);
    }

    @Test
    public void vipSignsIn() {
        MainActivity main = openMine(VIP_PHONE);
        waitFor("user", () -> "56.0".equals(figure(main, "活跃度")));
        click(signIn(main));
        waitFor("sign-in dialog", () -> shows(dialog(), "签到成功，获得10经验和10米币"));
        // Signing in raises liveness by one, from 56.0 to 57.0.
        waitFor("liveness", () -> "57.0".equals(figure(main, "活跃度")));
    }

    /** The sign-in button over the avatar. */
    private static android.view.View signIn(Activity activity) {
        // The button is found by its content description, since it has no text of its own.
        return find(activity.getWindow().getDecorView(), ImageView.class, v -> "签到".contentEquals(String.valueOf(v.getContentDescription())));
    }

    @Test
    public void nonVipIsOfferedVipAndPaysWithMibi() {
        MainActivity main = openMine(PLAIN_PHONE);
        waitFor("user", () -> shows(main, "李四"));
        // For a user who is not VIP, signing in offers VIP through a dialog.
        click(signIn(main));
        tapInDialog("前往");
        Activity vip = follow("SupremeVipActivity");
        // clickMenuItem returns true only if the menu item exists and was handled.
        assertTrue(shadowOf(vip).clickMenuItem(R.id.menu_vip_detail));
        follow("IntroduceActivity");

        tap(vip, "立即开通");
        Activity pay = follow("VipPaymentActivity");
        // Alipay's SDK refuses to pay in the first 3 s of the (fake) clock, with its memo 重复请求.
        idleFor(5000);
        tapRow(pay, "支付宝支付");
        tap(pay, "立即开通");
        // Either Alipay memo proves the Alipay SDK was called.
        waitFor("Alipay memo", () -> ShadowToast.showedToast("重复请求") || ShadowToast.showedToast("系统繁忙，请稍后再试"));
        tapRow(pay, "微信支付");
        tap(pay, "立即开通");
        idleFor(2000);
        // WeChat pay leaves the payment screen open and the user is still not VIP.
        assertFalse(pay.isFinishing());
        assertEquals(0, UserEntity.getUserEntity().getIs_vip());

        // With 10000 mibi, paying from the balance succeeds.
        server.setBalance(PLAIN_PHONE, 10000);
        tapRow(pay, "米币余额支付");
        tap(pay, "立即开通");
        waitFor("paid", pay::isFinishing);
        // 10000 less the VIP price leaves 100, so VIP costs 9900 mibi.
        assertEquals(100, server.balance(PLAIN_PHONE));
        find(main.getWindow().getDecorView(), SmartRefreshLayout.class, r -> shows(r, "李四")).autoRefresh();
        waitFor("VIP shown", () -> shows(main, "VIP") && !shows(main, "开通会员"));
    }

    @Test
    public void walletWithdrawBillsAndCommission() {
        Activity wallet = openFromMine(VIP_PHONE, "我的钱包", "WalletActivity");
        waitFor("balance", () -> shows(wallet, "50000"));
        viewWithText(wallet, "可用余额（米币）");
        tap(wallet, "提现");
        Activity withdraw = follow("WithdrawActivity");
        // The first EditText on the screen is the amount field.
        EditText amount = find(withdraw.getWindow().getDecorView(), EditText.class, e -> true);
        // Each pair is an input and the toast it must give: empty, not a number, more than the
        // balance, then a valid amount. The balance of 50000 mibi reads as 500.00 in the amount
        // field, so 500.01 exceeds it.
        String[][] tries = {{"", "请输入提现金额"}, {"abc", "请输入正确的金额"}, {"500.01", "输入金额超过余额"}, {"50", "申请提现成功"}};
        for (String[] attempt : tries) {
            amount.setText(attempt[0]);
            tap(withdraw, "提现");
            waitForToast(attempt[1]);
        }
        Activity success = follow("WithdrawSuccessActivity");
        // each value beside its own label
        assertEquals("50.0", beside(success, "提现金额"));
        assertTrue(beside(success, "申请时间").matches("\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        // Withdrawing 50 takes 5000 mibi, 100 for each unit, so 50000 becomes 45000.
        assertEquals(45000, server.balance(VIP_PHONE));
        waitFor("new balance", () -> shows(wallet, "45000"));

        tapRow(wallet, "账单明细");
        Activity bills = follow("BillFlowActivity");
        waitFor("bills", () -> shows(bills, "邀请奖励"));
        tapRow(bills, "邀请奖励");
        Activity detail = follow("BillDetailActivity");
        waitFor("detail", () -> shows(detail, "王五 开通至尊VIP"));

        tapRow(wallet, "冻结金额");
        Activity frozen = follow("FrozenMoneyActivity");
        // The commission is two days old: of this month or of the one before.
        Calendar seeded = Calendar.getInstance();
        seeded.add(Calendar.DAY_OF_MONTH, -2);
        // The frozen list opens on the current month, so the seeded commission shows only when two
        // days ago is still this month.
        boolean thisMonth = seeded.get(Calendar.MONTH) == Calendar.getInstance().get(Calendar.MONTH);
        waitFor("month's commission", () -> shows(frozen, "降噪耳机 A2") == thisMonth);
        // The month before it on the picker's month wheel, as a finger turns it.
        tapRow(frozen, "合计");
        // The month wheel is the picker whose maximum is at most 12; the year wheel's is larger.
        NumberPicker month = find(frozen.getWindow().getDecorView(), NumberPicker.class, p -> p.getMaxValue() <= 12);
        // setValueInternal with true notifies the value listener as a scroll does. Calendar.MONTH
        // counts from 0, so its number is also the 1 to 12 wheel value of the month before, with
        // January (0) wrapping to 12; for March, 2 selects February.
        ReflectionHelpers.callInstanceMethod(month, "setValueInternal", ClassParameter.from(int.class,
                seeded.get(Calendar.MONTH) == 0 ? 12 : seeded.get(Calendar.MONTH)), ClassParameter.from(boolean.class, true));
        tap(frozen, "确定");
        loaded(frozen);
        // The month before the seeded one holds no such commission.
        assertFalse(shows(frozen, "降噪耳机 A2"));
    }

    @Test
    public void teamMembersAndProfit() {
        Activity team = openFromMine(VIP_PHONE, "我的团队", "TeamActivity");
        tapRow(team, "全部成员");
        Activity members = follow("MemberActivity");
        waitFor("members", () -> shows(members, "赵六") && shows(members, "李四"));
        // Switching to the friends tab reloads the list with only friend members.
        tap(members, "朋友成员");
        // 孙七's 专业度 of 75
        waitFor("friends", () -> shows(members, "孙七") && shows(members, "75"));
        tapRow(team, "团队收益");
        Activity profit = follow("ProfitActivity");
        // The team profit shows with two decimals.
        waitFor("profit", () -> shows(profit, "115.00"));
    }

    @Test
    public void promotionCodeShared() {
        Activity spread = openFromMine(VIP_PHONE, "推广", "SpreadActivity");
        ImageView code = spread.findViewById(R.id.iv_spread_code);
        // The QR code is drawn once the server's promotion data arrives.
        waitFor("QR code", () -> code.getDrawable() != null);
        assertTrue(shadowOf(spread).clickMenuItem(R.id.menu_spread_share));
        // Queues a successful answer for the next share, so choosing WeChat ends in the success
        // toast.
        UMShareAPI.answerNextShare(true);
        tapInDialog("微信");
        waitForToast("分享成功");
    }

    @Test
    public void favouriteGoodsAndTasks() {
        Activity favourites = openFromMine(VIP_PHONE, "我的收藏", "CollectionActivity");
        waitFor("goods", () -> shows(favourites, "玻尿酸保湿面霜"));
        tapRow(favourites, "玻尿酸保湿面霜");
        // un-collected on its product page: the goods tab reloads, the tasks tab keeps its tasks
        Activity product = follow("ShopProductDetailActivity");
        waitFor("product", () -> shows(product, "已收藏"));
        touch(product, "已收藏");
        waitForToast("取消收藏成功");
        // Uncollecting on the product page makes the favourites goods tab reload without the
        // product.
        waitFor("row gone", () -> !shows(favourites, "玻尿酸保湿面霜"));
        tap(favourites, "代言收藏");
        waitFor("tasks", () -> shows(favourites, "星河手机 X1 新品代言"));
        tapRow(favourites, "星河手机 X1 新品代言");
        follow("RepresentDetailActivity");
        // a rejected task opens with the reviewer's reason
        tapRow(favourites, "坚果礼包试吃");
        Activity rejected = follow("TaskFailActivity");
        waitFor("reason", () -> shows(rejected, "原因说明：截图不清晰，请重新上传"));
        tap(favourites, "取消收藏");
        confirmDialog();
        // != holds when exactly one of the two tasks is still shown, whichever one was removed.
        waitFor("one task left", () -> shows(favourites, "星河手机 X1 新品代言") != shows(favourites, "坚果礼包试吃"));
    }
}
