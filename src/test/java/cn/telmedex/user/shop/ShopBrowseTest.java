/*
 * Browses the shop's screens against the test server: the shop home and each entry it opens, the
 * category screen, a category's product list, search with history and hot words, and an activity
 * area. Each test opens a screen directly and waits for its server data to show. It then touches
 * an item and checks the intent of the activity that starts, through started or startedId.
 */
package cn.telmedex.user.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.view.mine.order.OrderActivity;
import cn.telmedex.user.ui.view.shop.classify.ShopClassifyActivity;
import cn.telmedex.user.ui.view.shop.classify.product.ShopProductActivity;
import cn.telmedex.user.ui.view.shop.free.FreeProductActivity;
import cn.telmedex.user.ui.view.shop.product.cart.ShopCartActivity;
import cn.telmedex.user.ui.view.shop.product.detail.ShopProductDetailActivity;
import cn.telmedex.user.ui.view.shop.search.ShopSearchActivity;
import cn.telmedex.user.ui.view.shop.search.ShopSearchHistoryActivity;
import cn.telmedex.user.ui.view.shop.simple.ShopSimpleProductActivity;
import cn.telmedex.user.ui.view.shop.spike.ShopSpikeActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Shop home, categories, a category's products, search, an activity area. */
public class ShopBrowseTest extends ShopTestBase {

    private static MainActivity openShop() {
        // Opens MainActivity with no intent and touches the shop button labelled 商城.
        MainActivity main = open(MainActivity.class, null);
        touch(main.findViewById(R.id.navigation_shop), "商城");
        return main;
    }

    @Test
    public void shopHomeAndItsEntries() {
        MainActivity main = openShop();
        waitFor("home", () -> shows(main, "新品首发") && shows(main, "0元专区") && shows(main, "丝绒口红礼盒"));
        // The countdown reads 距开始 or 距结束 depending on the clock, so whichever one shows is
        // touched, and it starts the detail with type 32.
        touch(main, shows(main, "距开始") ? "距开始" : "距结束");
        assertEquals(32, started(ShopProductDetailActivity.class).getIntExtra("type", 0));
        touch(main, "整点开抢");
        started(ShopSpikeActivity.class);
        touch(main, "会员免费领");
        started(FreeProductActivity.class);
        touch(main, "购物车");
        started(ShopCartActivity.class);
        touch(main, "我的订单");
        started(OrderActivity.class);
        touch(main, "新品首发");
        // 新品首发 starts ShopSimpleProductActivity for id 601, and the lipstick box starts the detail
        // with activityId 402.
        assertEquals(601, startedId(ShopSimpleProductActivity.class));
        touch(main, "丝绒口红礼盒");
        assertEquals(402, started(ShopProductDetailActivity.class).getLongExtra("activityId", 0));
        // The toolbar's menu item opens the category screen.
        shadowOf(main).clickMenuItem(R.id.menu_shop_classify);
        started(ShopClassifyActivity.class);
        // The page is cached: the next visit shows it before the server answers, then the
        // refresh brings the category tabs.
        MainActivity again = openShop();
        // 新品首发 shows at once from the cached page, while 食品 has to wait for the refresh.
        assertTrue(shows(again, "新品首发"));
        waitLonger("category tabs", () -> shows(again, "食品"));
    }

    @Test
    public void categoriesMenuAndContent() {
        ShopClassifyActivity classify = open(ShopClassifyActivity.class, null);
        // 手机 shows first, and touching 美妆 loads its own entries, such as 面霜.
        waitForText(classify, "手机");
        touch(classify, "美妆");
        waitForText(classify, "面霜");
        touch(classify, "面霜");
        // 面霜 starts the product list for category 311, the id the next test opens.
        assertEquals(311, startedId(ShopProductActivity.class));
    }

    @Test
    public void categoryProductsGridAndList() {
        ShopProductActivity products = open(ShopProductActivity.class, new Intent().putExtra("id", 311L));
        waitForText(products, "精华试用装");
        RecyclerView list = products.findViewById(R.id.ry_product);
        // The switch menu item swaps the grid for another layout manager, and the list is waited
        // on again before the product is touched.
        shadowOf(products).clickMenuItem(R.id.menu_shop_switch);
        assertTrue(!(list.getLayoutManager() instanceof GridLayoutManager));
        waitForText(products, "精华试用装");
        touch(products, "精华试用装");
        // The product opens its detail with id 1008.
        assertEquals(1008, startedId(ShopProductDetailActivity.class));
    }

    @Test
    public void searchWithHistoryAndHotWords() {
        ShopSearchHistoryActivity history = open(ShopSearchHistoryActivity.class, null);
        // Tapping the search icon with an empty box gives the 请输入搜索内容 toast.
        history.findViewById(R.id.iv_search).performClick();
        waitForToast("请输入搜索内容");
        EditText box = history.findViewById(R.id.et_toolbar_search);
        box.setText("耳机");
        // The IME search action submits the keyword, which the next history page shows as a tag.
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        ShopSearchActivity results = waitForNext(ShopSearchActivity.class);
        waitForText(results, "降噪耳机 A2");

        // A new history page shows the kept keyword as a tag, and the hot words.
        ShopSearchHistoryActivity again = open(ShopSearchHistoryActivity.class, null);
        ViewGroup tags = again.findViewById(R.id.tfl_search_history);
        ViewGroup hot = again.findViewById(R.id.ry_shop_search_find);
        // The tag list must hold only 耳机 and the hot list must hold 坚果, and both load
        // asynchronously.
        waitFor("history", () -> tags.getChildCount() == 1 && find(tags, "耳机") != null && find(hot, "坚果") != null);
        touch(hot, "坚果");
        // Touching a hot word starts the results page with that word as its keyword. After another
        // second, no second results page may have started.
        waitFor("results", () -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        assertEquals("坚果", started(ShopSearchActivity.class).getStringExtra("keyword"));
        waitASecond("a second");
        assertNull("one results page", shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());
        // 清空历史 empties the tag list.
        touch(again, "清空历史");
        waitFor("history cleared", () -> tags.getChildCount() == 0);
    }

    @Test
    public void activityAreaBySubCategory() {
        // The area is opened with id 601 and type 16.
        Intent intent = new Intent().putExtra("id", 601L).putExtra("type", 16);
        ShopSimpleProductActivity area = open(ShopSimpleProductActivity.class, intent);
        waitFor("area", () -> shows(area, "星河手机 X1") && shows(area, "美妆"));
        RecyclerView list = area.findViewById(R.id.ry_simple_product);
        shadowOf(area).clickMenuItem(R.id.menu_shop_switch);
        assertTrue(!(list.getLayoutManager() instanceof GridLayoutManager));
        // Touching the 美妆 entry brings up the products under it, among them the face cream.
        touch(area, "美妆");
        waitForText(area, "玻尿酸保湿面霜");
        touch(area, "玻尿酸保湿面霜");
        // The detail receives the area's id 601 as its activityId.
        assertEquals(601, started(ShopProductDetailActivity.class).getLongExtra("activityId", 0));
    }
}
