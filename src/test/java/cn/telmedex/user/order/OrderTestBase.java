/*
 * Shared helpers for the order tests, built on AppTest's find, tap, viewWithText and wait helpers.
 * They locate views by text inside a root (a row, a dialog, a fragment page or the keypad window)
 * and click them, idling the main looper where a click posts work. page and row tie the order
 * list's tab numbers to its fragments, so row works only once that tab's fragment has a view.
 */
package cn.telmedex.user.order;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import cn.telmedex.user.AppTest;
import cn.telmedex.user.R;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.view.mine.order.OrderActivity;

import java.util.ArrayList;
import java.util.List;

/** Reaching the shop's screens, and taps inside list rows, dialogs and the pay keypad. */
abstract class OrderTestBase extends AppTest {

    /** The first shown view under root of the type that reads the text (any text if null). */
    static <T extends View> T first(View root, Class<T> type, String text) {
        // A non-null text casts the view to TextView, so text should only be given with a TextView
        // type.
        return find(root, type, v -> text == null || text.contentEquals(((TextView) v).getText()));
    }

    static void tapDialog(String text) {
        tap(dialog(), text);
    }

    /** Taps the layout around the text (pay-method rows, buttons that wrap their label). */
    static void tapAround(Activity activity, String text) {
        // performClick returns false when the parent has no click listener, which fails the
        // assertion. Idling the looper then runs what the click posted.
        assertTrue(((View) viewWithText(activity, text).getParent()).performClick());
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** After logging in: the shop tab's button with that description (购物车 or 我的订单). */
    static void fromShopTab(String button) {
        MainActivity main = waitForNext(MainActivity.class);
        main.findViewById(R.id.navigation_shop).performClick();
        // The list is not cleared between polls, but the wait stops at the first poll that finds a
        // view, so index 0 comes from that poll.
        ArrayList<View> views = new ArrayList<>();
        waitFor(button, () -> {
            main.getWindow().getDecorView().findViewsWithText(views, button, View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
            return !views.isEmpty();
        });
        views.get(0).performClick();
    }

    /** The page of the order tab (0 全部 … 5 退款), null until it is made. */
    static View page(OrderActivity orders, int tab) {
        for (Fragment f : orders.getSupportFragmentManager().getFragments()) {
            // A fragment matches by its index argument and is skipped until its view exists.
            if (f.getArguments() != null && f.getArguments().getInt("index") == tab && f.getView() != null) {
                return f.getView();
            }
        }
        return null;
    }

    /** The row of the order (or refund) in the tab. */
    static View row(OrderActivity orders, int tab, String orderSn) {
        waitFor(orderSn, () -> first(page(orders, tab), TextView.class, orderSn) != null);
        // The row is the view two levels above the order-number text.
        return (View) first(page(orders, tab), TextView.class, orderSn).getParent().getParent();
    }

    /** Types on the pay-password keypad, the window shown last. */
    static void enterPassword(String digits) {
        // The keypad is looked up in the newest window, so the pay dialog must be the last one
        // shown, and each digit is tapped by its label.
        List<View> windows = WindowManagerGlobal.getInstance().getWindowViews();
        View keyboard = windows.get(windows.size() - 1).findViewById(R.id.pwd_keyboard);
        for (char c : digits.toCharArray()) {
            tap(keyboard, String.valueOf(c));
        }
    }
}
