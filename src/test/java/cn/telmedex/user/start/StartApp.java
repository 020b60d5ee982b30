/*
 * Boots the app the way a launcher would and records each screen on the way to the main screen.
 * start resolves the launcher intent, builds that activity, grants every pending permission
 * request, then pages the guide to its end and taps its enter text. At each stop, show waits until
 * the visible texts stop changing, prints them and any new toast, and draws the window into a
 * numbered PNG. The screens counter and the toast field carry across those calls, so file numbers
 * rise and each toast is printed once.
 */
package cn.telmedex.user.start;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Environment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telmedex.user.AppTest;
import cn.telmedex.user.R;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.view.GuideActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * The start command: starts the app as a user does (launcher activity, real Application and
 * manifest, stand-in server), allows what it asks, goes Splash → Guide → Main, and for each screen
 * prints its visible texts and saves it as target/screens/N-name.png. Its name keeps it out of
 * the normal test run; run it by name: mvn -B test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp extends AppTest {

    /**
     * Numbers the saved pictures in order; it is pre-incremented, so the first is 1.
     */
    private int screens = 0;
    /**
     * The last toast text printed, so a toast that is still the latest on a later screen is not
     * printed again.
     */
    private String toast;

    @Test
    public void start() throws Exception {
        System.out.println("stand-in server: " + System.getProperty("telmedex.api"));
        // A phone with its storage mounted, as the app expects.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Class.forName on the component's class name builds whatever the manifest names as the
        // launcher, not a fixed class.
        Activity splash = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        show(splash, "splash");
        // Permission requests show up as started intents with no component; each pass answers one
        // by granting it, and the loop stops at the first real activity start or when nothing is
        // pending.
        while (shadowOf(app).peekNextStartedActivity() != null && shadowOf(app).peekNextStartedActivity().getComponent() == null) {
            System.out.println("allow " + StartTest.answer(splash, true));
        }
        idleFor(1000);

        GuideActivity guide = next(GuideActivity.class);
        show(guide, "guide");
        ViewPager pager = guide.findViewById(R.id.view_pager);
        // Stepping from page 1 to count−1 visits every page in turn; for a three-page adapter that
        // is setCurrentItem(1), then setCurrentItem(2).
        for (int page = 1; page < pager.getAdapter().getCount(); page++) {
            pager.setCurrentItem(page);
        }
        show(guide, "guide-last-page");
        // The enter text shows only on the last page, which is why the pager was paged through
        // first.
        tap(guide, app.getString(R.string.guide_enter));

        show(next(MainActivity.class), "main");
    }

    /** Lets the screen settle (its calls to the server answered), then prints its texts and saves its picture. */
    private void show(Activity activity, String name) throws Exception {
        View decor = activity.getWindow().getDecorView();
        List<String> texts = new ArrayList<>();
        // Ends only after ten rounds in a row (each idling the looper and sleeping 100 ms of real
        // time) collect the same text list, about a second with no change; any change resets the
        // count to 0.
        for (int same = 0; same < 10; ) {
            idleFor(100);
            Thread.sleep(100);
            List<String> now = new ArrayList<>();
            collect(decor, now);
            same = now.equals(texts) ? same + 1 : 0;
            texts = now;
        }
        // The pre-increment names the first picture 1-splash.png, the next 2-guide.png, and so on.
        File file = new File("target/screens", ++screens + "-" + name + ".png");
        file.getParentFile().mkdirs();
        // The bitmap takes the decor's laid-out size, so the Config qualifiers on the class decide
        // the picture's size.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("== " + activity.getClass().getSimpleName() + " -> " + file);
        for (String text : texts) {
            System.out.println("   " + text);
        }
        // ShadowToast keeps the latest toast across screens; printing only when it changes keeps
        // one toast from being listed under every later screen.
        if (ShadowToast.getTextOfLatestToast() != null && !ShadowToast.getTextOfLatestToast().equals(toast)) {
            toast = ShadowToast.getTextOfLatestToast();
            System.out.println("   toast: " + toast);
        }
    }

    /**
     * Walks the view tree depth first in child order, skipping any view that is not shown or has
     * no visible area, along with its children, and collects the non-empty TextView texts with
     * line breaks turned into spaces.
     */
    private static void collect(View view, List<String> texts) {
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }
}
