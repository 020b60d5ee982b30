/*
 * Sends each profile update to its own UserService endpoint, fetching the service from the
 * ApiByHttp singleton per call and composing with a new WumTransformer. Values are forwarded
 * unchanged, so sex codes and string formats are set by UserService.
 */
package cn.telmedex.user.ui.mine.user.update;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;

import io.reactivex.Observable;

public class UserUpdateDataSourceImpl implements UserUpdateDataSource {
    @Override
    public Observable<Object> updateUserHead(String head) {
        return ApiByHttp.getInstance().initService(UserService.class)
                .updateUserHead(head)
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<Object> updateSite(String site) {
        return ApiByHttp.getInstance().initService(UserService.class)
                .updateSite(site)
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<Object> updateUserSex(int sex) {
        // No range check is made on sex; any int reaches the endpoint.
        return ApiByHttp.getInstance().initService(UserService.class)
                .updateUserSex(sex)
                .compose(new WumTransformer<>());
    }
}
