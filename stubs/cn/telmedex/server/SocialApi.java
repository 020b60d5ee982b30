// Stand-in for the app's server: home page, messages, leaderboards and radar, team, profit share and pending commission.
package cn.telmedex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static cn.telmedex.server.State.*;

class SocialApi {

    /** The four boards: key, the name a score is shown under, the tab's name. */
    private static final String[][] BOARDS = {
            {"value", "分析价值", "价值榜"}, {"treasure", "财富值", "财富榜"},
            {"liveness", "活跃度", "活跃榜"}, {"sales", "销售额", "销量榜"}};

    private final State s;

    SocialApi(StandInServer server, State state) {
        this.s = state;
        server.route("GET", "api/home", true, r -> home());
        server.route("GET", "api/home/message", false, this::messages);
        server.route("GET", "api/home/mesDetails", false, this::message);
        server.route("POST", "api/home/keyRead", false, this::readAll);
        server.route("GET", "api/rankList", true, this::ranking);
        server.route("GET", "api/radar", false, this::radar);
        server.route("GET", "api/my/revenue", false, this::revenue);
        server.route("GET", "api/my/share", false, r -> monthPage(s.shares, r));
        server.route("GET", "api/my/frozenList", false, r -> monthPage(s.frozen, r));
        server.route("GET", "api/my/userTeam", false, this::team);
        server.route("GET", "api/my/teamInfo", false, r -> members(all(r.user), r.page()));
        server.route("GET", "api/my/buddiesInfo", false, r -> members(s.invitees(num(r.user, "id")), r.page()));
        server.route("GET", "api/my/friendInfo", false, r -> members(s.secondInvitees(num(r.user, "id")), r.page()));
    }

    // ---- home ----

    private Object home() {
        List<JsonObject> hot = new ArrayList<>();
        for (JsonObject g : s.goods) {
            if (str(g, "hot").equals("true")) {
                hot.add(obj("id", num(g, "id"), "name", str(g, "name"), "cover", str(g, "cover"),
                        "our_shop_price", str(g, "price"), "rebate", str(g, "rebate")));
            }
        }
        List<JsonObject> roll = new ArrayList<>();
        for (String[] board : BOARDS) {
            JsonObject top = board(board[0]).get(0);
            roll.add(obj("desc", str(top, "nickname") + " 本周" + board[2] + "第一", "head_img", str(top, "head_img")));
        }
        return obj("slide", s.settings.get("home_slide"), "announcement", str(s.settings, "announcement"),
                "advocacy", hot, "rollAdv", roll);
    }

    // ---- messages ----

    private List<JsonObject> messagesOf(JsonObject user, long status) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject m : filter(s.messages, "status", status)) {
            if (num(m, "user_id") == 0 || num(m, "user_id") == num(user, "id")) {
                list.add(m);
            }
        }
        Collections.sort(list, (a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
        return list;
    }

    private Object messages(Req r) {
        JsonArray read = arr(r.user, "read");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : messagesOf(r.user, r.l("status"))) {
            int isWrite = contains(read, num(m, "id")) ? 1 : 0;
            rows.add(obj("mess_id", num(m, "id"), "title", str(m, "title"), "guide", str(m, "guide"), "icon", str(m, "icon"),
                    "created_at", str(m, "created_at"), "is_write", isWrite));
        }
        // badge_count is the user's unread messages of both kinds (system push 1, personal 2).
        int unread = 0;
        for (long status = 1; status <= 2; status++) {
            for (JsonObject m : messagesOf(r.user, status)) {
                unread += contains(read, num(m, "id")) ? 0 : 1;
            }
        }
        JsonObject page = page(rows, r.page());
        page.addProperty("badge_count", unread);
        return page;
    }

    private Object message(Req r) {
        JsonObject m = find(s.messages, "id", r.l("mess_id"));
        if (m == null || (num(m, "user_id") != 0 && num(m, "user_id") != num(r.user, "id"))) {
            throw StandInServer.fail("消息不存在");
        }
        if (!contains(arr(r.user, "read"), num(m, "id"))) {
            arr(r.user, "read").add(num(m, "id"));
        }
        return obj("title", str(m, "title"), "content", str(m, "content"), "created_at", str(m, "created_at"));
    }

    private Object readAll(Req r) {
        for (JsonObject m : messagesOf(r.user, r.l("status"))) {
            if (!contains(arr(r.user, "read"), num(m, "id"))) {
                arr(r.user, "read").add(num(m, "id"));
            }
        }
        return new JsonObject();
    }

    // ---- ranking ----

    private BigDecimal score(JsonObject u, String board) {
        switch (board) {
            case "value":
                return dec(str(u, "value"));
            case "treasure":
                return BigDecimal.valueOf(num(u, "money"));
            case "liveness":
                return BigDecimal.valueOf(num(u, "liveness"));
            default:
                return s.sales(u);
        }
    }

    /** Users with a phone, best score first. */
    private List<JsonObject> board(String board) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject u : s.users) {
            if (!str(u, "phone").isEmpty()) {
                list.add(u);
            }
        }
        Collections.sort(list, (a, b) -> {
            int c = score(b, board).compareTo(score(a, board));
            return c != 0 ? c : Long.compare(num(a, "id"), num(b, "id"));
        });
        return list;
    }

    private static String place(List<JsonObject> board, JsonObject user) {
        return String.valueOf(board.indexOf(user) + 1);
    }

    private Object ranking(Req r) {
        JsonObject lump = new JsonObject();
        for (String[] b : BOARDS) {
            List<JsonObject> board = board(b[0]);
            List<JsonObject> three = new ArrayList<>();
            List<JsonObject> seven = new ArrayList<>();
            for (int i = 0; i < Math.min(10, board.size()); i++) {
                JsonObject u = board.get(i);
                String grade = money(score(u, b[0]));
                (i < 3 ? three : seven).add(obj("user_id", num(u, "id"), "head", str(u, "head_img"), "nick", str(u, "nickname"),
                        "the_week_grade", grade, "grading_name", b[1], "grading_grade", grade, "rank", String.valueOf(i + 1)));
            }
            lump.add(b[0], obj("three", three, "seven", seven));
        }
        JsonObject result = obj("is_login", r.user == null ? 0 : 1, "lump", lump);
        if (r.user != null) {
            JsonObject top = board("value").get(0);
            result.add("top_one", obj("analysisValue", money(score(top, "value")), "head", str(top, "head_img"),
                    "nick", str(top, "nickname")));
            result.add("my_ranking", obj("value_grade", place(board("value"), r.user),
                    "treasure_grade", place(board("treasure"), r.user), "liveness_grade", place(board("liveness"), r.user),
                    "market_grade", place(board("sales"), r.user)));
        }
        return result;
    }

    /** The five radar values of a user, in the app's axis order. */
    private BigDecimal[] radarValues(JsonObject u) {
        List<JsonObject> direct = s.invitees(num(u, "id"));
        return new BigDecimal[]{s.sales(u), BigDecimal.valueOf(s.spokesman(u)), BigDecimal.valueOf(vipCount(direct)),
                BigDecimal.valueOf(direct.size()), BigDecimal.valueOf(num(u, "liveness"))};
    }

    private Object radar(Req r) {
        String[] keys = {"sales", "spokesperson", "shopVip", "regUser", "liveness"};
        BigDecimal[] mine = radarValues(r.user);
        BigDecimal[] max = new BigDecimal[keys.length];
        List<JsonObject> byTotal = board("value");
        for (JsonObject u : s.users) {
            BigDecimal[] v = radarValues(u);
            for (int i = 0; i < keys.length; i++) {
                max[i] = max[i] == null || v[i].compareTo(max[i]) > 0 ? v[i] : max[i];
            }
        }
        JsonObject result = new JsonObject();
        for (int i = 0; i < keys.length; i++) {
            result.addProperty(keys[i], mine[i].stripTrailingZeros().toPlainString());
            result.addProperty(keys[i] + "_max", max[i].stripTrailingZeros().toPlainString());
        }
        result.addProperty("synthesizeRank", "第" + place(byTotal, r.user) + "名");
        result.addProperty("rankTime", date(System.currentTimeMillis()));
        result.add("raderAnswer", s.settings.get("radar_answer"));
        return result;
    }

    // ---- team and profit ----

    private List<JsonObject> all(JsonObject user) {
        List<JsonObject> list = new ArrayList<>(s.invitees(num(user, "id")));
        list.addAll(s.secondInvitees(num(user, "id")));
        return list;
    }

    private Object members(List<JsonObject> users, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject u : users) {
            rows.add(s.member(u));
        }
        return page(rows, page);
    }

    private Object team(Req r) {
        JsonObject boss = s.user(num(r.user, "inviter"));
        List<JsonObject> direct = s.invitees(num(r.user, "id"));
        List<JsonObject> second = s.secondInvitees(num(r.user, "id"));
        List<JsonObject> all = all(r.user);
        return obj("boss", boss == null ? "" : str(boss, "nickname"), "head_img", boss == null ? "" : str(boss, "head_img"),
                "teamnum", all.size(), "teamvip", vipCount(all), "teamnovip", all.size() - vipCount(all),
                "steamnum", direct.size(), "steamvip", vipCount(direct), "steamnovip", direct.size() - vipCount(direct),
                "ssteamnum", second.size(), "ssteamvip", vipCount(second), "ssteamnovip", second.size() - vipCount(second));
    }

    private Object revenue(Req r) {
        BigDecimal sum = BigDecimal.ZERO;
        for (JsonObject row : filter(s.shares, "user_id", num(r.user, "id"))) {
            sum = sum.add(dec(str(row, "money")));
        }
        return obj("money", money(sum));
    }

    /** The user's rows of that month (month = any date in it, yyyy-MM-dd), newest first. */
    private Object monthPage(List<JsonObject> source, Req r) {
        String month = r.p("month").length() >= 7 ? r.p("month").substring(0, 7) : "";
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : filter(source, "user_id", num(r.user, "id"))) {
            if (str(row, "created_at").startsWith(month)) {
                JsonObject from = s.user(num(row, "from_user"));
                rows.add(obj("head_img", str(from, "head_img"), "nickname", str(from, "nickname"), "types", str(row, "types"),
                        "desc", str(row, "desc"), "money", str(row, "money"), "created_at", str(row, "created_at")));
            }
        }
        Collections.sort(rows, (a, b) -> str(b, "created_at").compareTo(str(a, "created_at")));
        return page(rows, r.page());
    }
}
