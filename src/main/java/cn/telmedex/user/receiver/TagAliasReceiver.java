/*
 * Receives JPush tag and alias operation results and leaves tag results to the base class. Alias
 * results are handled by error code: 0 does nothing, and 6001, 6003 and 6004 are logged. Code 6002
 * schedules a retry of the same alias two seconds later through AliasHandler, which calls setAlias
 * again with the original sequence and alias.
 */
package cn.telmedex.user.receiver;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.JPushMessage;
import cn.jpush.android.service.JPushMessageReceiver;
import cn.telmedex.user.util.LogUtils;

import java.lang.ref.WeakReference;

/**
 * 极光推送接收
 */
public class TagAliasReceiver extends JPushMessageReceiver {

    @Override
    public void onTagOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onTagOperatorResult(context, jPushMessage);
    }

    @Override
    public void onAliasOperatorResult(Context context, JPushMessage jPushMessage) {
        super.onAliasOperatorResult(context, jPushMessage);
        int errorCode = jPushMessage.getErrorCode();
        switch (errorCode) {
            case 0:
                break;
            case 6001:
                LogUtils.log(TagAliasReceiver.class.getSimpleName(), "无效的设置");
                break;
            case 6002:
                // 稍后重试设置别名
                Message message = new Message();
                message.what = errorCode;
                message.obj = jPushMessage;
                AliasHandler aliasHandler = new AliasHandler(context);
                // Each retry builds a fresh Message and handler. If the repeated setAlias again
                // reports 6002, this path schedules another attempt, so retries recur every 2000
                // ms.
                aliasHandler.sendMessageDelayed(message, 1000 * 2);
                break;
            case 6003:
                LogUtils.log(TagAliasReceiver.class.getSimpleName(), "alias 字符串不合法");
                break;
            case 6004:
                LogUtils.log(TagAliasReceiver.class.getSimpleName(), "alias 超长。最多40个字节");
                break;
            default:
        }
    }

    private static class AliasHandler extends Handler {
        /**
         * The context is held weakly so a pending delayed message doesn't keep it alive. If it has
         * been collected, the retry is dropped.
         */
        private WeakReference<Context> contextRef;

        public AliasHandler(Context context) {
            contextRef = new WeakReference<>(context);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (contextRef == null || contextRef.get() == null) {
                return;
            }
            Context context = contextRef.get();
            // Only messages whose what is 6002 trigger setAlias, and any other message is ignored.
            if (msg.what == 6002) {
                JPushMessage jPushMessage = (JPushMessage) msg.obj;
                JPushInterface.setAlias(context, jPushMessage.getSequence(), jPushMessage.getAlias());
            }
        }
    }
}
