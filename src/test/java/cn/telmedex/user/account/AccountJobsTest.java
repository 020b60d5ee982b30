/*
 * Walks the account flows the login screen offers, as a user would: a WeChat login that ends in
 * binding a phone, registering, resetting a forgotten password, reading the agreement, logging out
 * from settings, and a token expired on the server sending the user back to login. Each flow opens
 * its screen directly, presses controls found by their text through the local press helper, and
 * checks toasts, the next started activity and AppPrefs' login state. The SMS code is read from
 * the server, not from a phone.
 */
package cn.telmedex.user.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.TextView;

import cn.telmedex.user.AppTest;
import cn.telmedex.user.R;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.view.login.LoginActivity;
import cn.telmedex.user.ui.view.login.forget.ForgetPasswordActivity;
import cn.telmedex.user.ui.view.login.register.RegisterActivity;
import cn.telmedex.user.ui.view.mine.setting.SettingActivity;
import cn.telmedex.user.ui.view.web.AgreementActivity;
import cn.telmedex.user.util.AppPrefs;

import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** The login screen's other ways in, log out and session expiry. */
public class AccountJobsTest extends AppTest {

    /**
     * Phone number used by the register and bind flows; registerThenLogIn later logs in with it.
     */
    private static final String NEW_PHONE = "13900000009";

    /** No WeChat app (the stand-in's default) fails; a first login goes on to bind a phone. */
    @Test
    public void weChatLogInThenBindPhone() {
        LoginActivity login = openLogin();
        // With no auth answer queued, the WeChat login fails with a toast.
        press(login, "微信登录");
        waitForToast("微信登录失败");
        Map<String, String> profile = new HashMap<>();
        // Each profile field gets "wx-" plus its key, for example openid becomes wx-openid.
        for (String key : new String[] {"openid", "unionid", "name", "gender", "iconurl", "country", "province", "city"}) {
            profile.put(key, "wx-" + key);
        }
        // Queues the profile as the answer to the next auth, so the second press succeeds.
        UMShareAPI.answerNextAuth(profile);
        press(login, "微信登录");
        // A new WeChat user lands on the register screen in its bind-phone form.
        RegisterActivity bind = waitForNext(RegisterActivity.class);
        viewWithText(bind, "绑定手机号");
        fillIn(bind);
        // The first try, with the agreement box still unchecked, must be refused.
        press(bind, "立即绑定");
        waitForToast("请先阅读服务协议");
        ((CheckBox) bind.findViewById(R.id.cb_agreement)).setChecked(true);
        press(bind, "立即绑定");
        waitForToast("绑定成功");
        waitForNext(MainActivity.class);
        assertTrue(AppPrefs.isLoggedIn());
    }

    /** Register, then log in with the new account. */
    @Test
    public void registerThenLogIn() {
        press(openLogin(), "注册账号");
        RegisterActivity register = next(RegisterActivity.class);
        fillIn(register);
        ((CheckBox) register.findViewById(R.id.cb_agreement)).setChecked(true);
        press(register, "注册");
        waitForToast("注册成功");
        // logIn checks that the new account can sign in with PASSWORD.
        logIn(NEW_PHONE);
    }

    /** Phone, send code (the countdown runs), code, password. */
    private static void fillIn(RegisterActivity screen) {
        type(screen, R.id.et_user_name, NEW_PHONE);
        TextView send = (TextView) viewWithText(screen, "获取验证码");
        assertTrue(send.performClick());
        // Waits until the button shows a count of seconds such as "60s" and no longer takes
        // clicks, before the code is read.
        waitFor("countdown", () -> send.getText().toString().matches("\\d+s") && !send.isClickable());
        // Read from the server, as the SMS would carry it.
        type(screen, R.id.et_code, server.smsCode(NEW_PHONE));
        type(screen, R.id.et_pass_word, PASSWORD);
    }

    /** Reset a forgotten password, then log in with the new one. */
    @Test
    public void resetForgottenPassword() {
        press(openLogin(), "忘记密码？");
        ForgetPasswordActivity forget = next(ForgetPasswordActivity.class);
        assertEquals("请输入手机号", ((TextView) forget.findViewById(R.id.et_user_name)).getHint().toString());
        assertEquals("请输入验证码", ((TextView) forget.findViewById(R.id.et_code)).getHint().toString());
        type(forget, R.id.et_user_name, PLAIN_PHONE);
        press(forget, "获取验证码");
        // Here the wait is on the server having issued a code, not on the button's countdown.
        waitFor("code", () -> server.smsCode(PLAIN_PHONE) != null);
        type(forget, R.id.et_code, server.smsCode(PLAIN_PHONE));
        type(forget, R.id.et_pass_word, "654321");
        // The confirmation differs in its last digit, so the reset must be refused first.
        type(forget, R.id.et_confirm_password, "654322");
        press(forget, "重置密码");
        waitForToast("两次密码输入不一致");
        type(forget, R.id.et_confirm_password, "654321");
        press(forget, "重置密码");
        waitForToast("找回密码成功");

        // A fresh login screen checks that the new password works.
        LoginActivity login = openLogin();
        type(login, R.id.et_user_name, PLAIN_PHONE);
        type(login, R.id.et_pass_word, "654321");
        tap(login, "登录");
        waitForToast("登录成功");
    }

    /** The agreement link on the register screen. */
    @Test
    public void readAgreement() {
        press(openLogin(), "注册账号");
        press(next(RegisterActivity.class), "《用户协议》");
        AgreementActivity agreement = next(AgreementActivity.class);
        viewWithText(agreement, "用户协议");
        WebView page = agreement.findViewById(R.id.web_view);
        // The URL the WebView loaded last must be the server's base URL plus the agreement path.
        assertEquals(server.baseUrl() + "agreement/user_agreement", shadowOf(page).getLastLoadedUrl());
    }

    /** Mine -> settings -> log out -> confirm. */
    @Test
    public void logOut() {
        logIn(VIP_PHONE);
        MainActivity main = waitForNext(MainActivity.class);
        // Switches to the mine tab through its bottom navigation item.
        main.findViewById(R.id.navigation_mine).performClick();
        press(main, "设置");
        SettingActivity settings = waitForNext(SettingActivity.class);
        press(settings, "退出登录");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("你确定要退出登录吗？", ((TextView) dialog.findViewById(R.id.tv_dialog_content)).getText().toString());
        // Confirming must end on the login screen, logged out, with settings finishing.
        dialog.findViewById(R.id.tv_dialog_confirm).performClick();
        waitForNext(LoginActivity.class);
        assertFalse(AppPrefs.isLoggedIn());
        assertTrue(settings.isFinishing());
    }

    /** The server no longer knows the token. */
    @Test
    public void expiredSessionOpensLogin() {
        logIn(VIP_PHONE);
        MainActivity main = waitForNext(MainActivity.class);
        // The mine tab's next request carries a token the server now rejects, which must drop the
        // session and open login.
        server.expireTokens();
        main.findViewById(R.id.navigation_mine).performClick();
        waitForNext(LoginActivity.class);
        assertFalse(AppPrefs.isLoggedIn());
    }

    private static LoginActivity openLogin() {
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /** Waits for a clickable view that reads (or is described by) the text or holds one, and clicks it. */
    private static void press(Activity activity, String text) {
        View[] target = new View[1];
        // waitFor retries for up to 20 s until a match appears.
        waitFor(text, () -> (target[0] = clickable(activity, text)) != null);
        target[0].performClick();
        // Runs only work already due; the clock does not move.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View clickable(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // findViewsWithText matches by case-insensitive containment, not whole text, and here also
        // by content description; the first match with a clickable view on its parent chain wins.
        activity.getWindow().getDecorView().findViewsWithText(found, text,
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        for (View view : found) {
            // Climbs from the match until the parent is no longer a View, that is, past the top of
            // the view tree.
            for (Object v = view; v instanceof View; v = ((View) v).getParent()) {
                if (((View) v).isClickable()) {
                    return (View) v;
                }
            }
        }
        return null;
    }
}
