package cn.telmedex.user.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import cn.telmedex.user.AppTest;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The moves the shop tests share. */
abstract class ShopTestBase extends AppTest {

    static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The shown view under root that reads the text or is described by it, else null. */
    static View find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())
                || text.contentEquals(String.valueOf(root.getContentDescription()))) {
            return root;
        }
        View found = null;
        for (int i = 0; found == null && root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            found = find(((ViewGroup) root).getChildAt(i), text);
        }
        return found;
    }

    static boolean shows(Activity a, String text) {
        return find(a.getWindow().getDecorView(), text) != null;
    }

    static void waitForText(Activity a, String text) {
        waitFor(text, () -> shows(a, text));
    }

    /** Taps the view, row or block under root that holds the text, as a finger on it does. */
    static void touch(View root, String text) {
        View v = find(root, text);
        assertNotNull("no view reads " + text, v);
        while (!v.hasOnClickListeners() && !(v instanceof CompoundButton)) {
            v = (View) v.getParent();
        }
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void touch(Activity a, String text) {
        touch(a.getWindow().getDecorView(), text);
    }

    /** The window of the dialog shown last. */
    static View dialog() {
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** The intent of the activity the app started last, which must be of the given type. */
    static Intent started(Class<? extends Activity> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    static long startedId(Class<? extends Activity> type) {
        return started(type).getLongExtra("id", 0);
    }

    /** Logs in and drops the main screen the login starts. */
    static void logInFirst(String phone) {
        logIn(phone);
        started(cn.telmedex.user.ui.MainActivity.class);
    }
}
