/*
 * Sends a verification code and resets a forgotten password through a verify repository. Each
 * success publishes a one-entry map, "code" or "forget" mapped to true, so one observer can tell
 * the two results apart. Failures go to ErrorHandler and publish no map.
 */
package cn.telmedex.user.ui.viewmodel.forget;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.login.verify.VerifyRepository;
import cn.telmedex.user.ui.login.verify.VerifyRepositoryImpl;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ForgetPasswordViewModel extends BaseViewModel<Map<String, Boolean>> {

    private VerifyRepository api;

    public ForgetPasswordViewModel(@NonNull Application application) {
        super(application);
        api = new VerifyRepositoryImpl();
    }

    public void sendVerificationCode(String phone) {
        Disposable disposable = api.sendCode(phone)
                .subscribe(this::onCodeSent, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * The response body is ignored; only success matters.
     */
    private void onCodeSent(Object t) throws Exception {
        Map<String, Boolean> map = new HashMap<>();
        map.put("code", true);
        setValue(map);
    }

    /**
     * The map is passed to the repository as it is, so the caller sets its keys.
     */
    public void resetPassword(Map<String, String> map) {
        Disposable disposable = api.forgetPassword(map)
                .subscribe(this::onPasswordReset, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void onPasswordReset(Object t) throws Exception {
        Map<String, Boolean> map = new HashMap<>();
        map.put("forget", true);
        setValue(map);
    }
}
