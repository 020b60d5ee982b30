/*
 * Implements the category data source by getting a ShopService from the ApiByHttp instance and
 * composing each call's Observable with a new WumTransformer. The menu call takes no arguments.
 */
package cn.telmedex.user.ui.shop.classify;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.ShopService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.shop.classify.content.ClassifyContentEntity;
import cn.telmedex.user.ui.entity.shop.classify.menu.ClassifyMenuEntity;

import io.reactivex.Observable;

import java.util.List;

public class ClassifyModelImpl implements ClassifyModel {

    @Override
    public Observable<List<ClassifyMenuEntity>> getClassifyMenus() {
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getShopClassify()
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<List<ClassifyContentEntity>> getClassifyContents(long classifyId) {
        // The classifyId passed in is forwarded to getShopContent unchanged, with no check on its
        // value.
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getShopContent(classifyId)
                .compose(new WumTransformer<>());
    }
}
