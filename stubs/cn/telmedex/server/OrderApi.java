// Stand-in for the app's server: orders, payment (WeChat, Alipay, balance), VIP purchase, receipt, refunds and reviews.
package cn.telmedex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.UnsupportedEncodingException;
import java.math.BigDecimal;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;

import static cn.telmedex.server.State.*;
import static cn.telmedex.server.StandInServer.fail;

class OrderApi {

    private final State s;

    OrderApi(StandInServer server, State state) {
        this.s = state;
        server.route("POST", "api/shop/orderAffirm", false, this::submitOrder);
        server.route("POST", "api/my/toPay", false, this::toPay);
        server.route("GET", "api/my/myOrder", false, this::orderList);
        server.route("POST", "api/my/details", false, this::orderDetail);
        server.route("GET", "api/my/details", false, this::refundDetail);
        server.route("POST", "api/my/closeOrder", false, this::closeOrder);
        server.route("POST", "api/my/affirmReceipt", false, this::confirmReceipt);
        server.route("POST", "api/my/orderRefund", false, this::refund);
        server.route("POST", "api/my/orderAgainRefund", false, this::refundAgain);
        server.route("POST", "api/my/goodsDvaluate", false, this::review);
        server.route("POST", "api/vip/openVip", false, this::openVip);
    }

    // ---- creating and paying ----

    private Object submitOrder(Req r) {
        JsonObject user = r.user;
        String payType = payType(r.p("pay_type"));
        JsonObject address = ShopApi.addressOf(s, user, r.l("address_id"));
        JsonArray goods = r.array("goods");
        if (goods.size() == 0) {
            throw fail("请选择商品");
        }
        long activity = r.l("activity_id");
        boolean zero = activity == ShopApi.ZERO_ACTIVITY;
        JsonObject slot = activity == num(s.seckill, "activity_id") ? ShopApi.slot(s, r.l("activity_son_id")) : null;
        if (slot != null && ShopApi.phase(slot)[0] != 1) {
            throw fail(ShopApi.phase(slot)[0] == 0 ? "秒杀尚未开始" : "本场秒杀已结束");
        }
        if (zero) {
            String[] state = ShopApi.zeroState(user);
            if (!state[0].equals("200")) {
                throw fail(state[1]);
            }
        }
        JsonArray lines = new JsonArray();
        for (JsonElement e : goods) {
            JsonObject item = e.getAsJsonObject();
            JsonObject g = s.goods(num(item, "id"));
            if (g == null) {
                throw fail("商品不存在");
            }
            String spec = str(item, "spec");
            long num = num(item, "num");
            JsonObject stock = ShopApi.sku(g, spec);
            if (num < 1) {
                throw fail("请选择数量");
            }
            if (num > num(stock, "inventory")) {
                throw fail(str(g, "name") + " 库存不足");
            }
            String price;
            if (slot != null) {
                price = str(ShopApi.slotGoods(slot, num(g, "id")), "seckill_price");
            } else if (zero) {
                JsonObject z = find(s.zero, "goods_id", num(g, "id"));
                if (z == null || num != 1 || goods.size() != 1) {
                    throw fail("0元商品只能领取一件");
                }
                price = str(z, "price");
            } else {
                price = ShopApi.unitPrice(user, g, spec);
            }
            lines.add(obj("rec_id", s.nextId(), "goods_id", num(g, "id"), "spec", spec, "key_name", str(stock, "key_name"),
                    "price", price, "num", num, "postage", ShopApi.postageOf(s, g, zero), "remark", str(item, "remark"),
                    "status", 0));
        }
        String orderSn = "T" + date(System.currentTimeMillis()).replace("-", "") + s.nextId();
        JsonObject order = obj("order_sn", orderSn, "user_id", num(user, "id"), "status", 0, "pay_type", "",
                "created_at", time(System.currentTimeMillis()), "paid_at", "", "shipped_at", "", "shipping_code", "",
                "address_id", num(address, "id"), "activity_id", activity, "lines", lines);
        if (payType.equals("mibi")) {
            checkBalance(user, r.p("pay_pass"), orderTotal(order));
        }
        s.orders.add(order);
        for (JsonElement e : lines) {
            JsonObject line = e.getAsJsonObject();
            JsonObject stock = ShopApi.sku(s.goods(num(line, "goods_id")), str(line, "spec"));
            stock.addProperty("inventory", String.valueOf(num(stock, "inventory") - num(line, "num")));
            for (JsonObject c : filter(s.carts, "user_id", num(user, "id"))) {
                if (num(c, "goods_id") == num(line, "goods_id") && str(c, "spec").equals(str(line, "spec"))) {
                    s.carts.remove(c);
                }
            }
        }
        if (zero) {
            user.addProperty("zero_claimed", true);
        }
        return pay(user, order, payType);
    }

    private Object toPay(Req r) {
        String payType = payType(r.p("pay_type"));
        JsonObject order = s.order(r.user, r.need("order_sn", "订单不存在"));
        if (num(order, "status") != 0) {
            throw fail(num(order, "status") == 5 ? "订单已关闭" : "订单已支付");
        }
        if (payType.equals("mibi")) {
            checkBalance(r.user, r.p("pay_pass"), orderTotal(order));
        }
        return pay(r.user, order, payType);
    }

    private static String payType(String payType) {
        if (!payType.equals("wx") && !payType.equals("alipay") && !payType.equals("mibi")) {
            throw fail("请选择支付方式");
        }
        return payType;
    }

    /** Balance payment needs the pay password (40001 when wrong) and enough 米币 (yuan × 100). */
    private static void checkBalance(JsonObject user, String payPass, BigDecimal yuan) {
        if (str(user, "pay_password").isEmpty()) {
            throw fail("请先设置支付密码");
        }
        if (!str(user, "pay_password").equals(payPass)) {
            throw fail(40001, "支付密码不正确");
        }
        if (num(user, "money") < mibi(yuan)) {
            throw fail("余额不足");
        }
    }

    /**
     * Balance: pays at once (status 2, bill row).
     * WeChat and Alipay: the order stays unpaid and the answer carries what their SDKs take.
     */
    private JsonObject pay(JsonObject user, JsonObject order, String payType) {
        String orderSn = str(order, "order_sn");
        BigDecimal total = orderTotal(order);
        JsonObject result = obj("pay_type", payType, "order_sn", orderSn);
        if (payType.equals("mibi")) {
            List<String> names = new ArrayList<>();
            for (JsonElement e : arr(order, "lines")) {
                JsonObject line = e.getAsJsonObject();
                line.addProperty("status", 2);
                names.add(str(s.goods(num(line, "goods_id")), "name"));
            }
            order.addProperty("status", 2);
            order.addProperty("pay_type", payType);
            order.addProperty("paid_at", time(System.currentTimeMillis()));
            s.bill(user, "product_expend", "商品消费", -mibi(total), names, 0);
        } else {
            order.addProperty("pay_type", payType);
            addSdkPayload(result, orderSn, total, "订单 " + orderSn);
        }
        return result;
    }

    private void addSdkPayload(JsonObject result, String orderSn, BigDecimal total, String subject) {
        String timestamp = String.valueOf(System.currentTimeMillis() / 1000);
        if (str(result, "pay_type").equals("wx")) {
            String appid = str(s.settings, "wechat_appid");
            String partnerid = str(s.settings, "wechat_partnerid");
            // The prepayid is built here from the timestamp and s.code(10), whereas in WeChat Pay
            // the prepay id comes from its unified-order call.
            String prepayid = "wx" + timestamp + s.code(10);
            String noncestr = s.code(16);
            String sign = hex("MD5", "appid=" + appid + "&noncestr=" + noncestr + "&package=Sign=WXPay&partnerid=" + partnerid
                    + "&prepayid=" + prepayid + "&timestamp=" + timestamp + "&key=" + str(s.settings, "wechat_key")).toUpperCase();
            result.add("wechat", obj("appid", appid, "partnerid", partnerid, "prepayid", prepayid, "noncestr", noncestr,
                    "timestamp", timestamp, "sign", sign));
        } else {
            String biz = obj("out_trade_no", orderSn, "total_amount", money(total), "subject", subject,
                    "product_code", "QUICK_MSECURITY_PAY").toString();
            String content = "app_id=" + str(s.settings, "alipay_appid") + "&biz_content=" + biz + "&charset=utf-8"
                    + "&method=alipay.trade.app.pay&sign_type=RSA2&timestamp=" + time(System.currentTimeMillis()) + "&version=1.0";
            // In Alipay, sign_type=RSA2 names an RSA signature over SHA-256 made with the
            // merchant's private key; here the sign is only the Base64 of the content's SHA-256
            // hex digest, with no key.
            String sign = Base64.getEncoder().encodeToString(hex("SHA-256", content).getBytes(StandardCharsets.UTF_8));
            result.addProperty("alipay", "app_id=" + str(s.settings, "alipay_appid") + "&biz_content=" + encode(biz)
                    + "&charset=utf-8&method=alipay.trade.app.pay&sign_type=RSA2&timestamp="
                    + encode(time(System.currentTimeMillis())) + "&version=1.0&sign=" + encode(sign));
        }
    }

    private static String hex(String algorithm, String text) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance(algorithm).digest(text.getBytes(StandardCharsets.UTF_8))) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String encode(String s) {
        try {
            return URLEncoder.encode(s, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private Object openVip(Req r) {
        JsonObject user = r.user;
        String payType = payType(r.p("pay_type"));
        if (num(user, "is_vip") == 1) {
            throw fail("您已是至尊VIP");
        }
        BigDecimal price = dec(str(s.settings, "vip_price"));
        String orderSn = "V" + date(System.currentTimeMillis()).replace("-", "") + s.nextId();
        JsonObject result = obj("pay_type", payType, "order_sn", orderSn);
        if (payType.equals("mibi")) {
            if (num(user, "money") < mibi(price)) {
                throw fail("余额不足");
            }
            s.bill(user, "vip", "开通至尊VIP", -mibi(price), Collections.singletonList("至尊VIP"), 0);
            user.addProperty("is_vip", 1);
        } else {
            addSdkPayload(result, orderSn, price, "至尊VIP");
        }
        return result;
    }

    private static void close(State s, JsonObject order) {
        order.addProperty("status", 5);
        for (JsonElement e : arr(order, "lines")) {
            JsonObject line = e.getAsJsonObject();
            line.addProperty("status", 5);
            JsonObject stock = ShopApi.sku(s.goods(num(line, "goods_id")), str(line, "spec"));
            stock.addProperty("inventory", String.valueOf(num(stock, "inventory") + num(line, "num")));
        }
        if (num(order, "activity_id") == ShopApi.ZERO_ACTIVITY) {
            s.user(num(order, "user_id")).addProperty("zero_claimed", false);
        }
    }

    // ---- lists and details ----

    private static final int[] REFUND_STATUS = {0, 8, 0, 9, 10};

    private Object orderList(Req r) {
        long type = r.l("type");
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = filter(s.orders, "user_id", num(r.user, "id"));
        Collections.reverse(mine);
        if (type == 8) {
            List<JsonObject> refunds = new ArrayList<>(s.refunds);
            Collections.reverse(refunds);
            for (JsonObject f : refunds) {
                JsonObject order = find(mine, "order_sn", str(f, "order_sn"));
                if (order != null && num(order, "status") != 7) {
                    JsonObject line = find(objects(arr(order, "lines")), "rec_id", num(f, "rec_id"));
                    int status = REFUND_STATUS[(int) num(f, "statu")];
                    rows.add(obj("order_sn", str(f, "refund_sn"), "order_status", status,
                            "order_status_zh", statusText(status), "total_amount", str(f, "total_money"),
                            "postage", "0.00", "short_time", 0, "order_goods", Collections.singletonList(goodsRow(line, false))));
                }
            }
            return page(rows, r.page());
        }
        for (JsonObject order : mine) {
            long st = num(order, "status");
            if (st != 7 && (type == -1 || st == type || (type == 3 && st == 11))) {
                List<JsonObject> goods = new ArrayList<>();
                BigDecimal postage = BigDecimal.ZERO;
                for (JsonElement e : arr(order, "lines")) {
                    goods.add(goodsRow(e.getAsJsonObject(), false));
                    postage = postage.add(dec(str(e.getAsJsonObject(), "postage")));
                }
                rows.add(obj("order_sn", str(order, "order_sn"), "order_status", st, "order_status_zh", statusText(st),
                        "total_amount", money(orderTotal(order)), "postage", money(postage),
                        "short_time", payLeft(order), "order_goods", goods));
            }
        }
        return page(rows, r.page());
    }

    private long payLeft(JsonObject order) {
        if (num(order, "status") != 0) {
            return 0;
        }
        long due = parseTime(str(order, "created_at")) + num(s.settings, "pay_minutes") * 60000L;
        return Math.max(0, (due - System.currentTimeMillis()) / 1000);
    }

    static String statusText(long status) {
        String[] text = {"待付款", "", "待发货", "待收货", "待评价", "已取消", "已完成", "已删除", "退款中", "退款失败", "退款成功", "待收货"};
        return status >= 0 && status < text.length ? text[(int) status] : "";
    }

    /** An order line as the lists (num as a number) and the detail page (num as text, with ids) show it. */
    private JsonObject goodsRow(JsonObject line, boolean detail) {
        JsonObject g = s.goods(num(line, "goods_id"));
        BigDecimal amount = dec(str(line, "price")).multiply(BigDecimal.valueOf(num(line, "num")));
        JsonObject row = obj("name", str(g, "name"), "cover", str(g, "cover"), "key_name", str(line, "key_name"),
                "price", str(line, "price"), "status", num(line, "status"));
        if (detail) {
            row.addProperty("num", String.valueOf(num(line, "num")));
            row.addProperty("rec_id", num(line, "rec_id"));
            row.addProperty("order_id", str(line, "refund_sn"));
            row.addProperty("goods_prices", money(amount));
            row.addProperty("postage", str(line, "postage"));
            row.addProperty("subtotal", money(lineTotal(line)));
            row.addProperty("remark", str(line, "remark"));
        } else {
            row.addProperty("num", num(line, "num"));
        }
        return row;
    }

    private Object orderDetail(Req r) {
        JsonObject order = s.order(r.user, r.need("order_sn", "订单不存在"));
        long receiveBy = parseTime(str(order, "shipped_at")) + num(s.settings, "receive_days") * DAY;
        List<JsonObject> goods = new ArrayList<>();
        for (JsonElement e : arr(order, "lines")) {
            JsonObject row = goodsRow(e.getAsJsonObject(), true);
            row.addProperty("order_status", num(order, "status"));
            if (str(row, "order_id").isEmpty()) {
                row.addProperty("order_id", str(order, "order_sn"));
            }
            goods.add(row);
        }
        JsonObject a = find(s.addresses, "id", num(order, "address_id"));
        return obj("order_sn", str(order, "order_sn"), "order_status", num(order, "status"),
                "zhifu_time", payLeft(order),
                "shuohuo_time", num(order, "status") == 3 ? Math.max(0, (receiveBy - System.currentTimeMillis()) / 1000) : 0,
                "total_amount", money(orderTotal(order)), "shipping_code", str(order, "shipping_code"), "order_goods", goods,
                "consignee", str(a, "name"), "mobile", str(a, "phone"),
                "address", str(a, "province") + str(a, "city") + str(a, "area") + str(a, "address"),
                "created_at", str(order, "created_at"), "pay_time", str(order, "paid_at"), "pay_type", str(order, "pay_type"));
    }

    /** A refund by its key, or the latest refund of an order. */
    private JsonObject refundOf(JsonObject user, String key) {
        JsonObject f = find(s.refunds, "refund_sn", key);
        if (f == null) {
            List<JsonObject> ofOrder = filter(s.refunds, "order_sn", key);
            f = ofOrder.isEmpty() ? null : ofOrder.get(ofOrder.size() - 1);
        }
        if (f == null) {
            throw fail("退款不存在");
        }
        s.order(user, str(f, "order_sn"));
        return f;
    }

    private Object refundDetail(Req r) {
        JsonObject f = refundOf(r.user, r.need("order_sn", "退款不存在"));
        JsonObject order = s.order(r.user, str(f, "order_sn"));
        JsonObject line = find(objects(arr(order, "lines")), "rec_id", num(f, "rec_id"));
        JsonObject g = s.goods(num(line, "goods_id"));
        long due = parseTime(str(f, "apply_time")) + num(s.settings, "refund_days") * DAY;
        return obj("refund_sn", str(f, "refund_sn"), "statu", num(f, "statu"),
                "shengyu_time", num(f, "statu") == 1 ? Math.max(0, (due - System.currentTimeMillis()) / 1000) : 0,
                "goods_name", str(g, "name"), "cover", str(g, "cover"), "key_name", str(line, "key_name"),
                "total_money", str(f, "total_money"), "refund_way", str(order, "pay_type").equals("mibi") ? "退回余额" : "原路退回",
                "apply_time", str(f, "apply_time"), "remark", str(f, "reason"), "fail_cause", str(f, "fail_cause"));
    }

    // ---- changes ----

    private Object closeOrder(Req r) {
        JsonObject order = s.order(r.user, r.need("order_sn", "订单不存在"));
        long st = num(order, "status");
        if (r.l("type") == 5) {
            if (st != 0) {
                throw fail("只能取消待付款的订单");
            }
            close(s, order);
        } else if (r.l("type") == 7) {
            if (st == 0 || st == 2 || st == 3 || st == 11) {
                throw fail("订单进行中，不能删除");
            }
            order.addProperty("status", 7);
        } else {
            throw fail("操作类型不正确");
        }
        return new JsonObject();
    }

    /**
     * Order status follows its lines once none is waiting: 4 when all are received, 6 when all are
     * done, 10 when all are refunded.
     */
    private static void settle(JsonObject order) {
        boolean received = true;
        boolean done = true;
        boolean refunded = true;
        for (JsonElement e : arr(order, "lines")) {
            long st = num(e.getAsJsonObject(), "status");
            received &= st == 4 || st == 6 || st == 10;
            done &= st == 6 || st == 10;
            refunded &= st == 10;
        }
        if (refunded) {
            order.addProperty("status", 10);
        } else if (done) {
            order.addProperty("status", 6);
        } else if (received) {
            order.addProperty("status", 4);
        }
    }

    private Object confirmReceipt(Req r) {
        JsonObject[] found = s.line(r.user, r.l("rec_id"));
        if (num(found[1], "status") != 3) {
            throw fail("该商品不是待收货状态");
        }
        found[1].addProperty("status", 4);
        settle(found[0]);
        return new JsonObject();
    }

    private Object refund(Req r) {
        String reason = r.need("reason", "请填写退款原因");
        JsonObject order = s.order(r.user, r.need("order_sn", "订单不存在"));
        JsonObject line = find(objects(arr(order, "lines")), "rec_id", r.l("rec_id"));
        if (line == null) {
            throw fail("订单商品不存在");
        }
        if (num(line, "status") != 2 && num(line, "status") != 3) {
            throw fail("该商品当前不能申请退款");
        }
        String refundSn = "R" + date(System.currentTimeMillis()).replace("-", "") + s.nextId();
        s.refunds.add(obj("refund_sn", refundSn, "order_sn", str(order, "order_sn"), "rec_id", num(line, "rec_id"), "statu", 1,
                "reason", reason, "apply_time", time(System.currentTimeMillis()),
                "total_money", money(dec(str(line, "price")).multiply(BigDecimal.valueOf(num(line, "num")))), "fail_cause", ""));
        line.addProperty("status", 8);
        line.addProperty("refund_sn", refundSn);
        return obj("order_sn", refundSn);
    }

    private Object refundAgain(Req r) {
        String reason = r.need("reason", "请填写退款原因");
        JsonObject f = refundOf(r.user, r.need("refund_sn", "退款不存在"));
        if (num(f, "statu") != 3) {
            throw fail("该退款不能再次申请");
        }
        f.addProperty("statu", 1);
        f.addProperty("reason", reason);
        f.addProperty("apply_time", time(System.currentTimeMillis()));
        f.addProperty("fail_cause", "");
        s.line(r.user, num(f, "rec_id"))[1].addProperty("status", 8);
        return obj("order_sn", str(f, "refund_sn"));
    }

    private Object review(Req r) {
        String contents = r.need("contents", "请填写评价内容");
        JsonObject[] found = s.line(r.user, r.l("rec_id"));
        if (num(found[1], "status") != 4) {
            throw fail("该商品不是待评价状态");
        }
        double grade = (dbl(r.p("desc_grade")) + dbl(r.p("manner_grade")) + dbl(r.p("logistics_grade"))) / 3;
        s.reviews.add(obj("goods_id", num(found[1], "goods_id"), "user_id", num(r.user, "id"), "cont", contents,
                "spec_key", str(found[1], "key_name"), "aver_grade", Math.round(grade * 10) / 10.0, "imgs", r.array("img"),
                "comment_time", time(System.currentTimeMillis())));
        found[1].addProperty("status", 6);
        settle(found[0]);
        return new JsonObject();
    }

    // ---- the merchant's side (test hooks) ----

    static void ship(State s, String orderSn) {
        JsonObject order = find(s.orders, "order_sn", orderSn);
        if (order == null || num(order, "status") != 2) {
            throw new IllegalStateException("no paid order " + orderSn);
        }
        order.addProperty("status", 3);
        order.addProperty("shipped_at", time(System.currentTimeMillis()));
        order.addProperty("shipping_code", "SF" + s.code(10));
        for (JsonElement e : arr(order, "lines")) {
            if (num(e.getAsJsonObject(), "status") == 2) {
                e.getAsJsonObject().addProperty("status", 3);
            }
        }
    }

    static void decideRefund(State s, String refundSn, boolean approve, String cause) {
        JsonObject f = find(s.refunds, "refund_sn", refundSn);
        if (f == null || num(f, "statu") != 1) {
            throw new IllegalStateException("no pending refund " + refundSn);
        }
        JsonObject order = find(s.orders, "order_sn", str(f, "order_sn"));
        JsonObject line = find(objects(arr(order, "lines")), "rec_id", num(f, "rec_id"));
        f.addProperty("statu", approve ? 4 : 3);
        f.addProperty("fail_cause", approve ? "" : cause);
        line.addProperty("status", approve ? 10 : 9);
        if (approve) {
            JsonObject user = s.user(num(order, "user_id"));
            if (str(order, "pay_type").equals("mibi")) {
                s.bill(user, "refund", "退款", mibi(dec(str(f, "total_money"))),
                        Collections.singletonList(str(s.goods(num(line, "goods_id")), "name")), 0);
            }
            settle(order);
        }
    }
}
