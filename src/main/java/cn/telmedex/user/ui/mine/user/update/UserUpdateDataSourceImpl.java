package cn.telmedex.user.ui.mine.user.update;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;

import io.reactivex.ab;

/**
 * One UserService call per field, each sent separately; updating head and sex together takes two
 * requests, and one may succeed while the other fails.
 */
public class UserUpdateDataSourceImpl implements UserUpdateDataSource {
    @Override
    public ab<Object> updateUserHead2(String head) {
        return ApiByHttp.getInstance().initService(UserService.class)
                .updateUserHead(head)
                .a(new WumTransformer<>());
    }

    @Override
    public ab<Object> updateSite2(String site) {
        return ApiByHttp.getInstance().initService(UserService.class)
                .updateSite(site)
                .a(new WumTransformer<>());
    }

    @Override
    public ab<Object> updateUserSex2(int sex) {
        return ApiByHttp.getInstance().initService(UserService.class)
                .updateUserSex(sex)
                .a(new WumTransformer<>());
    }
}
