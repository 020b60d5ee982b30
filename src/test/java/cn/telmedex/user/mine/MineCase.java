package cn.telmedex.user.mine;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import cn.telmedex.user.AppTest;
import cn.telmedex.user.R;
import cn.telmedex.user.ui.MainActivity;

import java.time.Duration;
import java.util.function.Predicate;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

/** Moves the Mine and settings tests share. */
abstract class MineCase extends AppTest {

    /** Logs in and opens the Mine tab. */
    static MainActivity openMine(String phone) {
        logIn(phone);
        MainActivity main = waitForNext(MainActivity.class);
        click(main.findViewById(R.id.navigation_mine));
        return main;
    }

    /** Waits until the app starts an activity of the named class and brings it up. */
    static Activity follow(String name) {
        Intent[] started = new Intent[1];
        waitFor(name, () -> {
            do {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } while (started[0] != null && (started[0].getComponent() == null
                    || !started[0].getComponent().getClassName().endsWith("." + name)));
            return started[0] != null;
        });
        Class<?> type = ReflectionHelpers.loadClass(MineCase.class.getClassLoader(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type.asSubclass(Activity.class), started[0]).setup().get();
    }

    /** Runs the main looper, letting the time pass (animations, delays, data binding). */
    static void idleFor(int millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Clicks the nearest clickable view holding the view. */
    static void click(View view) {
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        assertTrue(view.performClick());
        idleFor(0);
    }

    static void tapRow(Activity activity, String text) {
        click(viewWithText(activity, text));
    }

    /** The first shown view of the type under the view that passes the test, or null. */
    static <T extends View> T find(View view, Class<T> type, Predicate<T> test) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (type.isInstance(view) && test.test(type.cast(view))) {
            return type.cast(view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            T found = find(((ViewGroup) view).getChildAt(i), type, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static boolean shows(View view, String text) {
        return find(view, TextView.class, t -> text.contentEquals(t.getText())) != null;
    }

    static boolean shows(Activity activity, String text) {
        idleFor(20);
        return shows(activity.getWindow().getDecorView(), text);
    }

    static View dialog() {
        idleFor(100);
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    static void tapInDialog(String text) {
        TextView view = find(dialog(), TextView.class, t -> text.contentEquals(t.getText()));
        assertNotNull(text, view);
        click(view);
    }

    /** The confirm button of an AlertDialog2. */
    static void confirmDialog() {
        click(dialog().findViewById(R.id.tv_dialog_confirm));
    }

    static TextView hinting(Activity activity, String hint) {
        TextView view = find(activity.getWindow().getDecorView(), TextView.class, t -> hint.equals(String.valueOf(t.getHint())));
        assertNotNull(hint, view);
        return view;
    }

    static void type(Activity activity, String hint, String text) {
        ((EditText) hinting(activity, hint)).setText(text);
    }
}
