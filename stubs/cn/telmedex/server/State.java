// Stand-in for the app's server: its in-memory state, loaded from seed.json, and the helpers the endpoints share.
package cn.telmedex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.io.File;
import java.io.IOException;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Everything the server knows. Rows are Gson objects, so the seed's fields are the state's fields.
 * Callers hold the instance's lock while they read or change it.
 */
class State {

    /** The data file, relative to the project directory (the working directory of builds and tests). */
    static final String SEED = "stubs/cn/telmedex/server/seed.json";
    static final int PAGE_SIZE = 10;
    static final long DAY = 24L * 60 * 60 * 1000;

    final String base;
    final Random random = new Random();

    JsonObject settings;
    JsonObject version;
    Map<String, String> pages;
    Map<String, byte[]> downloads;
    List<JsonObject> users;
    List<JsonObject> categories;
    List<JsonObject> goods;
    List<JsonObject> homeClassify;
    List<JsonObject> groups;
    List<JsonObject> areas;
    List<JsonObject> areaClassify;
    JsonObject seckill;
    List<JsonObject> zero;
    List<JsonObject> tasks;
    List<JsonObject> userTasks;
    List<JsonObject> messages;
    List<JsonObject> faqTypes;
    List<JsonObject> faqs;
    List<JsonObject> addresses;
    List<JsonObject> carts;
    List<JsonObject> orders;
    List<JsonObject> refunds;
    List<JsonObject> reviews;
    List<JsonObject> bills;
    List<JsonObject> shares;
    List<JsonObject> frozen;
    Map<String, byte[]> uploads;
    Map<String, Long> tokens;
    Map<String, String> smsCodes;
    long lastId;

    State(String base) throws IOException {
        this.base = base;
        load();
    }

    /** (Re)reads the seed: all state goes back to it, issued tokens and codes are dropped. */
    void load() throws IOException {
        String text = new String(Files.readAllBytes(new File(SEED).toPath()), StandardCharsets.UTF_8);
        text = text.replace("{base}", base);
        Matcher m = Pattern.compile("\\{(now|date)([+-]\\d+)?d?\\}").matcher(text);
        StringBuffer sb = new StringBuffer();
        long now = System.currentTimeMillis();
        while (m.find()) {
            long at = now + (m.group(2) == null ? 0 : Long.parseLong(m.group(2)) * DAY);
            m.appendReplacement(sb, m.group(1).equals("now") ? time(at) : date(at));
        }
        m.appendTail(sb);
        JsonObject seed = new JsonParser().parse(sb.toString()).getAsJsonObject();

        settings = seed.getAsJsonObject("settings");
        version = seed.getAsJsonObject("version");
        pages = new HashMap<>();
        for (String k : seed.getAsJsonObject("pages").keySet()) {
            pages.put(k, seed.getAsJsonObject("pages").get(k).getAsString());
        }
        downloads = new HashMap<>();
        for (String k : seed.getAsJsonObject("downloads").keySet()) {
            downloads.put(k, seed.getAsJsonObject("downloads").get(k).getAsString().getBytes(StandardCharsets.UTF_8));
        }
        users = rows(seed, "users");
        categories = rows(seed, "categories");
        goods = rows(seed, "goods");
        homeClassify = rows(seed, "home_classify");
        groups = rows(seed, "groups");
        areas = rows(seed, "areas");
        areaClassify = rows(seed, "area_classify");
        seckill = seed.getAsJsonObject("seckill");
        zero = rows(seed, "zero");
        tasks = rows(seed, "tasks");
        userTasks = rows(seed, "user_tasks");
        messages = rows(seed, "messages");
        faqTypes = rows(seed, "faq_types");
        faqs = rows(seed, "faqs");
        addresses = rows(seed, "addresses");
        carts = rows(seed, "carts");
        orders = rows(seed, "orders");
        refunds = rows(seed, "refunds");
        reviews = rows(seed, "reviews");
        bills = rows(seed, "bills");
        shares = rows(seed, "shares");
        frozen = rows(seed, "frozen");
        uploads = new HashMap<>();
        tokens = new HashMap<>();
        smsCodes = new HashMap<>();
        lastId = 100000;
    }

    private static List<JsonObject> rows(JsonObject seed, String key) {
        return objects(seed.getAsJsonArray(key));
    }

    long nextId() {
        return ++lastId;
    }

    // ---- lookups ----

    static JsonObject find(Collection<JsonObject> rows, String key, Object value) {
        for (JsonObject row : rows) {
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(String.valueOf(value))) {
                return row;
            }
        }
        return null;
    }

    static List<JsonObject> filter(Collection<JsonObject> rows, String key, Object value) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject row : rows) {
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(String.valueOf(value))) {
                list.add(row);
            }
        }
        return list;
    }

    JsonObject user(long id) {
        return find(users, "id", id);
    }

    JsonObject userByPhone(String phone) {
        return phone == null || phone.isEmpty() ? null : find(users, "phone", phone);
    }

    JsonObject goods(long id) {
        return find(goods, "id", id);
    }

    JsonObject task(long id) {
        return find(tasks, "id", id);
    }

    JsonObject userTask(JsonObject user, long taskId) {
        for (JsonObject ut : filter(userTasks, "user_id", num(user, "id"))) {
            if (num(ut, "task_id") == taskId) {
                return ut;
            }
        }
        return null;
    }

    JsonObject order(JsonObject user, String orderSn) {
        JsonObject order = find(orders, "order_sn", orderSn);
        if (order == null || num(order, "user_id") != num(user, "id") || num(order, "status") == 7) {
            throw StandInServer.fail("订单不存在");
        }
        return order;
    }

    /** The order line with that rec_id among the user's orders, as {order, line}. */
    JsonObject[] line(JsonObject user, long recId) {
        for (JsonObject order : filter(orders, "user_id", num(user, "id"))) {
            for (JsonElement e : arr(order, "lines")) {
                if (num(e.getAsJsonObject(), "rec_id") == recId) {
                    return new JsonObject[]{order, e.getAsJsonObject()};
                }
            }
        }
        throw StandInServer.fail("订单商品不存在");
    }

    // ---- people ----

    List<JsonObject> invitees(long userId) {
        return filter(users, "inviter", userId);
    }

    List<JsonObject> secondInvitees(long userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : invitees(userId)) {
            list.addAll(invitees(num(u, "id")));
        }
        return list;
    }

    static int vipCount(List<JsonObject> users) {
        int n = 0;
        for (JsonObject u : users) {
            n += num(u, "is_vip") == 1 ? 1 : 0;
        }
        return n;
    }

    /** Level 1..5 from experience: the first threshold above it. */
    int level(JsonObject user) {
        JsonArray levels = settings.getAsJsonArray("levels");
        long exp = num(user, "exp");
        for (int i = 0; i < levels.size(); i++) {
            if (exp < levels.get(i).getAsLong()) {
                return i + 1;
            }
        }
        return levels.size();
    }

    long levelMax(JsonObject user) {
        return settings.getAsJsonArray("levels").get(level(user) - 1).getAsLong();
    }

    /** Sum of the user's paid orders (paid, shipped, received, done). */
    BigDecimal sales(JsonObject user) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject order : filter(orders, "user_id", num(user, "id"))) {
            long st = num(order, "status");
            if (st == 2 || st == 3 || st == 4 || st == 6) {
                sum = sum.add(orderTotal(order));
            }
        }
        return sum;
    }

    int spokesman(JsonObject user) {
        return filter(filter(userTasks, "user_id", num(user, "id")), "status", 3).size();
    }

    /** A user as the team and ranking screens show one. */
    JsonObject member(JsonObject u) {
        return obj("nickname", str(u, "nickname"), "head_img", str(u, "head_img"), "site", str(u, "site"),
                "leave", num(u, "is_vip") == 1 ? String.valueOf(level(u)) : "0", "profess", str(u, "profess"),
                "liveness", String.valueOf(num(u, "liveness")), "sales", money(sales(u)),
                "spokesman", String.valueOf(spokesman(u)), "reg_users", String.valueOf(invitees(num(u, "id")).size()));
    }

    // ---- money ----

    /** Adds delta 米币 to the user's balance and writes the bill row; returns the row. */
    JsonObject bill(JsonObject user, String types, String desc, long delta, List<String> title, long fromUid) {
        long after = num(user, "money") + delta;
        user.addProperty("money", after);
        JsonObject row = obj("id", nextId(), "user_id", num(user, "id"), "types", types, "desc", desc, "money", delta,
                "last_money", after, "created_at", time(System.currentTimeMillis()), "title", title, "fromuid", fromUid);
        bills.add(row);
        return row;
    }

    static BigDecimal orderTotal(JsonObject order) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonElement e : arr(order, "lines")) {
            sum = sum.add(lineTotal(e.getAsJsonObject()));
        }
        return sum;
    }

    /** price × num + postage, the postage counted once per line. */
    static BigDecimal lineTotal(JsonObject line) {
        return dec(str(line, "price")).multiply(BigDecimal.valueOf(num(line, "num"))).add(dec(str(line, "postage")));
    }

    static BigDecimal dec(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return BigDecimal.ZERO;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /** Yuan to 米币 (100 米币 = 1 元). */
    static long mibi(BigDecimal yuan) {
        return yuan.multiply(BigDecimal.valueOf(100)).setScale(0, RoundingMode.HALF_UP).longValue();
    }

    // ---- time ----

    static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String date(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd").format(new Date(millis));
    }

    static long parseTime(String s) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(s).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    String code(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) {
            sb.append(random.nextInt(10));
        }
        return sb.toString();
    }

    // ---- JSON ----

    static String str(JsonObject o, String k) {
        return o == null || !o.has(k) || o.get(k).isJsonNull() ? "" : o.get(k).getAsString();
    }

    /** A number read leniently: "3", 3, 3.0 and "3.0" are all 3; anything else is 0. */
    static long num(JsonObject o, String k) {
        return (long) dbl(str(o, k));
    }

    static double dbl(String s) {
        try {
            return Double.parseDouble(s.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    static JsonArray arr(JsonObject o, String k) {
        return o != null && o.has(k) && o.get(k).isJsonArray() ? o.getAsJsonArray(k) : new JsonArray();
    }

    static boolean contains(JsonArray a, Object value) {
        for (JsonElement e : a) {
            if (e.getAsString().equals(String.valueOf(value))) {
                return true;
            }
        }
        return false;
    }

    static void remove(JsonArray a, Object value) {
        for (int i = a.size() - 1; i >= 0; i--) {
            if (a.get(i).getAsString().equals(String.valueOf(value))) {
                a.remove(i);
            }
        }
    }

    /** An object from key, value pairs; values become JSON as {@link #json} says. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            o.add((String) kv[i], json(kv[i + 1]));
        }
        return o;
    }

    static JsonElement json(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        } else if (v instanceof JsonElement) {
            return (JsonElement) v;
        } else if (v instanceof String) {
            return new JsonPrimitive((String) v);
        } else if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        } else if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        } else if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object item : (Collection<?>) v) {
                a.add(json(item));
            }
            return a;
        }
        throw new IllegalArgumentException(String.valueOf(v));
    }

    static List<JsonObject> objects(JsonArray a) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : a) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    /** A Laravel-style page: {"current_page", "data", "last_page", "total"}; pages start at 1. */
    static JsonObject page(List<? extends JsonElement> rows, int page) {
        int last = Math.max(1, (rows.size() + PAGE_SIZE - 1) / PAGE_SIZE);
        int from = Math.min(rows.size(), (Math.max(page, 1) - 1) * PAGE_SIZE);
        return obj("current_page", page, "data", new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + PAGE_SIZE))),
                "last_page", last, "total", rows.size());
    }
}
