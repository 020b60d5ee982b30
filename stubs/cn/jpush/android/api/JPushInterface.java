// Stand-in for JPush (cn.jpush.android): the push service can't be had, so nothing connects; alias calls answer at once with success.
package cn.jpush.android.api;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import java.util.UUID;

/**
 * The registration id is made on first request and kept in the preferences file "jpush_stand_in".
 * setAlias and deleteAlias broadcast their result (success, with the given sequence and alias) to
 * the app's JPushMessageReceiver, the receiver declared for action
 * cn.jpush.android.intent.RECEIVE_MESSAGE, which passes it to onAliasOperatorResult.
 */
public class JPushInterface {
    public static final String ACTION_RECEIVE_MESSAGE = "cn.jpush.android.intent.RECEIVE_MESSAGE";
    public static final String EXTRA_SEQUENCE = "cn.jpush.android.stand_in.SEQUENCE";
    public static final String EXTRA_ALIAS = "cn.jpush.android.stand_in.ALIAS";
    /** The result's error code (0, success, when absent), as the push service reports it. */
    public static final String EXTRA_ERROR_CODE = "cn.jpush.android.stand_in.ERROR_CODE";

    public static void setDebugMode(boolean enable) {
    }

    /**
     * Empty here; the library's init starts the push service and registers the device.
     */
    public static void init(Context context) {
    }

    public static synchronized String getRegistrationID(Context context) {
        SharedPreferences prefs = context.getSharedPreferences("jpush_stand_in", Context.MODE_PRIVATE);
        String id = prefs.getString("registration_id", null);
        if (id == null) {
            // The id is made on the device; the library's id comes from JPush registration and can
            // be empty before it.
            id = UUID.randomUUID().toString().replace("-", "").substring(0, 19);
            prefs.edit().putString("registration_id", id).apply();
        }
        return id;
    }

    public static void setAlias(Context context, int sequence, String alias) {
        answerAlias(context, sequence, alias);
    }

    public static void deleteAlias(Context context, int sequence) {
        answerAlias(context, sequence, null);
    }

    private static void answerAlias(Context context, int sequence, String alias) {
        Intent intent = new Intent(ACTION_RECEIVE_MESSAGE);
        intent.setPackage(context.getPackageName());
        intent.putExtra(EXTRA_SEQUENCE, sequence);
        intent.putExtra(EXTRA_ALIAS, alias);
        context.sendBroadcast(intent);
    }
}
