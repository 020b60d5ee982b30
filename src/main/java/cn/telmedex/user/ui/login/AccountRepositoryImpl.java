/*
 * Implements the account calls by asking the ApiByHttp singleton for a service interface on each
 * call. LoginService handles password and WeChat login, and UserService handles the profile. A new
 * WumTransformer is composed onto each returned Observable.
 */
package cn.telmedex.user.ui.login;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.LoginService;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;

import io.reactivex.Observable;

import java.util.Map;

public class AccountRepositoryImpl implements AccountRepository {
    @Override
    public Observable<Map<String, String>> login(Map<String, String> params) {
        // The params map is passed through untouched, so the caller supplies every field.
        return ApiByHttp.getInstance().initService(LoginService.class).login(params).compose(new WumTransformer<>());
    }

    @Override
    public Observable<Map<String, String>> weChatLogin(Map<String, Object> params) {
        // Same as login, but the map takes Object values for the WeChat fields.
        return ApiByHttp.getInstance().initService(LoginService.class).weChatLogin(params).compose(new WumTransformer<>());
    }

    @Override
    public Observable<UserEntity> getUserInfo() {
        return ApiByHttp.getInstance().initService(UserService.class).getUserInfo().compose(new WumTransformer<>());
    }
}
