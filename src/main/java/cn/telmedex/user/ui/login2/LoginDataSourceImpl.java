/*
 * Implements the login calls by fetching LoginService from the ApiByHttp singleton on each call,
 * invoking the matching endpoint and composing its Observable with a new WumTransformer. No state
 * is kept, and nothing here subscribes, so the caller subscribes to each returned Observable and
 * handles its errors.
 */
package cn.telmedex.user.ui.login2;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.LoginService;
import cn.telmedex.user.http.transformer.WumTransformer;

import io.reactivex.Observable;

import java.util.Map;

public class LoginDataSourceImpl implements LoginDataSource {
    @Override
    public Observable<Object> sendCode(String phone) {
        return ApiByHttp.getInstance().initService(LoginService.class)
                .sendCode(phone)
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<Object> register(Map<String, String> params) {
        // The params map is forwarded as is; its keys and values are not checked here.
        return ApiByHttp.getInstance().initService(LoginService.class)
                .register(params)
                .compose(new WumTransformer<>());
    }

    /**
     * Unlike register's String-only map, bindPhone accepts Object values and returns a map.
     */
    @Override
    public Observable<Map<String, String>> bindPhone(Map<String, Object> params) {
        return ApiByHttp.getInstance().initService(LoginService.class)
                .bindPhone(params)
                .compose(new WumTransformer<>());
    }
}
