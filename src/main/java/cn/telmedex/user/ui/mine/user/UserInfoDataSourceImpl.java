/*
 * Gets user info from UserService, looked up through the ApiByHttp singleton on each call, and
 * composes the Observable with a new WumTransformer; no result is cached.
 */
package cn.telmedex.user.ui.mine.user;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.mine.user.UserEntity;

import io.reactivex.Observable;

public class UserInfoDataSourceImpl implements UserInfoDataSource {
    @Override
    public Observable<UserEntity> getUserInfo() {
        return ApiByHttp.getInstance().initService(UserService.class)
                .getUserInfo()
                .compose(new WumTransformer<>());
    }
}
