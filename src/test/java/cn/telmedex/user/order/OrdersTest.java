/*
 * Covers the order list and after-sales screens from a VIP_PHONE login. It deletes and cancels
 * from list rows, then walks the detail screen's copy, call, receipt and review steps. A refund is
 * rejected by the test server and applied for again. Each test opens the list through openOrders
 * and works by tab index with page and row, while pickPhoto answers the image picker's launch and
 * clipboard reads what the copy buttons stored.
 */
package cn.telmedex.user.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.view.mine.order.OrderActivity;
import cn.telmedex.user.ui.view.mine.order.detail.OrderDetailActivity;
import cn.telmedex.user.ui.view.mine.order.evaluate.EvaluateActivity;
import cn.telmedex.user.ui.view.mine.order.refund.RefundActivity;
import cn.telmedex.user.ui.view.mine.order.refund.detail.RefundOrderDetailActivity;
import cn.telmedex.user.widget.SquareImageView;

import com.gpk.imagepicker.ImagePicker;
import com.gpk.imagepicker.bean.ImageItem;
import com.gpk.imagepicker.ui.ImageGridActivity;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** My orders and after-sales. */
public class OrdersTest extends OrderTestBase {

    @Test
    public void listCancelDeleteAndGoShopping() {
        OrderActivity orders = openOrders();
        // T20240005 is deleted from tab 0, the full list, and its row must then vanish from that
        // page.
        tap(row(orders, 0, "T20240005"), "删除订单");
        waitForToast("删除订单成功");
        waitFor("row gone", () -> first(page(orders, 0), TextView.class, "T20240005") == null);

        tap(orders, "待付款");
        // In 待付款 (tab 1) the order is cancelled and then deleted from the same row.
        tap(row(orders, 1, "T20240001"), "取消订单");
        waitForToast("取消订单成功");
        tap(row(orders, 1, "T20240001"), "删除订单");
        // Once the tab is empty, its placeholder offers 去逛逛, which returns to MainActivity with
        // mainPosition 2.
        waitFor("empty list", () -> first(page(orders, 1), TextView.class, "去逛逛") != null);
        tap(page(orders, 1), "去逛逛");
        assertEquals(2, waitForNext(MainActivity.class).getIntent().getIntExtra("mainPosition", 0));
    }

    @Test
    public void deleteRemovesItsOwnRowWhenAnotherIsOpenedFirst() {
        OrderActivity orders = openOrders();
        // The delete button is taken before any tap, and the other row is opened before the
        // delete's reply arrives. The reply must still remove T20240005 and leave T20240006.
        View delete = first(row(orders, 0, "T20240005"), TextView.class, "删除订单");
        View other = row(orders, 0, "T20240006");
        delete.performClick();
        other.performClick();
        waitForToast("删除订单成功");
        assertNull(first(page(orders, 0), TextView.class, "T20240005"));
        assertNotNull(first(page(orders, 0), TextView.class, "T20240006"));
    }

    @Test
    public void detailContactReceiveAndReview() throws IOException {
        OrderActivity orders = openOrders();
        tap(orders, "待收货");
        row(orders, 3, "T20240003").performClick();
        OrderDetailActivity detail = waitForNext(OrderDetailActivity.class);
        // T20240003 in 待收货 (tab 3) carries the tracking number that is copied next.
        waitForText(detail, "SF1234567890");
        tap(detail, "复制");
        assertEquals("SF1234567890", clipboard());
        tap(detail, "复制客服微信");
        tapDialog("复制");
        assertEquals("service_account", clipboard());
        // The call permission is granted, so 联系客服 followed by 呼叫 starts an activity whose data is
        // the tel: URI.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        tap(detail, "联系客服");
        tapDialog("呼叫");
        assertEquals("tel:01000000000", shadowOf(detail).getNextStartedActivity().getDataString());

        // After 确认收货 the detail shows the 评价 button.
        tap(detail, "确认收货");
        waitForToast("收货成功");
        waitForText(detail, "评价");
        tap(detail, "评价");
        EvaluateActivity review = next(EvaluateActivity.class);
        // The review form checks the text first and the ratings second: empty text gives one
        // toast, and text with no stars gives another.
        tap(review, "发表");
        waitForToast("请输入评论内容");
        first(review.getWindow().getDecorView(), EditText.class, null).setText("很好");
        tap(review, "发表");
        waitForToast("请为商品描述打分");
        for (int id : new int[]{R.id.rating_desc, R.id.rating_service, R.id.rating_logistics}) {
            View stars = review.findViewById(id);
            // The test relies on each of the three rating bars taking a lone ACTION_UP at x =
            // width - 1, its right end.
            stars.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, stars.getWidth() - 1, 1, 0));
        }
        // A photo is added through the first image cell before the form is sent.
        pickPhoto(review, first(review.findViewById(R.id.ry_evaluate_img), ImageView.class, null));
        tap(review, "发表");
        waitForToast("评论成功");
    }

    @Test
    public void refundFollowAndApplyAgain() throws IOException {
        OrderActivity orders = openOrders();
        tap(orders, "待发货");
        // T20240002 in 待发货 (tab 2) has a 退款 button on its detail screen.
        row(orders, 2, "T20240002").performClick();
        OrderDetailActivity detail = waitForNext(OrderDetailActivity.class);
        waitForText(detail, "退款");
        tap(detail, "退款");
        RefundActivity refund = next(RefundActivity.class);
        tap(refund, "提交申请");
        waitForToast("请输入退款原因");
        type(refund, R.id.et_refund_reason, "不想要了");
        tap(refund, "提交申请");
        waitForToast("申请退款成功");
        RefundOrderDetailActivity follow = waitForNext(RefundOrderDetailActivity.class);
        waitForText(follow, "等待商家处理");

        // The refund's own number comes from the follow-up screen's orderSn extra. The server
        // rejects it with the reason 请寄回商品, and the refund tab (5) lists it by that number.
        String refundSn = follow.getIntent().getStringExtra("orderSn");
        server.decideRefund(refundSn, false, "请寄回商品");
        row(orders, 5, refundSn).performClick();
        RefundOrderDetailActivity rejected = waitForNext(RefundOrderDetailActivity.class);
        waitForText(rejected, "请寄回商品");
        tap(rejected, "复制编号");
        tapDialog("复制");
        // The copy dialog puts example_account on the clipboard.
        assertEquals("example_account", clipboard());
        // The 重新申请 label sits inside a clickable layout, hence tapAround.
        tapAround(rejected, "重新申请");
        RefundActivity again = next(RefundActivity.class);
        type(again, R.id.et_refund_reason, "商品有破损");
        // On the second form the add-photo cell is the first SquareImageView.
        pickPhoto(again, first(again.getWindow().getDecorView(), SquareImageView.class, null));
        tap(again, "提交申请");
        waitForToast("申请退款成功");
        // After the second application, the rejected screen shows the new reason.
        waitForText(rejected, "商品有破损");
        // the order lists reload on the refund events; their answers are in before the next test
        loaded(orders);
    }

    /** Taps the add-photo cell and answers as the picker does, with one picture. */
    private static void pickPhoto(Activity activity, View addCell) throws IOException {
        // A picture decoded from fixed Base64 text is written to a temp file, so the item's path
        // names a real file.
        File png = File.createTempFile("photo", ".png");
        Files.write(png.toPath(), Base64.getDecoder().decode(
                "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="));
        ImageItem item = new ImageItem();
        item.path = png.getPath();
        addCell.performClick();
        // Clicking the cell must start ImageGridActivity. The result is then fed back as if the
        // picker closed with RESULT_CODE_ITEMS and a one-item list.
        Intent picker = shadowOf(activity).getNextStartedActivity();
        assertEquals(ImageGridActivity.class.getName(), picker.getComponent().getClassName());
        shadowOf(activity).receiveResult(picker, ImagePicker.RESULT_CODE_ITEMS,
                new Intent().putExtra(ImagePicker.EXTRA_RESULT_ITEMS, new ArrayList<>(Collections.singletonList(item))));
    }

    private static String clipboard() {
        ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        // Takes the text of the primary clip's first item; with nothing copied getPrimaryClip
        // returns null and this throws.
        return clipboard.getPrimaryClip().getItemAt(0).getText().toString();
    }

    private static OrderActivity openOrders() {
        // Logs in as VIP_PHONE, whose orders the tests name by number.
        logIn(VIP_PHONE);
        fromShopTab("我的订单");
        return waitForNext(OrderActivity.class);
    }
}
