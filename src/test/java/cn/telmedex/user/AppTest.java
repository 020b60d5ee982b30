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
import android.widget.EditText;
import android.widget.TextView;

import cn.telmedex.server.StandInServer;
import cn.telmedex.user.ui.view.login.LoginActivity;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.util.DataCache;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.PreferenceUtils;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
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

    protected static final String VIP_PHONE = "13800000001";
    protected static final String PLAIN_PHONE = "13800000002";
    protected static final String PASSWORD = "123456";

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
        bus.set(null, null);
        if (server == null) {
            server = StandInServer.start();
        } else {
            server.reset();
        }
    }

    /** Runs the main looper until the condition holds; the app's calls run on Rx's io threads. */
    protected static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 20_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out waiting for " + what);
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Waits until the given toast text has shown. */
    protected static void waitForToast(String text) {
        waitFor("toast " + text, () -> ShadowToast.showedToast(text));
    }

    /** The activity the app started last, which must be of the given type, brought up with its intent. */
    protected static <T extends Activity> T next(Class<T> type) {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no activity started, expected " + type.getSimpleName(), intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits until the app starts an activity of the given type and brings it up. */
    protected static <T extends Activity> T waitForNext(Class<T> type) {
        Intent[] found = new Intent[1];
        waitFor(type.getSimpleName(), () -> {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            while (intent != null && (intent.getComponent() == null
                    || !type.getName().equals(intent.getComponent().getClassName()))) {
                intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            }
            found[0] = intent;
            return intent != null;
        });
        return Robolectric.buildActivity(type, found[0]).setup().get();
    }

    /** Finds the shown view whose text is exactly the given one. */
    protected static View viewWithText(Activity activity, String text) {
        View view = find(activity.getWindow().getDecorView(), text);
        assertNotNull("no view reads " + text, view);
        return view;
    }

    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = find(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view that reads the given text. */
    protected static void tap(Activity activity, String text) {
        assertTrue(viewWithText(activity, text).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** Logs in on the login screen, as a user does, and waits until the app holds the session. */
    protected static void logIn(String phone) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.et_user_name, phone);
        type(login, R.id.et_pass_word, PASSWORD);
        tap(login, "登录");
        waitFor("login", () -> AppPrefs.isLoggedIn() && login.isFinishing());
    }
}
