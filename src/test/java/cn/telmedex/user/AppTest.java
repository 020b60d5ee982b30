/*
 * Shared base for the Robolectric tests. Before every test it points the app's static Application
 * fields at the new Application, mounts external storage, empties FileProvider's root cache and
 * the default EventBus, and starts or resets the one server kept for the whole run. The helpers
 * then drive screens: waitFor and its variants pump the main looper until a condition holds, find
 * and its relatives search the shown view tree depth-first, and started, next and follow take
 * activity intents off the application's started queue and bring them up. Tests call logIn before
 * anything that needs a session.
 */
package cn.telmedex.user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.support.v4.content.FileProvider;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.TextView;

import cn.telmedex.server.StandInServer;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.view.login.LoginActivity;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.util.DataCache;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.PreferenceUtils;

import com.google.common.collect.Lists;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the app's tests: the real Application from the manifest, one stand-in server for the
 * whole run (the app builds its Retrofit once, against the server's address), put back to its seed
 * before each test, and the few moves a user makes on screens.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {

    /**
     * Phone numbers of the test accounts; logIn always pairs them with PASSWORD.
     */
    protected static final String VIP_PHONE = "13800000001";
    protected static final String PLAIN_PHONE = "13800000002";
    protected static final String PASSWORD = "123456";

    /**
     * Static so it outlives each test instance: the first test starts it, every later one only
     * resets it.
     */
    protected static StandInServer server;

    @Before
    public void startServer() throws Exception {
        // The app keeps the Application it first saw in static fields, once per process; each
        // Robolectric test has a new Application, so they are pointed at it again.
        for (Class<?> holder : new Class<?>[] {ErrorHandler.class, PreferenceUtils.class, DataCache.class}) {
            Field context = holder.getDeclaredField("context");
            context.setAccessible(true);
            context.set(null, RuntimeEnvironment.getApplication());
        }
        // storage is mounted, as on a phone; FileProvider keeps the roots of the first test's storage
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        ((Map<?, ?>) ReflectionHelpers.getStaticField(FileProvider.class, "sCache")).clear();
        // a new process has a new event bus, without the screens of earlier tests on it
        Field bus = EventBus.class.getDeclaredField("defaultInstance");
        bus.setAccessible(true);
        // With the field null, the next EventBus.getDefault() builds a new bus.
        bus.set(null, null);
        if (server == null) {
            server = StandInServer.start();
        } else {
            server.reset();
        }
    }

    /** Runs the main looper until the condition holds; the app's calls run on Rx's io threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        // The deadline is 20 s of real time, not looper time; each pass idles the main looper so
        // results posted from other threads are handled before the condition is read.
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            // Checked after the condition, so a condition that holds on the last pass still
            // succeeds.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                // A short real sleep gives the Rx io threads time to finish between passes.
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Runs the main looper for a second of real time: answers in flight arrive, or none comes. */
    protected static void waitASecond(String what) {
        long end = System.currentTimeMillis() + 1000;
        // The condition only watches the clock, so this returns after about a second of passes,
        // well inside the 20 s limit, and never fails.
        waitFor(what, () -> System.currentTimeMillis() > end);
    }

    /** Waits until the given toast text has shown. */
    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }

    /** Runs the main looper, letting the time pass (animations, delays, data binding). */
    protected static void idleFor(int millis) {
        // Advances the looper's clock by millis and runs what comes due, without real waiting.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Like waitFor, but lets the app's clock run too (refresh animations, delayed posts). */
    protected static void waitLonger(String what, BooleanSupplier condition) {
        waitFor(what, () -> {
            // Each poll moves the app clock 100 ms before checking, so delayed posts and
            // animations come due while waiting.
            idleFor(100);
            return condition.getAsBoolean();
        });
    }

    /** Waits until no pull-to-refresh of the screen runs (their answers are in). */
    protected static void loaded(Activity activity) {
        // A second of app time passes before any check, so refreshes started as the screen came up
        // are already running when the search looks for them.
        idleFor(1000);
        waitFor("refresh", () -> {
            idleFor(300);
            // Done when no shown SmartRefreshLayout is in any state other than None.
            return find(activity.getWindow().getDecorView(), SmartRefreshLayout.class, r -> r.getState() != RefreshState.None) == null;
        });
    }

    protected static <T extends Activity> T open(Class<T> type, Intent intent) {
        // setup() takes the activity through create, start and resume until it is visible.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** The intent of the activity the app started last, which must be of the given type. */
    protected static Intent started(Class<? extends Activity> type) {
        // getNextStartedActivity takes the intent off the queue, so each started activity is seen
        // only once.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The activity the app started last, which must be of the given type, brought up with its intent. */
    protected static <T extends Activity> T next(Class<T> type) {
        return open(type, started(type));
    }

    /** Waits until the app starts an activity of the given type and brings it up. */
    protected static <T extends Activity> T waitForNext(Class<T> type) {
        return type.cast(follow(type.getName()));
    }

    /** Waits until the app starts an activity of the named class (simple or full name) and brings it up. */
    protected static Activity follow(String name) {
        // A one-slot array lets the lambda hand the matched intent out.
        Intent[] started = new Intent[1];
        waitFor(name, () -> {
            // Intents that do not match are taken off the queue and dropped. The leading dot makes
            // "MainActivity" match "cn.x.MainActivity" but not "cn.x.OtherMainActivity", and a
            // full class name matches as well.
            do {
                started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            } while (started[0] != null && (started[0].getComponent() == null
                    || !("." + started[0].getComponent().getClassName()).endsWith("." + name)));
            return started[0] != null;
        });
        // Only the class name is known here, so the class is loaded through the test's class
        // loader.
        Class<?> type = ReflectionHelpers.loadClass(AppTest.class.getClassLoader(), started[0].getComponent().getClassName());
        return open(type.asSubclass(Activity.class), started[0]);
    }

    /** The first shown view of the type under root (which may be null) that passes the test, or null. */
    protected static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        // A view that is invisible or gone hides its whole subtree.
        if (root == null || root.getVisibility() != View.VISIBLE) {
            return null;
        }
        // Pre-order: the root is tried before its children, so the outermost match wins.
        if (type.isInstance(root) && test.test(type.cast(root))) {
            return type.cast(root);
        }
        // Only ViewGroups have children; for any other view the loop ends at once.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            T found = find(((ViewGroup) root).getChildAt(i), type, test);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The first shown view under root whose text is exactly the given one, or null. */
    protected static TextView find(View root, String text) {
        // contentEquals compares characters, so styled text matches, but only when the whole text
        // is equal.
        return find(root, TextView.class, t -> text.contentEquals(t.getText()));
    }

    /** The first shown view under root that reads the text or is described by it, or null. */
    protected static View findLabel(View root, String text) {
        // && binds tighter than ||, so any view can match by content description, and TextViews
        // can also match by their text.
        return find(root, View.class, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText())
                || text.contentEquals(String.valueOf(v.getContentDescription())));
    }

    /** Finds the shown view whose text is exactly the given one. */
    protected static View viewWithText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view reads " + text, view);
        return view;
    }

    protected static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    protected static boolean shows(Activity activity, String text) {
        return shows(activity.getWindow().getDecorView(), text);
    }

    protected static void waitForText(Activity activity, String text) {
        waitFor(text, () -> shows(activity, text));
    }

    /** The window of the dialog shown last. */
    protected static View dialog() {
        // Fails if no dialog has been shown yet.
        return ShadowDialog.getLatestDialog().getWindow().getDecorView();
    }

    /** Clicks the view or its nearest parent that takes clicks, as a finger on it does. */
    protected static void click(View view) {
        // The click goes to the nearest ancestor that handles clicks, and the assertion requires
        // that a listener took it.
        assertTrue(clickable(view).performClick());
        // Past the fragments' 500 ms guard against double starts.
        idleFor(600);
    }

    /** Taps the view, row or block under root that reads (or is described by) the text, as a finger on it does. */
    protected static void touch(View root, String text) {
        View view = findLabel(root, text);
        assertNotNull("no view reads " + text, view);
        // Unlike click, the result is not asserted and only work already due runs; the clock does
        // not move.
        clickable(view).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void touch(Activity activity, String text) {
        touch(activity.getWindow().getDecorView(), text);
    }

    private static View clickable(View view) {
        // Climbs to a view with a click listener or a CompoundButton, which handles clicks itself;
        // the view must have such an ancestor.
        while (!view.hasOnClickListeners() && !(view instanceof CompoundButton)) {
            view = (View) view.getParent();
        }
        return view;
    }

    /** Taps the view under root that reads the given text. */
    protected static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull("no view reads " + text, view);
        // There is no climb to a parent here: the view with the text must handle the click itself.
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view that reads the given text. */
    protected static void tap(Activity activity, String text) {
        tap(activity.getWindow().getDecorView(), text);
    }

    /**
     * The view with that id must be an EditText.
     */
    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Logs in on the login screen, as a user does, and waits until the app holds the session. */
    protected static void logIn(String phone) {
        LoginActivity login = open(LoginActivity.class, null);
        type(login, R.id.et_user_name, phone);
        type(login, R.id.et_pass_word, PASSWORD);
        tap(login, "登录");
        // Both must hold: the session is stored and the login screen is finishing.
        waitFor("login", () -> AppPrefs.isLoggedIn() && login.isFinishing());
    }

    /** The last broadcast sent with that action. */
    protected static Intent lastBroadcast(String action) {
        // Reversing the list makes findFirst return the latest match; get() fails the test when no
        // such broadcast was sent.
        return Lists.reverse(shadowOf(RuntimeEnvironment.getApplication()).getBroadcastIntents()).stream()
                .filter(intent -> action.equals(intent.getAction())).findFirst().get();
    }

    /** Logs in and drops the main screen the login starts. */
    protected static void logInFirst(String phone) {
        logIn(phone);
        // Taking the MainActivity intent off the queue here lets the next started or next call see
        // what the test itself starts.
        started(MainActivity.class);
    }
}
