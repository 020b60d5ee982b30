/*
 * Checks that the settings rows call their screen's handlers through data binding. The binding
 * found on a shown row must be the generated SettingActivityBindingImpl; the activity is set as
 * its variable, and touching three rows must start the help screen or show the matching dialog.
 */
package cn.telmedex.user.binding;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;

import cn.telmedex.user.AppTest;
import cn.telmedex.user.BR;
import cn.telmedex.user.ui.view.mine.setting.SettingActivity;
import cn.telmedex.user.ui.view.mine.setting.help.HelpActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/** A click on a bound view reaches the screen's handler through the binding. */
public class BoundClickTest extends AppTest {

    @Test
    public void settingRowsReachTheirHandlers() {
        // BaseActivity inflates activity_setting through DataBindingUtil (the merged mapper)
        SettingActivity screen = open(SettingActivity.class, null);
        ViewDataBinding binding = DataBindingUtil.findBinding(viewWithText(screen, "帮助与反馈"));
        assertTrue(binding instanceof SettingActivityBindingImpl);
        // setVariable is true only if the layout declares that variable; executing pending
        // bindings attaches the handlers now instead of on the next frame.
        assertTrue(binding.setVariable(BR.settingActivity, screen));
        binding.executePendingBindings();

        touch(screen, "帮助与反馈");
        next(HelpActivity.class);
        touch(screen, "联系客服");
        assertDialogShows("012345678901");
        touch(screen, "清除缓存");
        assertDialogShows("你确定要清除缓存吗？");
    }

    private static void assertDialogShows(String text) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull("dialog lacks " + text, find(dialog.getWindow().getDecorView(), text));
        dialog.dismiss();
    }
}
