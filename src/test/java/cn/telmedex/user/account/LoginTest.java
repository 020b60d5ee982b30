/*
 * Logs in with a known account and checks for both the main screen and the success toast, then
 * checks that an empty phone and a wrong password are each refused with their own toast and leave
 * no session.
 */
package cn.telmedex.user.account;

import static org.junit.Assert.assertFalse;

import cn.telmedex.user.AppTest;
import cn.telmedex.user.R;
import cn.telmedex.user.ui.MainActivity;
import cn.telmedex.user.ui.view.login.LoginActivity;
import cn.telmedex.user.util.AppPrefs;

import org.junit.Test;
import org.robolectric.Robolectric;

/** Log in with phone and password. */
public class LoginTest extends AppTest {

    @Test
    public void phoneAndPasswordLogIn() {
        logIn(VIP_PHONE);
        waitForNext(MainActivity.class);
        waitForToast("登录成功");
    }

    @Test
    public void emptyPhoneAndWrongPasswordAreRefused() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Nothing is typed yet, so the phone check must refuse the login.
        tap(login, "登录");
        waitForToast("请输入手机号");

        type(login, R.id.et_user_name, VIP_PHONE);
        type(login, R.id.et_pass_word, "wrong");
        tap(login, "登录");
        waitForToast("账号或密码错误");
        assertFalse(AppPrefs.isLoggedIn());
    }
}
