/*
 * Checks MainActivity's ranking tab and the two screens it opens: the boards before and after
 * login, a user's radar detail, and the reward rules web page. openRanking starts MainActivity,
 * switches to the tab and waits for the first board's value, so each test begins with the boards
 * loaded.
 */
package cn.telmedex.user.ranking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.webkit.WebView;
import android.widget.TextView;

import cn.telmedex.user.AppTest;
import cn.telmedex.user.R;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.view.ranking.detail.RankingDetailActivity;
import cn.telmedex.user.ui.view.ranking.reward.RankingRewardActivity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

import org.junit.Test;

/** The ranking tab. */
public class RankingTest extends AppTest {

    @Test
    public void boardsShowAndMyRankAppearsAfterLogin() {
        MainActivity main = openRanking();
        assertTrue(shows(main, "分析价值:98000.0"));
        // Logged out, the tab shows no 我的排名 row.
        assertFalse(shows(main, "我的排名"));
        click(viewWithText(main, "财富榜"));
        waitLonger("wealth board", () -> shows(main, "财富值:120000.0"));

        // Logging in while the tab is open refreshes it, and 我的排名 and 榜首 appear.
        logIn(PLAIN_PHONE);
        waitLonger("my rank", () -> shows(main, "我的排名"));
        viewWithText(main, "榜首");
        // the refresh shows the first board again, and the title row follows it
        assertEquals(main.getResources().getColor(R.color.colorPrimary), title(main, "价值榜").getCurrentTextColor());
        assertEquals(Color.BLACK, title(main, "财富榜").getCurrentTextColor());
    }

    @Test
    public void creditRadarShowsMyScores() {
        logIn(VIP_PHONE);
        MainActivity main = openRanking();
        waitLonger("top one", () -> shows(main, "榜首"));
        // 榜首 opens the detail, where 第1名 and the score explanation appear once loaded.
        click(viewWithText(main, "榜首"));
        RankingDetailActivity detail = waitForNext(RankingDetailActivity.class);
        waitLonger("radar", () -> shows(detail, "第1名"));
        viewWithText(detail, "直接邀请的用户中开通至尊VIP的人数。");
    }

    @Test
    public void rewardRulesPageLoads() {
        MainActivity main = openRanking();
        click(viewWithText(main, "排行奖励"));
        RankingRewardActivity reward = waitForNext(RankingRewardActivity.class);
        WebView web = reward.findViewById(R.id.web_view);
        // The web view loads the test server's base URL followed by agreement/award.
        assertEquals(server.baseUrl() + "agreement/award", shadowOf(web).getLastLoadedUrl());
    }

    /** The board's title in the row over the boards. */
    private static TextView title(MainActivity main, String board) {
        // Matches a title by its text among the indicator's title views.
        return find(main.getWindow().getDecorView(), SimplePagerTitleView.class, t -> board.contentEquals(t.getText()));
    }

    /** Starts the main screen, taps the ranking tab and waits for the boards. */
    private static MainActivity openRanking() {
        MainActivity main = open(MainActivity.class, null);
        click(viewWithText(main, "排行"));
        // The first board counts as loaded when its value line 分析价值:126500.0 shows.
        waitLonger("boards", () -> shows(main, "分析价值:126500.0"));
        return main;
    }
}
