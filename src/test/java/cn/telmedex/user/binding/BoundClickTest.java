package cn.telmedex.user.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import cn.telmedex.user.AppTest;
import cn.telmedex.user.BR;
import cn.telmedex.user.ui.view.mine.setting.SettingActivity;
import cn.telmedex.user.ui.view.mine.setting.help.HelpActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** Issue 8: a click on a bound view reaches the screen's handler through the binding. */
public class BoundClickTest extends AppTest {

    @Test
    public void settingRowsReachTheirHandlers() {
        // BaseActivity inflates activity_setting through DataBindingUtil (the merged mapper)
        SettingActivity screen = Robolectric.buildActivity(SettingActivity.class).setup().get();
        ViewDataBinding binding = DataBindingUtil.findBinding(viewWithText(screen, "帮助与反馈"));
        assertTrue(binding instanceof SettingActivityBindingImpl);
        assertTrue(binding.setVariable(BR.settingActivity, screen));
        binding.executePendingBindings();

        tapRow(screen, "帮助与反馈");
        next(HelpActivity.class);
        tapRow(screen, "联系客服");
        assertDialogShows("012345678901");
        tapRow(screen, "清除缓存");
        assertDialogShows("你确定要清除缓存吗？");
    }

    /** Taps the row that holds the label, as a touch on the label reaches its clickable row. */
    private static void tapRow(SettingActivity screen, String label) {
        View view = viewWithText(screen, label);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void assertDialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull("dialog lacks " + text, find(dialog.getWindow().getDecorView(), text));
        dialog.dismiss();
    }

    private static View find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }
}
