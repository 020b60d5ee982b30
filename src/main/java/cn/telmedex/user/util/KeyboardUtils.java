/*
 * A static helper that closes the soft keyboard for the window holding the given view.
 */
package cn.telmedex.user.util;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class KeyboardUtils {

    /**
     * 隐藏软键盘
     */
    public static void hideKeyboard(View view, Context context) {
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            // A view not attached to a window has a null token, and then nothing is hidden.
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}
