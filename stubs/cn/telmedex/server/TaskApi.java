// Stand-in for the app's server: endorsement and experience tasks (accept -> submit -> audit), their favourites and share links.
package cn.telmedex.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static cn.telmedex.server.State.*;
import static cn.telmedex.server.StandInServer.fail;

class TaskApi {

    /** My-task states: 1 to do, 2 under review, 3 done, 4 rejected. */
    private static final String[] STATUS_TEXT = {"未领取", "待完成", "待审核", "已完成", "未通过"};

    private final State s;

    TaskApi(StandInServer server, State state) {
        this.s = state;
        server.route("GET", "api/task/getTaskList", true, r -> open(1, r.page()));
        server.route("GET", "api/task/getTasteList", true, r -> open(2, r.page()));
        server.route("GET", "api/task/myTask", false, this::myTasks);
        server.route("GET", "api/task/getTaskDetails", true, this::detail);
        server.route("POST", "api/task/getTask", false, this::accept);
        server.route("GET", "api/task/continueTask", false, this::content);
        server.route("POST", "api/task/cancelTask", false, this::cancel);
        server.route("POST", "api/task/getTaskCollect", false, r -> collect(r, true));
        server.route("POST", "api/task/upTaskCollect", false, r -> collect(r, false));
        server.route("POST", "api/task/performTask", false, this::submit);
        server.route("GET", "api/task/taskShare", false, r -> obj("url", ShopApi.shareUrl(s, r.user, "task", taskOf(r.l("id")))));
        server.route("GET", "api/my/taskCollect", false, this::collection);
    }

    private JsonObject taskOf(long id) {
        JsonObject t = s.task(id);
        if (t == null) {
            throw fail("任务不存在");
        }
        return t;
    }

    private static JsonObject row(JsonObject t, String remark) {
        return obj("task_id", num(t, "id"), "title", str(t, "title"), "head_img", str(t, "head_img"), "money", str(t, "money"),
                "pnum", String.valueOf(num(t, "pnum")), "time", str(t, "start") + "至" + str(t, "end"),
                "is_exper", num(t, "is_exper"), "remark", remark);
    }

    private Object open(long isExper, int page) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject t : filter(s.tasks, "is_exper", isExper)) {
            if (num(t, "pnum") > 0) {
                rows.add(row(t, ""));
            }
        }
        return page(rows, page);
    }

    private Object myTasks(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        List<JsonObject> mine = filter(filter(s.userTasks, "user_id", num(r.user, "id")), "status", r.l("status"));
        Collections.reverse(mine);
        for (JsonObject ut : mine) {
            rows.add(row(s.task(num(ut, "task_id")), str(ut, "remark")));
        }
        return page(rows, r.page());
    }

    private Object detail(Req r) {
        JsonObject t = taskOf(r.l("task_id"));
        JsonObject ut = r.user == null ? null : s.userTask(r.user, num(t, "id"));
        return obj("id", num(t, "id"), "title", str(t, "title"), "head_img", str(t, "head_img"), "company", str(t, "company"),
                "money", str(t, "money"), "pnum", String.valueOf(num(t, "pnum")), "time", str(t, "start") + "至" + str(t, "end"),
                "desc", str(t, "desc"), "link_url", str(t, "link_url"), "img", arr(ut, "imgs"),
                "is_collect", r.user != null && contains(arr(r.user, "collect_tasks"), num(t, "id")) ? 1 : 0);
    }

    private Object accept(Req r) {
        JsonObject t = taskOf(r.l("task_id"));
        if (num(r.user, "is_vip") != 1) {
            throw fail("请先开通会员");
        }
        if (s.userTask(r.user, num(t, "id")) != null) {
            throw fail("您已领取过该任务");
        }
        if (num(t, "pnum") <= 0) {
            throw fail("名额已满");
        }
        t.addProperty("pnum", num(t, "pnum") - 1);
        s.userTasks.add(obj("user_id", num(r.user, "id"), "task_id", num(t, "id"), "status", 1, "imgs", new JsonArray(),
                "remark", ""));
        return new JsonObject();
    }

    private Object content(Req r) {
        JsonObject t = taskOf(r.l("task_id"));
        if (s.userTask(r.user, num(t, "id")) == null) {
            throw fail("请先领取任务");
        }
        JsonObject g = s.goods(num(t, "goods_id"));
        JsonObject goods = g == null ? null : obj("name", str(g, "name"), "cover", str(g, "cover"),
                "our_shop_price", str(g, "price"), "rebate", str(g, "rebate"), "virtual_sales", str(g, "virtual_sales"),
                "postage", str(g, "postage"), "place_address", str(g, "place_address"),
                "link", ShopApi.shareUrl(s, r.user, "goods", g));
        return obj("method", str(t, "method"), "img_method", str(t, "img_method"), "link_url", str(t, "link_url"),
                "goods", goods);
    }

    private Object cancel(Req r) {
        JsonObject t = taskOf(r.l("task_id"));
        JsonObject ut = s.userTask(r.user, num(t, "id"));
        if (ut == null || num(ut, "status") != 1) {
            throw fail("该任务当前不能取消");
        }
        s.userTasks.remove(ut);
        t.addProperty("pnum", num(t, "pnum") + 1);
        return new JsonObject();
    }

    private Object collect(Req r, boolean add) {
        JsonObject t = taskOf(r.l("task_id"));
        JsonArray mine = arr(r.user, "collect_tasks");
        if (add && !contains(mine, num(t, "id"))) {
            mine.add(num(t, "id"));
        } else if (!add) {
            remove(mine, num(t, "id"));
        }
        return new JsonObject();
    }

    private Object submit(Req r) {
        JsonObject t = taskOf(r.l("task_id"));
        JsonObject ut = s.userTask(r.user, num(t, "id"));
        if (ut == null || (num(ut, "status") != 1 && num(ut, "status") != 4)) {
            throw fail("该任务当前不能提交");
        }
        JsonArray imgs = r.array("imgs");
        if (imgs.size() == 0 || imgs.size() > 3) {
            throw fail("请上传1-3张截图");
        }
        ut.addProperty("status", 2);
        ut.add("imgs", imgs);
        ut.addProperty("remark", "");
        return new JsonObject();
    }

    private Object collection(Req r) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement id : arr(r.user, "collect_tasks")) {
            JsonObject t = s.task(id.getAsLong());
            JsonObject ut = s.userTask(r.user, num(t, "id"));
            rows.add(obj("task_id", num(t, "id"), "task_title", str(t, "title"), "task_img", str(t, "head_img"),
                    "task_money", str(t, "money"), "task_num", String.valueOf(num(t, "pnum")),
                    "time", str(t, "start") + "至" + str(t, "end"), "status", STATUS_TEXT[(int) num(ut, "status")],
                    "is_exper", num(t, "is_exper"), "remark", str(ut, "remark")));
        }
        return rows;
    }

    /** The reviewer: a pass pays the task's fee in 米币, a fail records the reason. */
    static void audit(State s, JsonObject user, long taskId, boolean pass, String remark) {
        JsonObject ut = s.userTask(user, taskId);
        if (ut == null || num(ut, "status") != 2) {
            throw new IllegalStateException("task " + taskId + " is not under review");
        }
        JsonObject t = s.task(taskId);
        ut.addProperty("status", pass ? 3 : 4);
        ut.addProperty("remark", pass ? "" : remark);
        if (pass) {
            s.bill(user, "task", "任务奖励", num(t, "money"), Collections.singletonList(str(t, "title")), 0);
        }
    }
}
