// Stand-in for the app's server: login, register, SMS codes, the user's profile and settings, wallet, about/FAQ, init, version, upload.
package cn.telmedex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

import static cn.telmedex.server.State.*;
import static cn.telmedex.server.StandInServer.fail;

class AccountApi {

    private final State s;

    AccountApi(StandInServer server, State state) {
        this.s = state;
        server.route("POST", "api/login", true, this::login);
        server.route("POST", "api/code", true, this::sendCode);
        server.route("POST", "api/reg", true, this::register);
        server.route("POST", "api/lostpsd", true, this::forgetPassword);
        server.route("POST", "api/wxlogin", true, this::weChatLogin);
        server.route("POST", "api/bindPhone", true, this::bindPhone);
        server.route("GET", "api/my/userinfo", false, r -> userInfo(r.user));
        server.route("POST", "api/my/sign", false, this::signIn);
        server.route("GET", "api/my/myCode", false, this::spreadCode);
        server.route("POST", "api/my/boundWx", false, this::bindWeChat);
        server.route("POST", "api/my/payPasswordChange", false, this::payPassword);
        server.route("POST", "api/my/loginPasswordChange", false, this::loginPassword);
        server.route("POST", "api/my/upPhone", false, this::updatePhone);
        server.route("POST", "api/my/userhead", false, r -> set(r, "head_img", r.need("head_img", "请上传头像")));
        server.route("POST", "api/my/upusername", false, r -> set(r, "nickname", r.need("nickname", "请输入昵称")));
        server.route("POST", "api/my/upusersex", false, this::updateSex);
        server.route("POST", "api/my/upSite", false, r -> set(r, "site", r.need("site", "请选择地区")));
        server.route("GET", "api/my/wallet", false, this::wallet);
        server.route("GET", "api/my/userDetails", false, this::billFlow);
        server.route("GET", "api/my/moneyDetail", false, this::billDetail);
        server.route("POST", "api/my/apply", false, this::withdraw);
        server.route("GET", "api/about/abouts", true, r -> obj("abouts", str(s.settings, "about")));
        server.route("GET", "api/about/feedType", true, r -> s.faqTypes);
        server.route("GET", "api/about/quesTions", true, this::problems);
        server.route("POST", "api/about/feedBack", false, this::feedback);
        server.route("POST", "api/init/registerId", false, r -> set(r, "register_id", r.p("register_id")));
        server.route("POST", "api/init/lat", false, this::location);
        server.route("GET", "api/init/versions", true, this::version);
        server.route("POST", "api/other/upload", false, this::upload);
    }

    // ---- login, register, codes ----

    private String token(JsonObject user) {
        String token = UUID.randomUUID().toString().replace("-", "");
        s.tokens.put(token, num(user, "id"));
        return token;
    }

    private Object login(Req r) {
        String phone = r.need("phone", "请输入手机号");
        JsonObject user = s.userByPhone(phone);
        if (user == null || !str(user, "password").equals(r.p("password"))) {
            throw fail("账号或密码错误");
        }
        return obj("token", token(user), "user_id", String.valueOf(num(user, "id")));
    }

    private static String phone(Req r, String key) {
        String phone = r.need(key, "请输入手机号");
        if (!phone.matches("1\\d{10}")) {
            throw fail("手机号格式不正确");
        }
        return phone;
    }

    private Object sendCode(Req r) {
        // Nothing is sent to the phone: the code only waits in s.smsCodes until useCode consumes
        // it, and a new request for the same phone replaces it.
        s.smsCodes.put(phone(r, "phone"), s.code(6));
        return new JsonObject();
    }

    /** Checks the code issued for the phone and uses it up. */
    private void useCode(String phone, String code) {
        if (code.isEmpty() || !code.equals(s.smsCodes.get(phone))) {
            throw fail("验证码错误");
        }
        s.smsCodes.remove(phone);
    }

    private long inviter(String inviteCode) {
        if (inviteCode.trim().isEmpty()) {
            return 0;
        }
        JsonObject inviter = find(s.users, "invite_code", inviteCode.trim());
        if (inviter == null) {
            throw fail("邀请码不存在");
        }
        return num(inviter, "id");
    }

    private static String password(Req r) {
        String password = r.need("password", "请输入密码");
        if (password.length() < 6) {
            throw fail("密码不能少于6位");
        }
        return password;
    }

    private JsonObject newUser(String phone, String password, long inviter) {
        long id = s.nextId();
        JsonObject user = obj("id", id, "phone", phone, "password", password, "pay_password", "",
                "nickname", phone.isEmpty() ? "用户" + id : "用户" + phone.substring(phone.length() - 4),
                "head_img", str(s.settings, "default_head"), "site", "", "invite_code", "TM" + id, "inviter", inviter,
                "is_vip", 0, "sex", 0, "exp", 0, "money", 0, "liveness", 0, "value", "0.00", "serve", "0", "profess", "0",
                "openid", "", "wechat_name", "", "wechat_img", "", "sign_date", "", "zero_claimed", false,
                "collect_goods", new JsonArray(), "collect_tasks", new JsonArray(), "read", new JsonArray(), "reminders", new JsonArray());
        s.users.add(user);
        return user;
    }

    private Object register(Req r) {
        String phone = phone(r, "phone");
        String password = password(r);
        if (s.userByPhone(phone) != null) {
            throw fail("该手机号已注册");
        }
        long inviter = inviter(r.p("invite_code"));
        useCode(phone, r.p("code"));
        newUser(phone, password, inviter);
        return new JsonObject();
    }

    private Object forgetPassword(Req r) {
        String phone = phone(r, "phone");
        String password = password(r);
        JsonObject user = s.userByPhone(phone);
        if (user == null) {
            throw fail("该手机号未注册");
        }
        if (!password.equals(r.p("qrpassword"))) {
            throw fail("两次输入的密码不一致");
        }
        useCode(phone, r.p("code"));
        user.addProperty("password", password);
        return new JsonObject();
    }

    private static void takeWeChat(JsonObject user, Req r) {
        user.addProperty("openid", r.p("openid"));
        user.addProperty("wechat_name", r.p("nickname"));
        user.addProperty("wechat_img", r.p("headimgurl"));
    }

    private Object weChatLogin(Req r) {
        String openid = r.need("openid", "微信授权失败");
        JsonObject user = find(s.users, "openid", openid);
        if (user == null) {
            user = newUser("", "", 0);
            takeWeChat(user, r);
            user.addProperty("nickname", r.p("nickname"));
            user.addProperty("head_img", r.p("headimgurl"));
            user.addProperty("sex", r.p("sex").equals("男") ? 1 : r.p("sex").equals("女") ? 2 : 0);
            user.addProperty("site", r.p("province") + "-" + r.p("city"));
        }
        if (str(user, "phone").isEmpty()) {
            return obj("flag", "1", "user_id", String.valueOf(num(user, "id")));
        }
        return obj("flag", "0", "token", token(user), "user_id", String.valueOf(num(user, "id")));
    }

    private Object bindPhone(Req r) {
        String phone = phone(r, "phone");
        String password = password(r);
        JsonObject pending = s.user(r.l("user_id"));
        if (pending == null || !str(pending, "phone").isEmpty() || str(pending, "openid").isEmpty()) {
            throw fail("微信账号不存在");
        }
        JsonObject user = s.userByPhone(phone);
        if (user != null && !str(user, "password").equals(password)) {
            throw fail("该手机号已注册，密码错误");
        }
        long inviter = user == null ? inviter(r.p("invite_code")) : 0;
        useCode(phone, r.p("code"));
        if (user != null) {
            // The phone's account takes over the WeChat identity; the pending account goes.
            user.addProperty("openid", str(pending, "openid"));
            user.addProperty("wechat_name", str(pending, "wechat_name"));
            user.addProperty("wechat_img", str(pending, "wechat_img"));
            s.users.remove(pending);
        } else {
            user = pending;
            user.addProperty("phone", phone);
            user.addProperty("password", password);
            user.addProperty("inviter", inviter);
        }
        return obj("token", token(user), "user_id", String.valueOf(num(user, "id")));
    }

    // ---- profile and settings ----

    /** UserEntity. */
    JsonObject userInfo(JsonObject u) {
        long id = num(u, "id");
        List<JsonObject> direct = s.invitees(id);
        return obj("id", id, "phone", str(u, "phone"), "nickname", str(u, "nickname"), "head_img", str(u, "head_img"),
                "site", str(u, "site"), "invite_code", str(u, "invite_code"), "is_vip", num(u, "is_vip"),
                "pay_pass", str(u, "pay_password").isEmpty() ? 0 : 1, "sex", num(u, "sex"),
                "max", String.valueOf(s.levelMax(u)), "current_exp", String.valueOf(num(u, "exp")),
                "leave", String.valueOf(s.level(u)), "sales", money(s.sales(u)), "spokesman", String.valueOf(s.spokesman(u)),
                "shop_vip", String.valueOf(vipCount(direct)), "reg_users", String.valueOf(direct.size()),
                "liveness", String.valueOf(num(u, "liveness")), "serve", str(u, "serve"), "profess", str(u, "profess"),
                "team", String.valueOf(direct.size() + s.secondInvitees(id).size()),
                "wechat_name", str(u, "wechat_name"), "wechat_img", str(u, "wechat_img"));
    }

    private static Object set(Req r, String key, String value) {
        r.user.addProperty(key, value);
        return new JsonObject();
    }

    private Object updateSex(Req r) {
        long sex = r.l("sex");
        if (sex < 0 || sex > 2) {
            throw fail("性别不正确");
        }
        r.user.addProperty("sex", sex);
        return new JsonObject();
    }

    private Object signIn(Req r) {
        JsonObject u = r.user;
        if (num(u, "is_vip") != 1) {
            throw fail("开通会员后才能签到");
        }
        String today = date(System.currentTimeMillis());
        if (today.equals(str(u, "sign_date"))) {
            throw fail("今日已签到");
        }
        long exp = num(s.settings, "sign_exp");
        long mibi = num(s.settings, "sign_mibi");
        u.addProperty("sign_date", today);
        u.addProperty("exp", num(u, "exp") + exp);
        u.addProperty("liveness", num(u, "liveness") + 1);
        s.bill(u, "sign", "签到奖励", mibi, Collections.singletonList(today + " 签到 +" + exp + "经验"), 0);
        return "签到成功，获得" + exp + "经验和" + mibi + "米币";
    }

    private Object spreadCode(Req r) {
        String code = str(r.user, "invite_code");
        return obj("url", s.base + "register?invite_code=" + code, "invite_code", code,
                "nickname", str(r.user, "nickname"), "head_img", str(r.user, "head_img"));
    }

    private Object bindWeChat(Req r) {
        String openid = r.need("openid", "微信授权失败");
        JsonObject other = find(s.users, "openid", openid);
        if (other != null && other != r.user) {
            throw fail("该微信已绑定其他账号");
        }
        takeWeChat(r.user, r);
        return "绑定成功";
    }

    private Object payPassword(Req r) {
        String phone = r.need("phone", "请输入手机号");
        if (!phone.equals(str(r.user, "phone"))) {
            throw fail("请使用绑定的手机号");
        }
        String password = r.p("password");
        if (!password.matches("\\d{6}")) {
            throw fail("支付密码为6位数字");
        }
        if (!password.equals(r.p("confim_password"))) {
            throw fail("两次输入的密码不一致");
        }
        useCode(phone, r.p("code"));
        r.user.addProperty("pay_password", password);
        return new JsonObject();
    }

    private Object loginPassword(Req r) {
        if (!str(r.user, "password").equals(r.p("oldpassword"))) {
            throw fail("原密码错误");
        }
        String password = password(r);
        if (!password.equals(r.p("confim_password"))) {
            throw fail("两次输入的密码不一致");
        }
        r.user.addProperty("password", password);
        return new JsonObject();
    }

    private Object updatePhone(Req r) {
        if (!r.p("oldphone").equals(str(r.user, "phone"))) {
            throw fail("原手机号不正确");
        }
        String phone = phone(r, "phone");
        if (s.userByPhone(phone) != null) {
            throw fail("该手机号已注册");
        }
        useCode(phone, r.p("code"));
        r.user.addProperty("phone", phone);
        return new JsonObject();
    }

    // ---- wallet ----

    private Object wallet(Req r) {
        BigDecimal frozen = BigDecimal.ZERO;
        for (JsonObject row : filter(s.frozen, "user_id", num(r.user, "id"))) {
            frozen = frozen.add(dec(str(row, "money")));
        }
        return obj("money", String.valueOf(num(r.user, "money")), "frozen_money", String.valueOf(mibi(frozen)),
                "cash", str(s.settings, "withdraw_rate"));
    }

    private List<JsonObject> billsOf(JsonObject user) {
        List<JsonObject> list = filter(s.bills, "user_id", num(user, "id"));
        Collections.reverse(list);
        return list;
    }

    private static String signed(long v) {
        return (v > 0 ? "+" : "") + v;
    }

    private Object billFlow(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject b : billsOf(r.user)) {
            rows.add(obj("id", num(b, "id"), "desc", str(b, "desc"), "created_at", str(b, "created_at"),
                    "money", signed(num(b, "money")), "last_money", String.valueOf(num(b, "last_money"))));
        }
        return page(rows, r.page());
    }

    private static final String[][] BILL_TYPES = {
            {"sign", "签到奖励"}, {"vip", "邀请奖励"}, {"apply", "提现"}, {"task", "任务奖励"},
            {"product_expend", "商品消费"}, {"shopping_rebate", "购物返利"}, {"task_rebate", "任务返利"}, {"refund", "退款"}};

    private Object billDetail(Req r) {
        JsonObject b = find(s.bills, "id", r.l("id"));
        if (b == null || num(b, "user_id") != num(r.user, "id")) {
            throw fail("账单不存在");
        }
        String typenum = "";
        for (String[] t : BILL_TYPES) {
            typenum = t[0].equals(str(b, "types")) ? t[1] : typenum;
        }
        JsonObject from = s.user(num(b, "fromuid"));
        return obj("types", str(b, "types"), "title", arr(b, "title"), "sum", signed(num(b, "money")), "typenum", typenum,
                "status", "已完成", "created_at", str(b, "created_at"), "out_trade_no", "B" + num(b, "id"),
                "fromuid", from == null ? "" : String.valueOf(num(from, "id")), "nickname", str(from, "nickname"),
                "head_img", str(from, "head_img"), "level", from == null ? "" : String.valueOf(s.level(from)));
    }

    private Object withdraw(Req r) {
        BigDecimal yuan = dec(r.p("money"));
        if (yuan.signum() <= 0) {
            throw fail("请输入提现金额");
        }
        long mibi = mibi(yuan);
        if (num(r.user, "money") < mibi) {
            throw fail("余额不足");
        }
        String to = str(r.user, "wechat_name").isEmpty() ? str(r.user, "phone") : str(r.user, "wechat_name");
        s.bill(r.user, "apply", "提现", -mibi, Collections.singletonList("微信：" + to), 0);
        return new JsonObject();
    }

    // ---- about, feedback, init ----

    private Object problems(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject f : filter(s.faqs, "type_id", r.l("type_id"))) {
            rows.add(obj("ask", str(f, "ask"), "answer", str(f, "answer")));
        }
        return rows;
    }

    private Object feedback(Req r) {
        String contents = r.need("contents", "请输入反馈内容");
        if (contents.length() > 150) {
            throw fail("反馈内容不能超过150字");
        }
        if (find(s.faqTypes, "id", r.l("type_id")) == null) {
            throw fail("请选择反馈类型");
        }
        return new JsonObject();
    }

    private Object location(Req r) {
        r.user.addProperty("longitude", dbl(r.p("long")));
        r.user.addProperty("latitude", dbl(r.p("lat")));
        return new JsonObject();
    }

    /** Compares dotted version names number by number. */
    private static int compare(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            long d = (i < x.length ? (long) dbl(x[i]) : 0) - (i < y.length ? (long) dbl(y[i]) : 0);
            if (d != 0) {
                return d > 0 ? 1 : -1;
            }
        }
        return 0;
    }

    private Object version(Req r) {
        JsonObject v = s.version;
        boolean newer = compare(str(v, "ver"), r.p("version_sn")) > 0;
        byte[] apk = s.downloads.get(str(v, "file"));
        long kb = apk == null ? 0 : (apk.length + 1023) / 1024;
        return obj("version_check", newer ? "1" : "0", "ver", str(v, "ver"), "app_size", String.valueOf(kb),
                "desc", str(v, "desc"), "forced_update", newer ? str(v, "forced_update") : "0",
                "url", newer ? s.base + str(v, "file") : "");
    }

    // ---- upload ----

    private Object upload(Req r) {
        if (r.files.isEmpty()) {
            throw fail("请选择图片");
        }
        List<String> urls = new ArrayList<>();
        for (byte[] file : r.files) {
            String path = "uploads/" + s.nextId() + ".jpg";
            s.uploads.put(path, file);
            urls.add(s.base + path);
        }
        return urls;
    }
}
