/*
 * Static, publicly writable slots holding one Application and one Context for the whole process.
 */
package cn.telmedex.user.util;

import android.app.Application;
import android.content.Context;

public class AppHolder {

    public static Application application;
    public static Context context;

}
