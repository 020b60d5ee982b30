/*
 * Turns a Throwable from a network or parsing call into feedback for the user. handleError first
 * posts the error on the default EventBus. The error's type, HTTP status or server code then picks
 * a Chinese text, which is sent as a what == 0 Message to the static handler and passed to
 * ToastUtils.showShort with the application context. A 401, from either an HttpException or a
 * ServerException code, also clears PreferenceUtils and AppPrefs user info, finishes the
 * activities in ActivityStack and starts LoginActivity. isRetryable and isTokenExpired only
 * inspect the throwable and touch neither the bus nor the handler.
 */
package cn.telmedex.user.util;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import cn.telmedex.user.WumApplication;
import cn.telmedex.user.http.exception.ServerException;
import cn.telmedex.user.ui.view.login.LoginActivity;

import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.MalformedJsonException;

import java.net.ConnectException;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONException;

import retrofit2.HttpException;

public class ErrorHandler {
    /**
     * Taken once when the class is initialised, so WumApplication.getInstance() must already
     * return the running application the first time any ErrorHandler member is used.
     */
    private static Context context = WumApplication.getInstance().getApplicationContext();

    /**
     * Only what == 0 is acted on, and obj is cast to String, so every toast message must carry a
     * String. Returning false lets the Handler's own handleMessage run after this callback.
     */
    private static Handler handler = new Handler(msg -> {

        switch (msg.what) {
            case 0:
                ToastUtils.showShort(context, (String) msg.obj);
                break;
        }
        return false;
    });

    /**
     * 是否需要重试
     *
     * @return true：需要重试
     */
    public static boolean isRetryable(Throwable throwable) {
        // An HttpException is retried unless code() is 400, 401, 404 or 500, so for example 408 or
        // 503 is retried. ConnectException is retried too. Everything else is not retried.
        if (throwable instanceof HttpException) {
            HttpException exception = (HttpException) throwable;
            return exception.code() != 400 && exception.code() != 404 && exception.code() != 500 && exception.code() != 401;
        } else if (throwable instanceof ConnectException) {
            return true;
        }
        return false;
    }

    /**
     * True only for a ServerException whose getCode() is exactly -10331; an HttpException with
     * status 401 gives false here, even though handleError logs the user out for it.
     */
    public static boolean isTokenExpired(Throwable throwable) {
        return throwable instanceof ServerException && ((ServerException) throwable).getCode() == -10331;
    }

    public static void handleError(Throwable throwable) {
        // Every throwable goes to EventBus.getDefault().post before the branches below, whatever its type.
        EventBus.getDefault().post(throwable);
        if (throwable instanceof HttpException) {
            HttpException httpException = (HttpException) throwable;
            // Only 400, 401, 404, 408 and 500 have their own text; any other status, such as 503,
            // falls to default and is shown as a network connection error.
            switch (httpException.code()) {
                case 401:   //登录失效
                    Message msg1 = new Message();
                    msg1.what = 0;
                    msg1.obj = "验证失效，请重新登录";
                    handler.sendMessage(msg1);
                    handler.sendEmptyMessage(1);
                    // Stored preferences and user info are cleared and the activity stack is
                    // finished before LoginActivity starts, so the login screen opens with no
                    // logged-in state behind it.
                    PreferenceUtils.clear();
                    ActivityStack.getInstance().finishAll();
                    AppPrefs.clearUserInfo();
                    Intent intent = new Intent(context, LoginActivity.class);
                    // The Intent is started from the application context rather than an Activity,
                    // and Android requires FLAG_ACTIVITY_NEW_TASK for that; CLEAR_TOP closes any
                    // activities above an already running LoginActivity.
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                            .FLAG_ACTIVITY_CLEAR_TOP);
                    context.startActivity(intent);
                    break;
                case 400:   //参数错误
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = "请求参数出错（400）";
                    handler.sendMessage(msg);
                    break;
                case 404:   //资源未找到
                    Message msg2 = new Message();
                    msg2.what = 0;
                    msg2.obj = "请求失败，资源未找到（404）";
                    handler.sendMessage(msg2);
                    break;
                case 408:   //请求超时
                    Message msg3 = new Message();
                    msg3.what = 0;
                    msg3.obj = "请求超时";
                    handler.sendMessage(msg3);
                    break;
                case 500:   //服务器错误
                    Message msg4 = new Message();
                    msg4.what = 0;
                    msg4.obj = "请求服务器出错（500）";
                    handler.sendMessage(msg4);
                    break;
                default:    //网络连接错误
                    Message msg5 = new Message();
                    msg5.what = 0;
                    msg5.obj = "网络链接错误，请检查网络";
                    handler.sendMessage(msg5);
                    break;
            }
        } else if (throwable instanceof io.reactivex.exceptions.OnErrorNotImplementedException) {
            // An OnErrorNotImplementedException gets the same network text as an unknown HTTP
            // status, whatever cause it wraps.
            Message msg5 = new Message();
            msg5.what = 0;
            msg5.obj = "网络链接错误，请检查网络";
            handler.sendMessage(msg5);
        } else if (throwable instanceof ConnectException) {
            Message msg5 = new Message();
            msg5.what = 0;
            msg5.obj = "网络链接错误，请检查网络";
            handler.sendMessage(msg5);
        } else if (throwable instanceof JSONException) {
            // JSONException, MalformedJsonException and JsonSyntaxException are tested one after
            // another and all show the same data-parsing text.
            Message msg5 = new Message();
            msg5.what = 0;
            msg5.obj = "数据解析出错";
            handler.sendMessage(msg5);
        } else if (throwable instanceof MalformedJsonException) {
            Message msg5 = new Message();
            msg5.what = 0;
            msg5.obj = "数据解析出错";
            handler.sendMessage(msg5);
        } else if (throwable instanceof JsonSyntaxException) {
            Message msg5 = new Message();
            msg5.what = 0;
            msg5.obj = "数据解析出错";
            handler.sendMessage(msg5);
        } else if (throwable instanceof ServerException) {  //服务器返回的错误
            // A ServerException with code 401 runs the same logout sequence as HTTP 401 but queues
            // no toast; any other code shows the server's own getMsg() text.
            ServerException e = (ServerException) throwable;
            if (e.getCode() == 401) {
                handler.sendEmptyMessage(1);
                PreferenceUtils.clear();
                ActivityStack.getInstance().finishAll();
                AppPrefs.clearUserInfo();
                Intent intent = new Intent(context, LoginActivity.class);

                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent
                        .FLAG_ACTIVITY_CLEAR_TOP);
                context.startActivity(intent);
            } else {
                Message msg5 = new Message();
                msg5.what = 0;
                msg5.obj = e.getMsg();
                handler.sendMessage(msg5);
            }
        } else {
            // Any throwable not matched above, such as a NullPointerException, ends here with a
            // generic error text.
            Message msg5 = new Message();
            msg5.what = 0;
            msg5.obj = "发生错误";
            handler.sendMessage(msg5);
        }
    }


}
