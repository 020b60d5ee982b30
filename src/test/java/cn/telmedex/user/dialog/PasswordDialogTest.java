/*
 * Checks PasswordDialog's keypad and listener: keys are found under the keypad view by label and
 * clicked, and each call of the listener is added to a list. Five digits give no call, deleting
 * one and adding one still leaves five, and only the sixth digit delivers the whole password,
 * once.
 */
package cn.telmedex.user.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.telmedex.user.R;

/** The six-digit pay-password entry: only a full password reaches the dialog's listener. */
@RunWith(RobolectricTestRunner.class)
public class PasswordDialogTest {

    @Test
    public void sixDigitsReachTheListenerFewerDoNot() {
        PasswordDialog dialog = new PasswordDialog(RuntimeEnvironment.getApplication(), "99.00");
        List<String> passwords = new ArrayList<>();
        dialog.setOnInputDoneListener(passwords::add);
        View keyboard = dialog.getContentView().findViewById(R.id.pwd_keyboard);

        for (String digit : new String[]{"1", "2", "3", "4", "9"}) {
            press(keyboard, digit);
        }
        assertTrue(passwords.isEmpty());

        // Deleting drops the last digit, 9, leaving 1234; pressing 5 makes five digits again.
        press(keyboard, "删除");
        press(keyboard, "5");
        assertTrue(passwords.isEmpty());

        press(keyboard, "6");
        // 1234 plus 5 and 6 gives 123456, delivered exactly once.
        assertEquals(Collections.singletonList("123456"), passwords);
    }

    private static void press(View view, String label) {
        assertTrue("no key " + label, clickKey(view, label));
    }

    private static boolean clickKey(View view, String label) {
        // Depth-first, the first TextView whose label matches exactly; if its click returns false
        // it counts as not found and the search goes on.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view.performClick();
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (clickKey(group.getChildAt(i), label)) {
                    return true;
                }
            }
        }
        return false;
    }
}
