/*
 * Drives the shop's cart, order confirmation and payment screens end to end under Robolectric.
 * Each test logs in as VIP_PHONE or PLAIN_PHONE and walks from the shop tab to the screen under
 * test. openCart ticks the cart's first row and checkOut taps the settle button that counts one
 * ticked row, so checkOut must follow a tick of exactly one row. Balance payments end in
 * payWithWrongThenRightPassword, which needs the pay-password keypad to be the last window shown.
 * The tests then check the balance the test server holds.
 */
package cn.telmedex.user.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.AddressService;
import cn.telmedex.user.http.api.ShopService;
import cn.telmedex.user.ui.view.mine.order.OrderActivity;
import cn.telmedex.user.ui.view.mine.order.detail.OrderDetailActivity;
import cn.telmedex.user.ui.view.mine.setting.address.AddressActivity;
import cn.telmedex.user.ui.view.mine.setting.safety.pay.EditPayPasswordActivity;
import cn.telmedex.user.ui.view.pay.PaySuccessActivity;
import cn.telmedex.user.ui.view.pay.PaymentTypeActivity;
import cn.telmedex.user.ui.view.shop.product.cart.ShopCartActivity;
import cn.telmedex.user.ui.view.shop.product.order.FirmOrderActivity;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The cart, confirming an order and paying it, at once or later. */
public class CartAndPayTest extends OrderTestBase {

    @Test
    public void cart() {
        logIn(VIP_PHONE);
        fromShopTab("购物车");
        ShopCartActivity cart = waitForNext(ShopCartActivity.class);
        RecyclerView list = cart.findViewById(R.id.ry_cart_product);
        // This user's cart starts with two rows, and settling before any row is ticked must give
        // the 请选择商品 toast.
        waitFor("cart rows", () -> list.getChildCount() == 2);
        tap(cart, "结算");
        waitForToast("请选择商品");

        // The first row's quantity is raised to 2 before it is ticked, so the bar's count (1) and
        // total (￥558.0) reflect that quantity.
        tap(list.getChildAt(0), "+");
        waitFor("quantity 2", () -> first(list.getChildAt(0), TextView.class, "2") != null);
        first(list.getChildAt(0), CheckBox.class, null).performClick();
        viewWithText(cart, "结算(1)");
        viewWithText(cart, "￥558.0");
        // 管理 opens the edit bar holding 移入收藏, 全选 and 删除, and 完成 further down closes it again.
        tap(cart, "管理");
        tap(cart, "移入收藏");
        waitForToast("移入收藏成功");
        // The edit bar's 删除, beside its 全选 (a row's own 删除 does nothing).
        tap((View) first(cart.getWindow().getDecorView(), CheckBox.class, "全选").getParent(), "删除");
        tapDialog("删除");
        waitForToast("删除成功");
        // After the delete only one of the two rows is left.
        assertEquals(1, list.getAdapter().getItemCount());
        // The row left was never ticked, and the bar counts nothing.
        assertFalse(first(list.getChildAt(0), CheckBox.class, null).isChecked());
        tap(cart, "完成");
        // Once the edit bar is closed, the settle button counts zero ticked rows.
        viewWithText(cart, "结算(0)");
    }

    @Test
    public void checkOutAndPayWithBalance() {
        logIn(VIP_PHONE);
        FirmOrderActivity order = checkOut(openCart());
        waitForText(order, "￥285.0");
        viewWithText(order, "张三");
        tap(((RecyclerView) order.findViewById(R.id.ry_firm_order_product)).getChildAt(0), "+");
        viewWithText(order, "￥564.0");
        // The extra unit took the total from ￥285.0 to ￥564.0, and the balance is seeded at 100000
        // so the charge can be checked against it.
        server.setBalance(VIP_PHONE, 100000);
        tapAround(order, "米币余额支付");
        tap(order, "提交订单");
        payWithWrongThenRightPassword();
        // ￥564.0 is taken from the balance as 56400, leaving 43600.
        assertEquals(100000 - 56400, server.balance(VIP_PHONE));
    }

    /** The SDKs can't pay here: the orders stay unpaid, and the app shows Alipay's memo. */
    @Test
    public void wechatAndAlipayLeaveTheOrdersUnpaid() {
        logIn(VIP_PHONE);
        FirmOrderActivity order = checkOut(openCart());
        waitForText(order, "￥285.0");
        tap(order, "提交订单");
        // The first submit uses the page's default pay method, and the wait ends once the latest
        // dialog is no longer showing.
        waitFor("WeChat order", () -> !ShadowDialog.getLatestDialog().isShowing());
        tapAround(order, "支付宝支付");
        tap(order, "提交订单");
        // Alipay's memo: 重复请求 when the SDK's 3-second guard (on the test clock) stops the call.
        waitFor("Alipay memo", () -> ShadowToast.showedToast("重复请求") || ShadowToast.showedToast("系统繁忙，请稍后再试"));

        // Leaving the unpaid order page lands on the order list. Its unpaid tab (index 1) is
        // polled until it holds three orders, and page returns null until that fragment has a
        // view, hence the null check.
        order.onBackPressed();
        OrderActivity orders = waitForNext(OrderActivity.class);
        waitFor("three unpaid", () -> page(orders, 1) != null
                && ((RecyclerView) page(orders, 1).findViewById(R.id.ry_order)).getAdapter().getItemCount() == 3);
        ((RecyclerView) page(orders, 1).findViewById(R.id.ry_order)).getChildAt(0).performClick();
        OrderDetailActivity detail = waitForNext(OrderDetailActivity.class);
        waitForText(detail, "降噪耳机 A2");
        // Cancelling from the detail screen makes the order lists reload, so the unpaid tab drops
        // to two.
        tap(detail, "取消订单");
        waitForToast("取消订单成功");
        // the lists reload: the cancelled order leaves the unpaid tab, the others stay
        waitLonger("two unpaid", () -> ((RecyclerView) page(orders, 1).findViewById(R.id.ry_order)).getAdapter().getItemCount() == 2);
        // Waiting on loaded(orders) lets the reloads answer before the test ends.
        loaded(orders);
    }

    @Test
    public void noAddressThenNoPayPassword() {
        logIn(PLAIN_PHONE);
        Map<String, Object> form = new HashMap<>();
        // Product 1002 with quantity 1 is put in the cart straight through ShopService, and
        // blockingFirst waits for the reply before the cart opens.
        form.put("id", 1002);
        form.put("num", 1);
        ApiByHttp.getInstance().initService(ShopService.class).addShoppingCart(form).blockingFirst();
        ShopCartActivity cart = openCart();
        // With no address, submitting offers 去设置, which opens AddressActivity.
        tap(checkOut(cart), "提交订单");
        tapDialog("去设置");
        next(AddressActivity.class);

        // The same map is reused, so the address request also carries id 1002 and num 1 besides
        // the address fields.
        form.put("name", "李四");
        form.put("phone", PLAIN_PHONE);
        form.put("province", "广东省");
        form.put("address", "天河路 1 号");
        ApiByHttp.getInstance().initService(AddressService.class).addAddress(form).blockingFirst();
        // The earlier cart screen is still open with its first row ticked, so checkOut can tap
        // 结算(1) on it again, and the new order page shows the added receiver.
        FirmOrderActivity order = checkOut(cart);
        waitForText(order, "李四");
        // Paying from the balance with no pay password set offers 去设置, which leads to
        // EditPayPasswordActivity.
        tapAround(order, "米币余额支付");
        tap(order, "提交订单");
        tapDialog("去设置");
        next(EditPayPasswordActivity.class);
    }

    @Test
    public void payLaterFromListAndDetail() {
        logIn(VIP_PHONE);
        fromShopTab("我的订单");
        OrderActivity orders = waitForNext(OrderActivity.class);
        // 待付款 is tab 1 of the order list, where T20240001 waits to be paid.
        tap(orders, "待付款");
        tap(row(orders, 1, "T20240001"), "付款");
        // The row's 付款 button passes the order number to the pay screen as the orderSn extra.
        assertEquals("T20240001", next(PaymentTypeActivity.class).getIntent().getStringExtra("orderSn"));

        // Tapping the row itself opens the order's detail.
        row(orders, 1, "T20240001").performClick();
        OrderDetailActivity detail = waitForNext(OrderDetailActivity.class);
        waitForText(detail, "每日坚果礼包");
        tap(detail, "去支付");
        PaymentTypeActivity pay = next(PaymentTypeActivity.class);
        tapAround(pay, "米币余额支付");
        tap(pay, "确认支付");
        payWithWrongThenRightPassword();
        // The charge of 18780 is counted in the same units as the 56400 above.
        assertEquals(50000 - 18780, server.balance(VIP_PHONE));
    }

    /**
     * Enters 123456, which must bring 支付密码不正确 into the pay dialog. After 重新输入 it enters 666666,
     * which must lead to PaySuccessActivity, and both entries go through the keypad that
     * enterPassword finds.
     */
    private static void payWithWrongThenRightPassword() {
        enterPassword("123456");
        waitFor("wrong password", () -> first(dialog(), TextView.class, "支付密码不正确") != null);
        tapDialog("重新输入");
        enterPassword("666666");
        waitForNext(PaySuccessActivity.class);
    }

    /** After logging in: the cart from the shop tab, its first row ticked. */
    private static ShopCartActivity openCart() {
        fromShopTab("购物车");
        ShopCartActivity cart = waitForNext(ShopCartActivity.class);
        RecyclerView list = cart.findViewById(R.id.ry_cart_product);
        // It waits only for at least one row, since the row count depends on the user and on
        // earlier steps.
        waitFor("cart rows", () -> list.getChildCount() > 0);
        // Ticking the first row makes the settle button read 结算(1), the label checkOut taps.
        first(list.getChildAt(0), CheckBox.class, null).performClick();
        return cart;
    }

    /**
     * The 结算(1) label matches only when exactly one row is ticked, and the method returns the
     * order page that tap opens.
     */
    private static FirmOrderActivity checkOut(ShopCartActivity cart) {
        tap(cart, "结算(1)");
        return next(FirmOrderActivity.class);
    }
}
