/*
 * Sends verification codes and forgot-password requests through LoginService, built from the
 * ApiByHttp singleton on each call. A fresh WumTransformer is composed onto each returned
 * Observable.
 */
package cn.telmedex.user.ui.login.verify;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.LoginService;
import cn.telmedex.user.http.transformer.WumTransformer;

import io.reactivex.Observable;

import java.util.Map;

public class VerifyRepositoryImpl implements VerifyRepository {
    @Override
    public Observable<Object> sendCode(String phone) {
        // phone is forwarded as given, with no format check here.
        return ApiByHttp.getInstance().initService(LoginService.class).sendCode(phone).compose(new WumTransformer<>());
    }

    @Override
    public Observable<Object> forgetPassword(Map<String, String> params) {
        return ApiByHttp.getInstance().initService(LoginService.class).forgetPassword(params).compose(new WumTransformer<>());
    }
}
