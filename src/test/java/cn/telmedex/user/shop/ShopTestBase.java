/*
 * Shares one helper: the id extra of the activity started next, or 0 when it has none.
 */
package cn.telmedex.user.shop;

import android.app.Activity;

import cn.telmedex.user.AppTest;

/** The moves the shop tests share. */
abstract class ShopTestBase extends AppTest {

    static long startedId(Class<? extends Activity> type) {
        return started(type).getLongExtra("id", 0);
    }
}
