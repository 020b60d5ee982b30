/*
 * Handles JPush broadcasts by switching on the intent action. Arriving notifications raise the app
 * badge count and post an EventBus string chosen by the payload's "type". Opened notifications
 * lower the count, build a Bundle naming the target activity under "className" with that screen's
 * arguments, and forward it to NotificationReceiver. Registration broadcasts store the JPush
 * registration id and post "registerId". The badge count lives in AppPrefs and both notification
 * paths share it.
 */
package cn.telmedex.user.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import cn.telmedex.user.R;
import cn.telmedex.user.ui.view.home.news.NewsActivity;
import cn.telmedex.user.ui.view.mine.order.detail.OrderDetailActivity;
import cn.telmedex.user.ui.view.mine.task.fail.TaskFailActivity;
import cn.telmedex.user.ui.view.mine.task.finish.TaskFinishActivity;
import cn.telmedex.user.ui.view.mine.wallet.bill.detail.BillDetailActivity;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.util.BadgeUtils;
import cn.telmedex.user.util.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Push消息接收类
 */
public class PushMessageReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Bundle bundle = intent.getExtras();
        switch (action) {
            case "cn.jpush.android.intent.MESSAGE_RECEIVED":
                //自定义消息推送
                LogUtils.log("11111111111", bundle.getString("cn.jpush.android.EXTRA"));
                break;
            case "cn.jpush.android.intent.NOTIFICATION_RECEIVED":
                //通知到达消息推送
                try {
                    //将角标数量+1
                    int index = AppPrefs.getBadgeCount();
                    int count = ++index;
                    // The count is saved and the badge refreshed before the payload is parsed, so
                    // a notification with bad extras still raises the count by one. For example, a
                    // stored 3 becomes 4.
                    AppPrefs.saveBadgeCount(count);
                    //刷新通知栏
                    BadgeUtils.setBadgeCount(context, count, R.mipmap.ic_logo_round);
                    //获取到的消息
                    String extras = bundle.getString("cn.jpush.android.EXTRA");
                    JSONObject jsonObject = new JSONObject(extras);

                    String type = jsonObject.getString("type");
                    // Only these three types post an event, which subscribers to the strings can
                    // act on. Any other type, system_push included, changes only the badge.
                    switch (type) {
                        case "order_for_shipment":
                            EventBus.getDefault().post("deliverGoodsSuccess");//送货成功推送
                            break;
                        case "task_pass":
                            EventBus.getDefault().post("taskAuditingSuccess");//任务审核成功
                            break;
                        case "task_failed":
                            EventBus.getDefault().post("taskAuditingFail");//任务审核失败
                            break;
                        default:
                    }
                } catch (Exception e) {
                    // Parse failures, such as no "type" key or extras that aren't JSON, are logged
                    // with the raw extras and otherwise swallowed.
                    LogUtils.log("11111111", bundle.getString("cn.jpush.android.EXTRA") + "  666");
                }
                break;
            case "cn.jpush.android.intent.NOTIFICATION_OPENED":
                //用户点击消息后类型
                try {
                    //将角标数量-1
                    int index = AppPrefs.getBadgeCount();
                    int count = --index;
                    // This mirrors the arrival path: each opened notification lowers the stored
                    // count by one, so 4 becomes 3, before the payload is read.
                    AppPrefs.saveBadgeCount(count);
                    //刷新通知栏
                    BadgeUtils.setBadgeCount(context, count, R.mipmap.ic_logo_round);
                    //获取到的消息
                    String extras = bundle.getString("cn.jpush.android.EXTRA");
                    LogUtils.log("1111111111", extras);
                    JSONObject jsonObject = new JSONObject(extras);

                    String type = jsonObject.getString("type");
                    Bundle resultBundle = new Bundle();
                    switch (type) {
                        // Each case copies the fields its target screen needs into the bundle,
                        // plus className, which NotificationReceiver resolves with Class.forName.
                        case "order_for_shipment"://订单物流
                            String orderSn = jsonObject.getString("order_sn");
                            int orderStatus = jsonObject.getInt("order_status");
                            resultBundle.putString("orderSn", orderSn);
                            resultBundle.putString("className", OrderDetailActivity.class.getName());
                            resultBundle.putInt("status", orderStatus);
                            break;
                        case "task_pass":
                            long taskId = jsonObject.getLong("task_id");
                            int is_exper = jsonObject.getInt("is_exper");
                            resultBundle.putLong("taskId", taskId);
                            // The flag is inverted for the screen: is_exper 1 becomes type 0 and
                            // any other value becomes type 1. task_failed uses the same mapping.
                            resultBundle.putInt("type", is_exper == 1 ? 0 : 1);
                            resultBundle.putString("className", TaskFinishActivity.class.getName());
                            break;
                        case "task_failed":
                            long taskId1 = jsonObject.getLong("task_id");
                            int is_exper1 = jsonObject.getInt("is_exper");
                            String remark = jsonObject.getString("remark");
                            resultBundle.putLong("taskId", taskId1);
                            resultBundle.putInt("type", is_exper1 == 1 ? 0 : 1);
                            resultBundle.putString("failContent", remark);
                            resultBundle.putString("className", TaskFailActivity.class.getName());
                            break;
                        case "vip_rebate":
                        case "share_money":
                            // Both rebate types open the bill detail and read order_sn as a long
                            // id. A non-numeric value throws and is caught below.
                            long id = jsonObject.getLong("order_sn");
                            resultBundle.putLong("id", id);
                            resultBundle.putString("className", BillDetailActivity.class.getName());
                            break;
                        case "system_push":
                            resultBundle.putString("className", NewsActivity.class.getName());
                            break;
                        // Unknown types fall back to the news screen, so every payload that parses
                        // still routes somewhere.
                        default:
                            resultBundle.putString("className", NewsActivity.class.getName());
                    }
                    // Routing goes through a broadcast so NotificationReceiver can choose between
                    // stacking the screen on MainActivity and cold-starting the app.
                    Intent intent1 = new Intent(context, NotificationReceiver.class);
                    intent1.putExtra("pBundle", resultBundle);
                    context.sendBroadcast(intent1);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // Click and connection broadcasts are accepted but do nothing.
            case "cn.jpush.android.intent.NOTIFICATION_CLICK_ACTION":
                //点击通知后类型
                break;
            case "cn.jpush.android.intent.CONNECTION":
                //连接状态
                break;
            case "cn.jpush.android.intent.REGISTRATION":
                //极光Id
                String registrationId = bundle.getString("cn.jpush.android.REGISTRATION_ID");
                //保存极光ID
                AppPrefs.saveRegistrationId(registrationId);
                //发通知
                EventBus.getDefault().post("registerId");
                break;
            default:
        }
    }
}
