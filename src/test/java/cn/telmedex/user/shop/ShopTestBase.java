package cn.telmedex.user.shop;

import android.app.Activity;

import cn.telmedex.user.AppTest;

/** The moves the shop tests share. */
abstract class ShopTestBase extends AppTest {

    static long startedId(Class<? extends Activity> type) {
        return started(type).getLongExtra("id", 0);
    }

    /** Logs in and drops the main screen the login starts. */
    static void logInFirst(String phone) {
        logIn(phone);
        started(cn.telmedex.user.ui.MainActivity.class);
    }
}
