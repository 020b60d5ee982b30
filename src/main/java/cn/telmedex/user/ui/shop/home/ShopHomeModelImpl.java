/*
 * Backs the shop home page from two sources. The three Observable methods fetch the shop entity,
 * the home categories and a category's special products through ShopService, each composed with a
 * new WumTransformer. The IBaseModel cache methods store and restore one ShopEntity in DataCache.
 */
package cn.telmedex.user.ui.shop.home;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.ShopService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.shop.ShopEntity;
import cn.telmedex.user.ui.entity.shop.ShopHomeClassifyEntity;
import cn.telmedex.user.ui.entity.shop.ShopSpecialEntity;
import cn.telmedex.user.util.DataCache;

import io.reactivex.Observable;

import java.util.List;

public class ShopHomeModelImpl implements ShopHomeModel {

    /**
     * Delegates to loadCachedShop, so the cache read has one implementation.
     */
    @Override
    public ShopEntity loadDataFormCache() {
        return loadCachedShop();
    }

    @Override
    public void updateDataToCache(ShopEntity data) {
        // Delegates to saveShopToCache, which writes under the same key that loadCachedShop reads.
        saveShopToCache(data);
    }

    @Override
    public Observable<ShopEntity> getShopEntity() {
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getShopEntity()
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<List<ShopHomeClassifyEntity>> getShopHomeClassifies() {
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getShopHomeClassify()
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<List<ShopSpecialEntity>> getShopSpecials(long classifyId) {
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getShopHomeProduct(classifyId)
                .compose(new WumTransformer<>());
    }

    /**
     * Reads the ShopEntity stored under the "shopEntity" key and casts the result. The key must
     * stay identical to the one in saveShopToCache, or reads will not find what was saved.
     */
    public ShopEntity loadCachedShop() {
        return (ShopEntity) DataCache.getObject("shopEntity", ShopEntity.class);
    }

    /**
     * Overwrites whatever was stored under "shopEntity" with the given shop.
     */
    public void saveShopToCache(ShopEntity shop) {
        DataCache.putObject("shopEntity", shop);
    }
}
