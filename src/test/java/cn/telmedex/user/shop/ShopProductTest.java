/*
 * Drives the shop's product screens against the test server: each test opens an activity with an
 * intent, waits for known product text, taps labels and then checks the toasts, dialogs or started
 * intents that follow. The private detail helper is the common entry point and returns the detail
 * screen only after the product's name shows, so later taps act on a loaded product. Tests that
 * need a user call logInFirst before opening any screen. The flash-sale retry test takes the
 * server down before the first load and brings it back before tapping retry.
 */
package cn.telmedex.user.shop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telmedex.user.ui.entity.shop.product.order.FirmOrderEntity;
import cn.telmedex.user.ui.view.login.LoginActivity;
import cn.telmedex.user.ui.view.mine.vip.supreme.SupremeVipActivity;
import cn.telmedex.user.ui.view.shop.assemble.ShopAssembleActivity;
import cn.telmedex.user.ui.view.shop.free.FreeProductActivity;
import cn.telmedex.user.ui.view.shop.product.cart.ShopCartActivity;
import cn.telmedex.user.ui.view.shop.product.detail.ShopProductDetailActivity;
import cn.telmedex.user.ui.view.shop.product.detail.evaluate.EvaluateListActivity;
import cn.telmedex.user.ui.view.shop.product.order.FirmOrderActivity;
import cn.telmedex.user.ui.view.shop.spike.ShopSpikeActivity;

import com.umeng.socialize.UMShareAPI;

import java.time.LocalTime;
import java.util.ArrayList;

import org.junit.Test;

/**
 * A product's detail of each kind, its reviews, spec, quantity, cart,
 * buy now, collect, share and parameters; flash sale; zero-price zone; group-buy.
 */
public class ShopProductTest extends ShopTestBase {

    /**
     * Opens the detail screen for the intent's product and waits for its name, so callers always
     * get a screen whose product data has arrived.
     */
    private static ShopProductDetailActivity detail(Intent intent, String name) {
        ShopProductDetailActivity detail = open(ShopProductDetailActivity.class, intent);
        waitForText(detail, name);
        return detail;
    }

    @Test
    public void detailWhenLoggedOut() {
        ShopProductDetailActivity detail = detail(new Intent().putExtra("id", 1001L), "星河手机 X1");
        // While logged out, buying routes to login, the see-all link passes the same id on as
        // goodsId, and the parameters row opens a dialog listing the screen size.
        touch(detail, "立即购买");
        started(LoginActivity.class);
        touch(detail, "查看全部");
        assertEquals(1001, started(EvaluateListActivity.class).getLongExtra("goodsId", 0));
        touch(detail, "品牌、规格等");
        waitFor("parameters", () -> find(dialog(), "6.5 英寸") != null);
    }

    @Test
    public void reviewsAllAndWithPictures() {
        EvaluateListActivity reviews = open(EvaluateListActivity.class, new Intent().putExtra("goodsId", 1003L));
        // Both the text review and the zero count on the pictures tab must show before tapping it;
        // switching to that empty filter must then remove the text review.
        waitFor("reviews", () -> shows(reviews, "很保湿，味道也好闻。") && shows(reviews, "有图(0)"));
        touch(reviews, "有图(0)");
        waitFor("none with pictures", () -> !shows(reviews, "很保湿，味道也好闻。"));
    }

    @Test
    public void specQuantityCartBuyCollectShare() {
        logInFirst(VIP_PHONE);
        ShopProductDetailActivity detail = detail(new Intent().putExtra("id", 1001L), "星河手机 X1");
        touch(detail, "立即购买");
        // Buying with no spec chosen is refused with a toast, and minus is refused at the starting
        // quantity of one.
        touch(dialog(), "立即购买");
        waitForToast("请选择商品属性");
        touch(dialog(), "-");
        waitForToast("亲,不能再减少了");
        touch(dialog(), "黑色");
        touch(dialog(), "256G");
        touch(dialog(), "+");
        touch(dialog(), "加入购物车");
        idleFor(400);
        waitForToast("加入购物车成功");

        // Reopening the dialog keeps the spec and quantity chosen above, so the order carries
        // black, 256G and quantity 2 (one plus from the starting 1) at 2299.00.
        touch(detail, "加入购物车");
        touch(dialog(), "立即购买");
        Intent order = started(FirmOrderActivity.class);
        // The order screen receives a list of FirmOrderEntity under firmOrderEntities; only its
        // first line is checked.
        FirmOrderEntity line = ((ArrayList<FirmOrderEntity>) order.getSerializableExtra("firmOrderEntities")).get(0);
        assertEquals("2299.00 2 黑色 256G", line.getPrice() + " " + line.getNum() + " " + line.getSpec_ch());

        touch(detail, "收藏");
        waitForText(detail, "已收藏");
        touch(detail, "购物车");
        started(ShopCartActivity.class);
        // Primes the next share to succeed before tapping, so choosing WeChat ends in the success
        // toast.
        UMShareAPI.answerNextShare(true);
        touch(detail, "分享");
        touch(dialog(), "微信");
        waitForToast("分享成功");
    }

    @Test
    public void flashSaleBySlotRemindAndDetail() {
        logInFirst(VIP_PHONE);
        ShopSpikeActivity spike = open(ShopSpikeActivity.class, null);
        waitForText(spike, "降噪耳机 A2");
        touch(spike, "20:00");
        waitForText(spike, "高山红茶 250g");
        touch(spike, "马上抢");
        // The 20:00 slot takes reminders until it starts.
        waitForToast(LocalTime.now().getHour() < 20 ? "设置提醒成功" : "本场秒杀已开抢");
        touch(spike, "高山红茶 250g");
        ShopProductDetailActivity detail = detail(started(ShopProductDetailActivity.class), "高山红茶 250g");
        // The countdown reads 0 days whether the slot has yet to start or is already running, so
        // either form passes; which one shows depends on the clock at run time.
        waitFor("countdown", () -> shows(detail, "距秒杀开始0天") || shows(detail, "距秒杀结束0天"));
        // the sale price big, the goods' own price beside 原价
        ViewGroup prices = (ViewGroup) viewWithText(detail, "原价").getParent();
        // The 原价 label's parent is the price row: index 0 holds the sale price 39.0 and index 2
        // the goods' own 68.0, so reordering that row's children breaks these checks.
        assertEquals("￥39.0", ((TextView) prices.getChildAt(0)).getText().toString());
        assertEquals("￥68.0", ((TextView) prices.getChildAt(2)).getText().toString());
    }

    @Test
    public void flashSaleRetriesItsSlotsAfterANetError() {
        // With the server down the first slot load fails into the error view; once it is back up,
        // one retry must load the default slot's goods.
        server.setDown(true);
        ShopSpikeActivity spike = open(ShopSpikeActivity.class, null);
        waitForText(spike, "网络异常，加载失败");
        server.setDown(false);
        tap(spike, "重新加载");
        waitForText(spike, "降噪耳机 A2");
    }

    @Test
    public void zeroPriceNeedsVip() {
        // A non-VIP user may pick a zero-price item, but only in quantity one, and buying it opens
        // the membership gate that leads to the VIP screen.
        logInFirst(PLAIN_PHONE);
        FreeProductActivity free = open(FreeProductActivity.class, null);
        waitForText(free, "精华试用装");
        touch(free, "精华试用装");
        ShopProductDetailActivity detail = detail(started(ShopProductDetailActivity.class), "精华试用装");
        touch(detail, "立即购买");
        touch(dialog(), "+");
        waitForToast("0元商品只能购买一个");
        touch(dialog(), "立即购买");
        waitFor("VIP gate", () -> find(dialog(), "开通会员后才能领取") != null);
        touch(dialog(), "去开通");
        started(SupremeVipActivity.class);
    }

    @Test
    public void groupBuyOpens() {
        // Only checks that the group-buy screen opens and shows its heading, with no login.
        waitForText(open(ShopAssembleActivity.class, null), "拼团专区");
    }
}
