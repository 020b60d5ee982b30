/*
 * Runs login through an account repository and publishes each outcome as a one-key map to
 * setValue. Password login and WeChat code login both store an access token and publish "login"
 * true, except that a code login with a nonzero flag publishes the user id under "wxLogin"
 * instead. User info arrives under "userInfo". Every subscription is added to the inherited
 * compositeDisposable.
 */
package cn.telmedex.user.ui.viewmodel;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;
import cn.telmedex.user.ui.login.AccountRepository;
import cn.telmedex.user.ui.login.AccountRepositoryImpl;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.util.ErrorHandler;
import cn.telmedex.user.util.NumberUtils;
import cn.telmedex.user.util.PreferenceUtils;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class LoginViewModel extends BaseViewModel<Map<String, Object>> {

    private AccountRepository api;

    public LoginViewModel(@NonNull Application application) {
        super(application);
        api = new AccountRepositoryImpl();
    }

    public void login(Map<String, String> map) {
        Disposable disposable = showRequestLoading(api.login(map))
                .subscribe(this::onLoginSuccess, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void onLoginSuccess(Map t) throws Exception {
        // The token is stored and AppPrefs refreshed before setValue, so observers reacting to
        // "login" run after both.
        PreferenceUtils.putString("accessToken", (String) t.get("token"));
        AppPrefs.refresh();
        Map<String, Object> map = new HashMap<>();
        map.put("login", true);
        setValue(map);
    }

    public void loginWithCode(Map<String, Object> map) {
        // Unlike login, this path ends with setOnTerminate instead of the showRequestLoading
        // wrapper.
        Disposable disposable = api.weChatLogin(map)
                .doOnTerminate(this::setOnTerminate)
                .subscribe(this::onLoginResult, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void onLoginResult(Map t) throws Exception {
        // The flag arrives as a string: for example "0" takes the login branch, while "1"
        // publishes the user id under "wxLogin".
        int flag = NumberUtils.toInt((String) t.get("flag"));
        if (flag == 0) {
            String token = (String) t.get("token");
            // An empty or missing token still reports login true but leaves the stored token
            // unchanged.
            if (!TextUtils.isEmpty(token)) {
                PreferenceUtils.putString("accessToken", token);
                AppPrefs.refresh();
            }
            Map<String, Object> map = new HashMap<>();
            map.put("login", true);
            setValue(map);
        } else {
            Map<String, Object> map = new HashMap<>();
            map.put("wxLogin", t.get("user_id"));
            setValue(map);
        }
    }

    public void loadUserInfo() {
        Disposable disposable = showRequestLoading(api.getUserInfo())
                .subscribe(this::onUserInfoLoaded, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void onUserInfoLoaded(UserEntity t) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("userInfo", t);
        setValue(map);
    }
}
