/*
 * Starts an Alipay or WeChat payment for an activity and reacts to the Alipay result. payAlipay
 * runs the blocking PayTask on a new thread and hands the result map back through PayHandler. On
 * status 9000 the handler either opens PaySuccessActivity or marks the stored user as VIP, then
 * finishes the activity. payFrom is static, so the latest constructor call decides the branch for
 * every pending result.
 */
package cn.telmedex.user.util;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import cn.telmedex.user.config.AppConstants;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.entity.shop.product.order.PayResultEntity;
import cn.telmedex.user.ui.view.pay.PaySuccessActivity;

import com.alipay.sdk.app.PayTask;

import org.greenrobot.eventbus.EventBus;

import java.lang.ref.WeakReference;
import java.util.Map;

public class PayHelper {

    private static int payFrom;
    private Activity activity;
    private PayHandler handler;

    public PayHelper(Activity activity, int payFrom) {
        this.activity = activity;
        PayHelper.payFrom = payFrom;
        // Handler is created with no Looper argument, so it binds to the constructing thread's
        // Looper; construct PayHelper on the main thread so handleMessage can touch the activity.
        handler = new PayHandler(activity);
    }

    public void payAlipay(final String orderInfo) {
        final Runnable payRunnable = () -> {
            // payV2 blocks until the payment UI returns, which is why this runs off the main
            // thread; the result map is sent with what 10, the only code handleMessage acts on.
            PayTask alipay = new PayTask(activity);
            Map<String, String> result = alipay.payV2(orderInfo, true);

            Message msg = new Message();
            msg.what = 10;
            msg.obj = result;
            handler.sendMessage(msg);
        };

        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public void payWechat(PayResultEntity.WeChat payResultEntity) {
        // No result from this path reaches PayHandler; payFrom is stored in
        // AppConstants.currentCodeValue before the request is sent.
        AppConstants.currentCodeValue = payFrom;
        com.tencent.mm.opensdk.modelpay.PayReq req = new com.tencent.mm.opensdk.modelpay.PayReq();
        req.appId = payResultEntity.getAppid();
        req.partnerId = payResultEntity.getPartnerid();
        req.prepayId = payResultEntity.getPrepayid();
        req.packageValue = "Sign=WXPay";
        req.nonceStr = payResultEntity.getNoncestr();
        req.timeStamp = payResultEntity.getTimestamp();
        req.sign = payResultEntity.getSign();
        req.extData = "app data";
        com.tencent.mm.opensdk.openapi.IWXAPI iwxapi = com.tencent.mm.opensdk.openapi.WXAPIFactory.createWXAPI(activity, payResultEntity.getAppid(), true);
        iwxapi.registerApp(req.appId);
        iwxapi.sendReq(req);
    }

    private static class PayHandler extends Handler {

        private WeakReference<Activity> activityRef;

        public PayHandler(Activity activity) {
            // Holds the activity weakly so a payment thread that outlives the screen does not keep
            // it alive; if it has been collected, the result is dropped.
            activityRef = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (activityRef != null && activityRef.get() != null) {
                Activity activity = activityRef.get();
                Map<String, String> resultMap = (Map<String, String>) msg.obj;
                if (msg.what == 10) {
                    String resultStatus = resultMap.get("resultStatus");
                    switch (resultStatus) {
                        case "9000":
                            // Only payFrom 110 leads to the success screen; any other value sets
                            // the cached user's VIP flag, saves it, and posts both the user object
                            // and a string event.
                            if (payFrom == 110) {
                                Intent intent = new Intent(activity, PaySuccessActivity.class);
                                intent.putExtra("payFrom", payFrom);
                                activity.startActivity(intent);
                            } else {
                                UserEntity userEntity = UserEntity.getUserEntity();
                                userEntity.setIs_vip(1);
                                userEntity.saveUserData();
                                EventBus.getDefault().post(userEntity);
                                EventBus.getDefault().post("openVipSuccess");
                            }
                            activity.finish();
                            break;
                        default:
                            // Any status other than 9000 shows the memo text when it is non-empty
                            // and leaves the activity open.
                            String memo = resultMap.get("memo");
                            if (!TextUtils.isEmpty(memo))
                                ToastUtils.showShort(activity, memo);
                            break;
                    }
                }
            }
        }
    }
}
