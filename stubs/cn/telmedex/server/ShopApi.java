// Stand-in for the app's server: catalogue, product detail, search, flash sale, zero-price zone, cart, favourite goods, addresses and postage.
package cn.telmedex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

import static cn.telmedex.server.State.*;
import static cn.telmedex.server.StandInServer.fail;

class ShopApi {

    /** The zero-price zone's fixed activity ids (the app sends them with every zero-price order). */
    static final long ZERO_ACTIVITY = 8;

    private final State s;

    ShopApi(StandInServer server, State state) {
        this.s = state;
        server.route("GET", "api/shop/home", true, r -> shopHome());
        server.route("GET", "api/shop/home/classify", true, r -> names(s.homeClassify));
        server.route("GET", "api/shop/home/goods", true, r -> cards(arr(find(s.homeClassify, "id", r.l("id")), "goods")));
        server.route("GET", "api/shop/classify", true, this::classify);
        server.route("GET", "api/shop/classifyGoods", true, this::classifyGoods);
        server.route("GET", "api/shop/goods/details", true, r -> detail(s, r.user, goodsOf(r.l("id"))));
        server.route("GET", "api/shop/goods/comment", true, this::comments);
        server.route("POST", "api/shop/goods/collect", false, this::collect);
        server.route("GET", "api/activity/seckill/zeroLists", true, this::zeroList);
        server.route("GET", "api/activity/seckill/zeroDetails", true, this::zeroDetail);
        server.route("GET", "api/activity/seckill/day/seckill", true, this::seckillDetail);
        server.route("GET", "api/shop/search", true, this::search);
        server.route("GET", "api/shop/goods/share", false, r -> obj("url", shareUrl(s, r.user, "goods", goodsOf(r.l("id")))));
        server.route("GET", "api/shop/searchFind", true, r -> s.settings.get("search_find"));
        server.route("POST", "api/shop/addCart", false, this::addCart);
        server.route("GET", "api/shop/cartList", false, this::cartList);
        server.route("POST", "api/shop/cartMove", false, this::cartToCollection);
        server.route("POST", "api/shop/cartDelGoods", false, this::deleteCart);
        server.route("POST", "api/shop/cartChange", false, this::changeCart);
        server.route("GET", "api/shop/prefecture/classify", true, r -> names(s.areaClassify));
        server.route("GET", "api/shop/prefecture/data", true, this::areaGoods);
        server.route("GET", "api/activity/seckill/time", true, r -> slots());
        server.route("GET", "api/activity/seckill/goods", true, this::slotGoods);
        server.route("POST", "api/activity/seckill/remindme", false, this::remindMe);
        server.route("GET", "api/my/goodsCollect", false, this::collection);
        server.route("GET", "api/shop/getAddressList", false, this::addresses);
        server.route("GET", "api/shop/getDefaultAddress", false, this::defaultAddress);
        server.route("POST", "api/shop/delAddress", false, this::deleteAddress);
        server.route("POST", "api/shop/insertAddress", false, r -> saveAddress(r, null));
        server.route("POST", "api/shop/updateAddress", false, this::updateAddress);
        server.route("POST", "api/shop/setAddressDefault", false, this::setDefault);
        server.route("POST", "api/shop/getPostage", false, r -> postage(r, false));
        server.route("POST", "api/shop/getZeroPostage", false, r -> postage(r, true));
    }

    // ---- catalogue ----

    private JsonObject goodsOf(long id) {
        JsonObject g = s.goods(id);
        if (g == null) {
            throw fail("商品不存在");
        }
        return g;
    }

    /** ProductEntity: the goods card of every list. */
    static JsonObject card(JsonObject g) {
        return obj("id", num(g, "id"), "name", str(g, "name"), "cover", str(g, "cover"), "price", str(g, "price"),
                "rebate", str(g, "rebate"), "virtual_sales", str(g, "virtual_sales"));
    }

    private List<JsonObject> cards(JsonArray ids) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement id : ids) {
            list.add(card(s.goods(id.getAsLong())));
        }
        return list;
    }

    private static List<JsonObject> names(List<JsonObject> rows) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) {
            list.add(obj("id", num(row, "id"), "mobile_name", str(row, "mobile_name")));
        }
        return list;
    }

    private Object shopHome() {
        List<JsonObject> areas = new ArrayList<>();
        for (JsonObject a : s.areas) {
            areas.add(obj("id", num(a, "id"), "name", str(a, "name"), "title", str(a, "title"), "desc", str(a, "desc"),
                    "icon", str(a, "icon"), "img_1", str(a, "img_1"), "img_2", str(a, "img_2")));
        }
        List<JsonObject> groups = new ArrayList<>();
        for (JsonObject g : s.groups) {
            groups.add(obj("id", num(g, "id"), "name", str(g, "name"), "cover", str(g, "cover"), "goods", cards(arr(g, "goods"))));
        }
        // The flash-sale card shows the running slot (else the next one) and its first goods.
        JsonObject slot = currentSlot();
        long[] phase = phase(slot);
        return obj("slide", s.settings.get("shop_slide"), "middle_prefecture", areas, "group", groups,
                "middle_activity", obj("id", num(s.seckill, "activity_id"),
                        "goods_id", num(arr(slot, "goods").get(0).getAsJsonObject(), "goods_id"),
                        "activity_son_id", num(slot, "id"), "goal", String.valueOf(phase[1]),
                        "small_title", phase[0] == 0 ? "距开始" : "距结束", "title", str(s.seckill, "title"),
                        "img", str(s.seckill, "img"), "right", s.seckill.get("right")));
    }

    private Object classify(Req r) {
        if (!r.has("id")) {
            List<JsonObject> menu = new ArrayList<>();
            for (JsonObject c : s.categories) {
                menu.add(obj("id", num(c, "id"), "name", str(c, "name")));
            }
            return menu;
        }
        JsonObject c = find(s.categories, "id", r.l("id"));
        return c == null ? new JsonArray() : c.get("groups");
    }

    private Object classifyGoods(Req r) {
        long id = r.l("id");
        JsonObject group = find(s.groups, "id", id);
        List<JsonObject> rows = new ArrayList<>();
        if (group != null) {
            rows = cards(arr(group, "goods"));
        } else {
            for (JsonObject g : filter(s.goods, "category", id)) {
                rows.add(card(g));
            }
        }
        return page(rows, r.page());
    }

    private Object search(Req r) {
        String key = r.p("key").trim().toLowerCase();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : s.goods) {
            if (!key.isEmpty() && str(g, "name").toLowerCase().contains(key)) {
                rows.add(card(g));
            }
        }
        return page(rows, r.page());
    }

    /** The level-1 category a goods' level-3 category belongs to. */
    private long topCategory(JsonObject g) {
        for (JsonObject c : s.categories) {
            for (JsonElement group : arr(c, "groups")) {
                if (find(objects(arr(group.getAsJsonObject(), "data")), "id", num(g, "category")) != null) {
                    return num(c, "id");
                }
            }
        }
        return 0;
    }

    private Object areaGoods(Req r) {
        JsonObject area = find(s.areas, "id", r.l("prefecture_id"));
        JsonObject classify = find(s.areaClassify, "id", r.l("classify_id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : arr(area, "goods")) {
            JsonObject g = s.goods(id.getAsLong());
            if (classify == null || topCategory(g) == num(classify, "category")) {
                rows.add(card(g));
            }
        }
        return page(rows, r.page());
    }

    // ---- product detail ----

    /** ProductDetailEntity of a goods for that user (null when logged out). */
    static JsonObject detail(State s, JsonObject user, JsonObject g) {
        JsonObject skus = g.getAsJsonObject("skus");
        BigDecimal lowest = null;
        for (String key : skus.keySet()) {
            BigDecimal p = dec(str(skus.getAsJsonObject(key), "buy_price"));
            lowest = lowest == null || p.compareTo(lowest) < 0 ? p : lowest;
        }
        List<JsonObject> reviews = filter(s.reviews, "goods_id", num(g, "id"));
        JsonObject evaluate = null;
        if (!reviews.isEmpty()) {
            JsonObject last = reviews.get(reviews.size() - 1);
            JsonObject author = s.user(num(last, "user_id"));
            evaluate = obj("name", str(author, "nickname"), "header", str(author, "head_img"), "cont", str(last, "cont"));
        }
        List<JsonObject> guess = new ArrayList<>();
        for (JsonObject other : s.goods) {
            if (other != g && guess.size() < 4) {
                guess.add(card(other));
            }
        }
        JsonObject d = obj("slide", g.get("slide"), "name", str(g, "name"), "cover", str(g, "cover"), "desc", str(g, "desc"),
                "price", str(g, "price"), "lineation_price", str(g, "lineation_price"), "vip_price", str(g, "vip_price"),
                "our_price", str(g, "price"), "default_price", money(lowest == null ? dec(str(g, "price")) : lowest),
                "rebate", str(g, "rebate"), "virtual_sales", str(g, "virtual_sales"), "postage", str(g, "postage"),
                "place_address", str(g, "place_address"),
                "is_collect", user != null && contains(arr(user, "collect_goods"), num(g, "id")) ? 1 : 0,
                "lists", skus, "param", g.get("param"), "evaluate", evaluate, "good_details", g.get("details"),
                "pay_know", s.settings.get("pay_know"), "guess", guess, "is_login", user == null ? "0" : "1");
        if (g.has("specs")) {
            d.add("list", g.get("specs"));
        }
        return d;
    }

    private Object comments(Req r) {
        boolean withImages = r.l("type") == 2;
        List<JsonObject> all = filter(s.reviews, "goods_id", r.l("id"));
        List<JsonObject> rows = new ArrayList<>();
        int imgs = 0;
        for (int i = all.size() - 1; i >= 0; i--) {
            JsonObject v = all.get(i);
            boolean hasImages = arr(v, "imgs").size() > 0;
            imgs += hasImages ? 1 : 0;
            if (!withImages || hasImages) {
                JsonObject author = s.user(num(v, "user_id"));
                rows.add(obj("name", str(author, "nickname"), "header", str(author, "head_img"), "cont", str(v, "cont"),
                        "comment_time", str(v, "comment_time"), "spec_key", str(v, "spec_key"),
                        "aver_grade", dbl(str(v, "aver_grade")), "imgs", arr(v, "imgs")));
            }
        }
        JsonObject page = page(rows, r.page());
        page.addProperty("all_count", all.size());
        page.addProperty("imgs_count", imgs);
        return page;
    }

    static String shareUrl(State s, JsonObject user, String kind, JsonObject item) {
        return s.base + "share/" + kind + "/" + num(item, "id") + "?invite_code=" + str(user, "invite_code");
    }

    /** The page a shared goods or task link opens (share/goods/ID, share/task/ID), or null. */
    static String sharePage(State s, String path) {
        String[] part = path.split("/");
        if (part.length != 3 || !part[0].equals("share")) {
            return null;
        }
        JsonObject item = part[1].equals("goods") ? s.goods((long) dbl(part[2]))
                : part[1].equals("task") ? s.task((long) dbl(part[2])) : null;
        if (item == null) {
            return null;
        }
        String title = item.has("name") ? str(item, "name") : str(item, "title");
        String line = item.has("name") ? "¥" + str(item, "price") : str(item, "company");
        return "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title + "</h3><p>"
                + line + "</p><p>下载 App，填写邀请码即可参与。</p></body></html>";
    }

    // ---- favourites ----

    private Object collect(Req r) {
        JsonObject g = goodsOf(r.l("id"));
        JsonArray mine = arr(r.user, "collect_goods");
        if (r.l("flag") == 1) {
            if (!contains(mine, num(g, "id"))) {
                mine.add(num(g, "id"));
            }
        } else {
            remove(mine, num(g, "id"));
        }
        return new JsonObject();
    }

    private Object collection(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : arr(r.user, "collect_goods")) {
            JsonObject g = s.goods(id.getAsLong());
            int collectors = 0;
            for (JsonObject u : s.users) {
                collectors += contains(arr(u, "collect_goods"), id.getAsLong()) ? 1 : 0;
            }
            rows.add(obj("good_id", num(g, "id"), "name", str(g, "name"), "cover", str(g, "cover"),
                    "virtual_collection", String.valueOf(num(g, "virtual_collection") + collectors),
                    "virtual_sales", str(g, "virtual_sales")));
        }
        return rows;
    }

    // ---- flash sale ----

    private static long minutes(String hhmm) {
        String[] p = hhmm.split(":");
        return Long.parseLong(p[0]) * 60 + Long.parseLong(p[1]);
    }

    private static long nowSeconds() {
        Calendar c = Calendar.getInstance();
        return c.get(Calendar.HOUR_OF_DAY) * 3600L + c.get(Calendar.MINUTE) * 60L + c.get(Calendar.SECOND);
    }

    /** {0 not started | 1 running | 2 over, seconds to its start (0) or end (1)}. */
    static long[] phase(JsonObject slot) {
        long now = nowSeconds();
        long start = minutes(str(slot, "start")) * 60;
        long end = minutes(str(slot, "end")) * 60;
        if (now < start) {
            return new long[]{0, start - now};
        }
        return now < end ? new long[]{1, end - now} : new long[]{2, 0};
    }

    private JsonObject currentSlot() {
        List<JsonObject> slots = objects(arr(s.seckill, "slots"));
        for (JsonObject slot : slots) {
            if (phase(slot)[0] < 2) {
                return slot;
            }
        }
        return slots.get(0);
    }

    static JsonObject slot(State s, long id) {
        JsonObject slot = find(objects(arr(s.seckill, "slots")), "id", id);
        if (slot == null) {
            throw fail("秒杀场次不存在");
        }
        return slot;
    }

    static JsonObject slotGoods(JsonObject slot, long goodsId) {
        JsonObject item = find(objects(arr(slot, "goods")), "goods_id", goodsId);
        if (item == null) {
            throw fail("该商品不在本场秒杀中");
        }
        return item;
    }

    private Object slots() {
        String[] states = {"即将开始", "抢购中", "已开抢"};
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject slot : objects(arr(s.seckill, "slots"))) {
            list.add(obj("id", num(slot, "id"), "time", str(slot, "start"), "spikeState", states[(int) phase(slot)[0]]));
        }
        return list;
    }

    private Object slotGoods(Req r) {
        JsonObject slot = slot(s, r.l("id"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : objects(arr(slot, "goods"))) {
            JsonObject card = card(s.goods(num(item, "goods_id")));
            card.addProperty("seckill_price", str(item, "seckill_price"));
            card.addProperty("remind_me", String.valueOf(num(item, "remind_me")));
            rows.add(card);
        }
        long[] phase = phase(slot);
        JsonObject page = page(rows, r.page());
        page.addProperty("time", phase[1]);
        page.addProperty("state", phase[0] == 0 ? "距开始" : phase[0] == 1 ? "距结束" : "已结束");
        return page;
    }

    private Object seckillDetail(Req r) {
        JsonObject slot = slot(s, r.l("activity_son_id"));
        JsonObject item = slotGoods(slot, r.l("goods_id"));
        JsonObject d = detail(s, r.user, goodsOf(r.l("goods_id")));
        d.addProperty("goal", String.valueOf(phase(slot)[1]));
        d.addProperty("default_price", str(item, "seckill_price"));
        return d;
    }

    private Object remindMe(Req r) {
        // The app sends the goods id as "id" and the slot id as "seckill_id".
        JsonObject slot = slot(s, r.l("seckill_id"));
        JsonObject item = slotGoods(slot, r.l("id"));
        if (phase(slot)[0] != 0) {
            throw fail("本场秒杀已开抢");
        }
        String key = r.l("seckill_id") + "-" + r.l("id");
        if (contains(arr(r.user, "reminders"), key)) {
            throw fail("您已设置过提醒");
        }
        arr(r.user, "reminders").add(key);
        item.addProperty("remind_me", num(item, "remind_me") + 1);
        return new JsonObject();
    }

    // ---- zero-price zone ----

    /** {code, msg} of a zero-price claim for that user: "200" when it may go ahead. */
    static String[] zeroState(JsonObject user) {
        if (user == null) {
            return new String[]{"401", "请先登录"};
        }
        if (num(user, "is_vip") != 1) {
            return new String[]{"40004", "开通会员后才能领取"};
        }
        if (str(user, "zero_claimed").equals("true")) {
            return new String[]{"40005", "您已领取过0元商品"};
        }
        return new String[]{"200", "可以领取"};
    }

    private Object zeroList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject z : s.zero) {
            JsonObject card = card(s.goods(num(z, "goods_id")));
            card.addProperty("product_id", str(z, "product_id"));
            card.addProperty("zero_type", str(z, "zero_type"));
            card.addProperty("price", str(z, "price"));
            rows.add(card);
        }
        return page(rows, r.page());
    }

    private Object zeroDetail(Req r) {
        JsonObject z = find(s.zero, "product_id", r.p("product_id"));
        if (z == null) {
            throw fail("商品不存在");
        }
        JsonObject d = detail(s, r.user, goodsOf(num(z, "goods_id")));
        String[] state = zeroState(r.user);
        d.addProperty("price", str(z, "price"));
        d.addProperty("default_price", str(z, "price"));
        d.addProperty("postage", str(z, "postage"));
        d.addProperty("code", state[0]);
        d.addProperty("msg", state[1]);
        return d;
    }

    // ---- cart ----

    /** Checks a spec against the goods and gives its stock entry ("default" for goods without specs). */
    static JsonObject sku(JsonObject g, String spec) {
        JsonObject skus = g.getAsJsonObject("skus");
        String key = g.has("specs") ? spec : "default";
        if (spec == null || !skus.has(key) || (!g.has("specs") && !spec.isEmpty())) {
            throw fail(g.has("specs") ? "请选择规格" : "该商品没有规格");
        }
        return skus.getAsJsonObject(key);
    }

    /** The unit price of a normal purchase: the spec's price, else the VIP or normal price. */
    static String unitPrice(JsonObject user, JsonObject g, String spec) {
        if (g.has("specs")) {
            return str(sku(g, spec), "buy_price");
        }
        return num(user, "is_vip") == 1 ? str(g, "vip_price") : str(g, "price");
    }

    private Object addCart(Req r) {
        JsonObject g = goodsOf(r.l("id"));
        String spec = r.p("spec");
        long num = r.l("num");
        if (num < 1) {
            throw fail("请选择数量");
        }
        JsonObject stock = sku(g, spec);
        long activity = r.has("activity_id") ? r.l("activity_id") : -1;
        JsonObject line = null;
        for (JsonObject c : filter(s.carts, "user_id", num(r.user, "id"))) {
            if (num(c, "goods_id") == num(g, "id") && str(c, "spec").equals(spec) && num(c, "activity_id") == activity) {
                line = c;
            }
        }
        long total = num + (line == null ? 0 : num(line, "num"));
        if (total > num(stock, "inventory")) {
            throw fail("库存不足");
        }
        if (line == null) {
            s.carts.add(obj("cart_id", s.nextId(), "user_id", num(r.user, "id"), "goods_id", num(g, "id"), "spec", spec,
                    "num", total, "activity_id", activity));
        } else {
            line.addProperty("num", total);
        }
        return new JsonObject();
    }

    private Object cartList(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject c : filter(s.carts, "user_id", num(r.user, "id"))) {
            JsonObject g = s.goods(num(c, "goods_id"));
            String spec = str(c, "spec");
            String price = unitPrice(r.user, g, spec);
            JsonObject area = find(s.areas, "id", num(c, "activity_id"));
            rows.add(obj("cart_id", num(c, "cart_id"), "good_id", num(g, "id"), "name", str(g, "name"), "cover", str(g, "cover"),
                    "price", price, "single_price", price, "num", String.valueOf(num(c, "num")), "spec", spec,
                    "spec_ch", str(sku(g, spec), "key_name"),
                    "activity_id", num(c, "activity_id") < 0 ? "" : String.valueOf(num(c, "activity_id")),
                    "activity_name", str(area, "name")));
        }
        return rows;
    }

    private Object cartToCollection(Req r) {
        JsonArray mine = arr(r.user, "collect_goods");
        for (JsonElement id : r.array("goods")) {
            goodsOf(id.getAsLong());
            if (!contains(mine, id.getAsLong())) {
                mine.add(id.getAsLong());
            }
        }
        return new JsonObject();
    }

    private Object deleteCart(Req r) {
        JsonArray ids = r.array("cart_id");
        if (ids.size() == 0) {
            throw fail("请选择商品");
        }
        for (JsonObject c : filter(s.carts, "user_id", num(r.user, "id"))) {
            if (contains(ids, num(c, "cart_id"))) {
                s.carts.remove(c);
            }
        }
        return new JsonObject();
    }

    private Object changeCart(Req r) {
        // The app sends the goods id (not the cart id), a step of 1, statu 1 = more / 0 = fewer, and the spec if any.
        JsonObject line = null;
        for (JsonObject c : filter(s.carts, "user_id", num(r.user, "id"))) {
            if (num(c, "goods_id") == r.l("id") && str(c, "spec").equals(r.p("spec"))) {
                line = c;
            }
        }
        if (line == null) {
            throw fail("购物车中没有该商品");
        }
        long num = num(line, "num") + (r.l("statu") == 1 ? 1 : -1) * Math.max(1, r.l("num"));
        if (num < 1) {
            throw fail("数量不能少于1");
        }
        JsonObject g = s.goods(num(line, "goods_id"));
        if (num > num(sku(g, str(line, "spec")), "inventory")) {
            throw fail("库存不足");
        }
        line.addProperty("num", num);
        return new JsonObject();
    }

    // ---- addresses ----

    private static JsonObject address(JsonObject a) {
        return obj("id", num(a, "id"), "address_id", num(a, "id"), "name", str(a, "name"), "phone", str(a, "phone"),
                "province", str(a, "province"), "city", str(a, "city"), "area", str(a, "area"), "address", str(a, "address"),
                "is_default", num(a, "is_default"));
    }

    static JsonObject addressOf(State s, JsonObject user, long id) {
        JsonObject a = find(s.addresses, "id", id);
        if (a == null || num(a, "user_id") != num(user, "id")) {
            throw fail("收货地址不存在");
        }
        return a;
    }

    private Object addresses(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject a : filter(s.addresses, "user_id", num(r.user, "id"))) {
            rows.add(num(a, "is_default") == 1 ? 0 : rows.size(), address(a));
        }
        return rows;
    }

    private Object defaultAddress(Req r) {
        List<JsonObject> mine = filter(s.addresses, "user_id", num(r.user, "id"));
        if (mine.isEmpty()) {
            throw fail(404, "请先添加收货地址");
        }
        JsonObject a = find(mine, "is_default", 1);
        return address(a == null ? mine.get(0) : a);
    }

    private void makeDefault(JsonObject user, JsonObject address) {
        for (JsonObject a : filter(s.addresses, "user_id", num(user, "id"))) {
            a.addProperty("is_default", a == address ? 1 : 0);
        }
    }

    private Object saveAddress(Req r, JsonObject a) {
        String name = r.need("name", "请输入收货人");
        String phone = r.need("phone", "请输入手机号");
        String province = r.need("province", "请选择地区");
        String detail = r.need("address", "请输入详细地址");
        boolean first = filter(s.addresses, "user_id", num(r.user, "id")).isEmpty();
        if (a == null) {
            a = obj("id", s.nextId(), "user_id", num(r.user, "id"));
            s.addresses.add(a);
        }
        a.addProperty("name", name);
        a.addProperty("phone", phone);
        a.addProperty("province", province);
        a.addProperty("city", r.p("city"));
        a.addProperty("area", r.p("area"));
        a.addProperty("address", detail);
        a.addProperty("is_default", num(a, "is_default"));
        if (r.l("is_default") == 1 || first) {
            makeDefault(r.user, a);
        }
        return num(a, "id");
    }

    private Object updateAddress(Req r) {
        long id = r.l("address_id") != 0 ? r.l("address_id") : r.l("id");
        saveAddress(r, addressOf(s, r.user, id));
        return new JsonObject();
    }

    private Object deleteAddress(Req r) {
        JsonObject a = addressOf(s, r.user, r.l("address_id"));
        s.addresses.remove(a);
        List<JsonObject> rest = filter(s.addresses, "user_id", num(r.user, "id"));
        if (num(a, "is_default") == 1 && !rest.isEmpty()) {
            makeDefault(r.user, rest.get(0));
        }
        return new JsonObject();
    }

    private Object setDefault(Req r) {
        makeDefault(r.user, addressOf(s, r.user, r.l("address_id")));
        return new JsonObject();
    }

    /** Postage of one goods line: the goods' own, or the zero-price item's for zero-price orders. */
    static String postageOf(State s, JsonObject g, boolean zero) {
        JsonObject z = zero ? find(s.zero, "goods_id", num(g, "id")) : null;
        return z != null ? str(z, "postage") : str(g, "postage");
    }

    private Object postage(Req r, boolean zero) {
        addressOf(s, r.user, r.l("id"));
        Set<Long> ids = new LinkedHashSet<>();
        for (JsonElement e : r.array("goods")) {
            ids.add(num(e.getAsJsonObject(), "id"));
        }
        List<JsonObject> rows = new ArrayList<>();
        for (long id : ids) {
            rows.add(obj("goods_id", id, "postage", postageOf(s, goodsOf(id), zero)));
        }
        return rows;
    }
}
