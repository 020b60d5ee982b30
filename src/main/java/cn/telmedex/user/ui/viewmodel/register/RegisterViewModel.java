/*
 * Drives phone registration and login. Each public method sends one request wrapped by
 * showRequestLoading. On success it publishes a fresh map holding one true flag, code or register,
 * and observers react by that key. Failures go only to ErrorHandler, and login also saves any
 * returned token before publishing.
 */
package cn.telmedex.user.ui.viewmodel.register;

import android.app.Application;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import cn.telmedex.user.ui.login2.LoginDataSource;
import cn.telmedex.user.ui.login2.LoginDataSourceImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.util.PreferenceUtils;
import cn.telmedex.user.util.AppPrefs;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class RegisterViewModel extends BaseViewModel<Map<String, Boolean>> {

    private LoginDataSource repository;

    public RegisterViewModel(@NonNull Application application) {
        super(application);
        this.repository = new LoginDataSourceImpl();
    }

    public void sendRegisterCode(String phone) {
        Disposable disposable = showRequestLoading(repository.sendCode(phone))
                .subscribe(o -> {
                    onCodeSent(o);
                }, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }

    /**
     * The response o is ignored, and only the fact that the code was sent is reported.
     */
    private void onCodeSent(Object o) throws Exception {
        Map<String, Boolean> map = new HashMap<>();
        map.put("code", true);

        setValue(map);
    }

    /**
     * map is passed unchanged to the repository's register call, and onRegistered discards the
     * response.
     */
    public void register(Map<String, String> map) {
        Disposable disposable = showRequestLoading(repository.register(map))
                .subscribe(o -> {
                    onRegistered(o);
                }, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }

    private void onRegistered(Object o) throws Exception {
        Map<String, Boolean> map = new HashMap<>();
        map.put("register", true);

        setValue(map);
    }

    public void login(Map<String, Object> map) {
        // Login goes through bindPhone and reports success under the same key as register.
        Disposable disposable = showRequestLoading(repository.bindPhone(map))
                .subscribe(map1 -> {
                    onLoggedIn(map1);
                }, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }

    /**
     * Stores the returned token, if any, before reporting success.
     */
    private void onLoggedIn(Map map) throws Exception {
        // A token value that is not a String makes this cast throw inside the subscriber. RxJava
        // routes that to ErrorHandler, so success is not published.
        String accessToken = (String) map.get("token");
        // With no token, for example a null from a missing key, nothing is written and
        // AppPrefs.refresh is not called, so any earlier saved token stays in place.
        if (!TextUtils.isEmpty(accessToken)) {
            PreferenceUtils.putString("accessToken", accessToken);
            AppPrefs.refresh();
        }

        Map<String, Boolean> map1 = new HashMap<>();
        map1.put("register", true);

        setValue(map1);
    }
}
