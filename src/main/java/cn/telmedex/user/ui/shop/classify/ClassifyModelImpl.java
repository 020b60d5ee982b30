package cn.telmedex.user.ui.shop.classify;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.ShopService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.shop.classify.content.ClassifyContentEntity;
import cn.telmedex.user.ui.entity.shop.classify.menu.ClassifyMenuEntity;

import io.reactivex.ab;

import java.util.List;

/**
 * Holds no fields. Every call goes through ApiByHttp.getInstance().initService, so instances can
 * be created per use.
 */
public class ClassifyModelImpl implements ClassifyModel {

    @Override
    public ab<List<ClassifyMenuEntity>> getClassifyMenus() {
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getShopClassify()
                .a(new WumTransformer<>());
    }

    @Override
    public ab<List<ClassifyContentEntity>> getClassifyContents(long classifyId) {
        // classifyId is passed to getShopContent unchanged, with no range check here.
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getShopContent(classifyId)
                .a(new WumTransformer<>());
    }
}
