/*
 * Gathers the moves shared by the Mine-tab and settings tests, built on AppTest's view search and
 * clicking. A screen is reached by logging in and clicking the Mine navigation item; rows, dialog
 * entries and fields are then found by their text or hint. The shows and dialog here first run the
 * app's clock a little, so text and dialogs posted by handlers are in place before they are looked
 * up.
 */
package cn.telmedex.user.mine;

import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import cn.telmedex.user.AppTest;
import cn.telmedex.user.R;
import cn.telmedex.user.ui.MainActivity;

/** Moves the Mine and settings tests share. */
abstract class MineCase extends AppTest {

    /** Logs in and opens the Mine tab. */
    static MainActivity openMine(String phone) {
        logIn(phone);
        // Login ends on MainActivity, which must be up before its Mine tab can be clicked.
        MainActivity main = waitForNext(MainActivity.class);
        click(main.findViewById(R.id.navigation_mine));
        return main;
    }

    static void tapRow(Activity activity, String text) {
        click(viewWithText(activity, text));
    }

    /** Like AppTest's, after letting 20 ms of the app's clock pass. */
    protected static boolean shows(Activity activity, String text) {
        idleFor(20);
        return AppTest.shows(activity, text);
    }

    /** Like AppTest's, after letting the dialog settle for 100 ms. */
    protected static View dialog() {
        idleFor(100);
        return AppTest.dialog();
    }

    static void tapInDialog(String text) {
        TextView view = find(dialog(), text);
        // The assert message names the missing text, so a failure says which entry was absent.
        assertNotNull(text, view);
        click(view);
    }

    /** The confirm button of an AlertDialog2. */
    static void confirmDialog() {
        click(dialog().findViewById(R.id.tv_dialog_confirm));
    }

    static TextView hinting(Activity activity, String hint) {
        // String.valueOf turns a null hint into "null", so views without a hint are compared
        // without a NullPointerException.
        TextView view = find(activity.getWindow().getDecorView(), TextView.class, t -> hint.equals(String.valueOf(t.getHint())));
        assertNotNull(hint, view);
        return view;
    }

    static void type(Activity activity, String hint, String text) {
        ((EditText) hinting(activity, hint)).setText(text);
    }
}
