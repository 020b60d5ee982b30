/*
 * On any broadcast it receives, creates a WeChat API instance for the context and registers this
 * app under the given app id.
 */
package cn.telmedex.user.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信注册结果广播
 */
public class AppRegister extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // 将该app注册到微信
        WXAPIFactory
                .createWXAPI(context, null)
                .registerApp("YOUR_WECHAT_APP_ID");
    }
}
