/*
 * Drives the home tab and the message center through the app's screens under Robolectric, using
 * the helpers and the test server inherited from AppTest. Most tests start from openHome, which
 * opens MainActivity and waits for its data. The message tests go through openNews, which logs in
 * first and waits for both tabs' lists. Checks read views found by their text, the activities each
 * tap starts, the stored unread count and the last badge broadcast. Some tests set the location in
 * static fields of LocationConfig, so forgetPosition puts them back after each test.
 */
package cn.telmedex.user.home;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import cn.telmedex.user.AppTest;
import cn.telmedex.user.R;
import cn.telmedex.user.config.LocationConfig;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.view.home.news.NewsActivity;
import cn.telmedex.user.ui.view.home.news.detail.NewsDetailActivity;
import cn.telmedex.user.ui.view.login.LoginActivity;
import cn.telmedex.user.ui.view.mine.order.OrderActivity;
import cn.telmedex.user.ui.view.mine.task.TaskActivity;
import cn.telmedex.user.ui.view.shop.product.detail.ShopProductDetailActivity;
import cn.telmedex.user.ui.view.shop.search.ShopSearchHistoryActivity;
import cn.telmedex.user.util.AppPrefs;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.After;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The home tab and the message center. */
public class HomeTest extends AppTest {

    @After
    public void forgetPosition() {
        // These fields are static, so a position set by one test would otherwise still be there
        // when the next test opens the home tab.
        LocationConfig.locateCode = 0;
        LocationConfig.longitude = 0;
        LocationConfig.latitude = 0;
        // This is the label cityPickerLocatesWhenNoCityIsLocated taps before it swaps in a city
        // name, so it must be restored for that test to find it again.
        LocationConfig.LOCATING_TEXT = "正在定位...";
    }

    @Test
    public void homeShowsNoticeTickerAndHotItems() {
        MainActivity main = openHome();
        viewWithText(main, "新人注册即送 100 米币，开通至尊VIP可领取0元好物");
        viewWithText(main, "王五 本周财富榜第一");
        viewWithText(main, "降噪耳机 A2");

        // The ranking card: a flipper page per entry, the pager's four entries wrapped; a pull
        // to refresh replaces them.
        ViewFlipper flipper = main.findViewById(R.id.view_flipper);
        ViewPager pager = main.findViewById(R.id.vertical_view_pager);
        assertEquals(4, flipper.getChildCount());
        assertTrue(find(flipper, TextView.class, t -> t.getText().toString().endsWith("本周价值榜第一")) != null);
        // The adapter object is kept so the wait below can spot the reload by identity: a
        // different adapter means the refresh has replaced the pager's data.
        PagerAdapter first = pager.getAdapter();
        // The predicate accepts any match, so this takes the first SmartRefreshLayout in the
        // window.
        SmartRefreshLayout refresh = find(main.getWindow().getDecorView(), SmartRefreshLayout.class, r -> true);
        loaded(main);
        // autoRefresh returns whether it started a refresh, so a false here means the pull never
        // happened.
        assertTrue(refresh.autoRefresh());
        waitLonger("reloaded", () -> pager.getAdapter() != first);
        assertEquals(4, flipper.getChildCount());
        // The flipper still has one page per entry after the reload, while the pager's adapter
        // reports 6 because its four entries are wrapped.
        assertEquals(6, pager.getAdapter().getCount());
    }

    @Test
    public void shortcutsAskForLoginThenOpenTasksOrdersAndRanking() {
        MainActivity main = openHome();
        // While logged out, both shortcuts lead to the login screen instead of their own screens.
        click(viewWithText(main, "我的任务"));
        next(LoginActivity.class);
        click(viewWithText(main, "我的订单"));
        next(LoginActivity.class);

        logIn(VIP_PHONE);
        click(viewWithText(main, "我的任务"));
        waitForNext(TaskActivity.class);
        click(viewWithText(main, "我的订单"));
        waitForNext(OrderActivity.class);

        // The ranking link starts no activity, so the test waits for the ranking tab's 价值榜 label
        // to appear in the same window.
        click(findLabel(main.getWindow().getDecorView(), "查看排行榜"));
        waitLonger("ranking tab", () -> findLabel(main.getWindow().getDecorView(), "价值榜") != null);
    }

    @Test
    public void hotItemOpensItsProduct() {
        MainActivity main = openHome();
        click(viewWithText(main, "降噪耳机 A2"));
        // peekNextStartedActivity leaves the intent queued, so next can still check its target
        // class afterwards. The default of -1 makes a missing id extra fail the check.
        assertEquals(1002, shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity().getLongExtra("id", -1));
        next(ShopProductDetailActivity.class);
    }

    @Test
    public void searchBarOpensSearch() {
        MainActivity main = openHome();
        click(main.findViewById(R.id.et_toolbar_search));
        next(ShopSearchHistoryActivity.class);
    }

    @Test
    public void pickedCityShowsAndPositionIsReportedAfterLogin() {
        // A position found while logged out, as LocationHelper leaves it.
        LocationConfig.locateCode = 1;
        LocationConfig.longitude = 113.26;
        LocationConfig.latitude = 23.13;
        MainActivity main = openHome();

        TextView city = main.findViewById(R.id.tv_city);
        click(city);
        // The city chosen in the picker replaces the displayed city, even though a position was
        // already located.
        click(findLabel(dialog(), "北京"));
        assertEquals("北京", city.getText().toString());

        logIn(VIP_PHONE);
        // Index 1 is the latitude. Waiting for it to become nonzero shows that the report reached
        // the server before both coordinates are compared within 1e-9.
        waitLonger("position", () -> server.position(VIP_PHONE)[1] != 0);
        assertArrayEquals(new double[]{113.26, 23.13}, server.position(VIP_PHONE), 1e-9);
    }

    @Test
    public void cityPickerLocatesWhenNoCityIsLocated() {
        MainActivity main = openHome();
        click(main.findViewById(R.id.tv_city));
        View picker = dialog();
        touch(picker, "正在定位...");
        // the position is found while the picker waits for it
        LocationConfig.LOCATING_TEXT = "佛山";
        // This advances 2100 ms of looper time while the picker is still waiting, so it can pick
        // up the new text.
        idleFor(2100);
        assertTrue(shows(picker, "佛山"));
    }

    @Test
    public void markAllReadClearsTheShownTabOnly() {
        NewsActivity news = openNews();
        // The personal message starts out unread, so the later GONE check proves that the tap
        // cleared it.
        assertEquals(View.VISIBLE, unreadMark(news, "订单已发货").getVisibility());

        click(viewWithText(news, "个人消息"));
        click(viewWithText(news, "全部已读"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm));
        waitLonger("all read", () -> unreadMark(news, "订单已发货").getVisibility() == View.GONE);
        assertEquals(View.GONE, unreadMark(news, "任务审核未通过").getVisibility());
        // The system tab's message keeps its mark, which shows that only the shown tab was
        // cleared.
        assertEquals(View.VISIBLE, unreadMark(news, "会员福利上线").getVisibility());
        // the reloaded page's count keeps the other tab's unread message
        assertEquals(1, AppPrefs.getUnreadCount());
        assertEquals(1, badge());
    }

    @Test
    public void markAllReadClearsTheStartingTab() {
        logIn(VIP_PHONE);
        // The index extra of 1 opens the center on the 个人消息 tab, so 全部已读 is tapped without
        // switching tabs.
        NewsActivity news = open(NewsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                NewsActivity.class).putExtra("index", 1));
        waitLonger("personal messages", () -> findLabel(news.getWindow().getDecorView(), "订单已发货") != null);
        click(viewWithText(news, "全部已读"));
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_dialog_confirm));
        waitLonger("all read", () -> unreadMark(news, "订单已发货").getVisibility() == View.GONE);
    }

    @Test
    public void messageOpensItsContent() {
        NewsActivity news = openNews();
        // one unread 系统推送 message and two unread 个人消息
        assertEquals(3, AppPrefs.getUnreadCount());
        assertEquals(3, badge());
        click(viewWithText(news, "会员福利上线"));
        // Opening an unread message lowers the count from 3 to 2 and hides its mark before the
        // detail screen has loaded.
        assertEquals(2, AppPrefs.getUnreadCount());
        assertEquals(View.GONE, unreadMark(news, "会员福利上线").getVisibility());
        WebView web = waitForNext(NewsDetailActivity.class).findViewById(R.id.web_view);
        waitLonger("content", () -> shadowOf(web).getLastLoadDataWithBaseURL() != null);
        // The detail screen shows the message through loadDataWithBaseURL, so the loaded HTML is
        // checked for the message's text.
        assertTrue(shadowOf(web).getLastLoadDataWithBaseURL().data.contains("0 元专区"));
        // A message already read leaves the count as it is.
        click(viewWithText(news, "会员福利上线"));
        assertEquals(2, AppPrefs.getUnreadCount());
        click(viewWithText(news, "个人消息"));
        click(viewWithText(news, "订单已发货"));
        click(viewWithText(news, "任务审核未通过"));
        assertEquals(0, AppPrefs.getUnreadCount());
        assertEquals(0, badge());
    }

    /** Starts the app's main screen on its home tab and waits until the home data shows. */
    private static MainActivity openHome() {
        MainActivity main = open(MainActivity.class, null);
        waitLonger("home data", () -> findLabel(main.getWindow().getDecorView(), "星河手机 X1") != null);
        return main;
    }

    /** Logs in, opens the message center from the home tab's menu and waits for both tabs' messages. */
    private static NewsActivity openNews() {
        logIn(VIP_PHONE);
        click(viewWithText(openHome(), "消息"));
        NewsActivity news = waitForNext(NewsActivity.class);
        waitLonger("both tabs", () -> findLabel(news.getWindow().getDecorView(), "会员福利上线") != null
                && findLabel(news.getWindow().getDecorView(), "订单已发货") != null);
        return news;
    }

    /** The count on the launcher badge. */
    private static int badge() {
        // The default of -1 makes a missing badge extra fail any count check.
        return lastBroadcast("android.intent.action.BADGE_COUNT_UPDATE").getIntExtra("badge_count", -1);
    }

    /** The unread mark on the icon of the message row with that title. */
    private static View unreadMark(NewsActivity news, String title) {
        // The title sits three parents below its row, and the row's first child holds the icon
        // with the mark as its second child. A change to the item layout breaks this lookup.
        ViewGroup row = (ViewGroup) viewWithText(news, title).getParent().getParent().getParent();
        return ((ViewGroup) row.getChildAt(0)).getChildAt(1);
    }
}
