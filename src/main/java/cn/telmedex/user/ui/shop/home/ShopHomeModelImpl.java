package cn.telmedex.user.ui.shop.home;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.ShopService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.shop.ShopEntity;
import cn.telmedex.user.ui.entity.shop.ShopHomeClassifyEntity;
import cn.telmedex.user.ui.entity.shop.ShopSpecialEntity;
import cn.telmedex.user.util.DataCache;

import io.reactivex.ab;

import java.util.List;

public class ShopHomeModelImpl implements ShopHomeModel {

    @Override
    public Object loadDataFormCache() {
        // Returns the ShopEntity from loadCachedShop as Object, to fit the IBaseModel signature.
        return loadCachedShop();
    }

    @Override
    public void updateDataToCache(Object data) {
        // The cast throws ClassCastException for anything but a ShopEntity, while null passes
        // through to saveShopToCache.
        saveShopToCache((ShopEntity) data);
    }

    @Override
    public ab<ShopEntity> getShopEntity2() {
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getShopEntity()
                .a(new WumTransformer<>());
    }

    @Override
    public ab<List<ShopHomeClassifyEntity>> getShopHomeClassifies() {
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getShopHomeClassify()
                .a(new WumTransformer<>());
    }

    @Override
    public ab<List<ShopSpecialEntity>> getShopSpecials(long classifyId) {
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getShopHomeProduct(classifyId)
                .a(new WumTransformer<>());
    }

    public ShopEntity loadCachedShop() {
        // Must use the same key as saveShopToCache, or saved data is never read back.
        return (ShopEntity) DataCache.getObject("shopEntity", ShopEntity.class);
    }

    public void saveShopToCache(ShopEntity shop) {
        DataCache.putObject("shopEntity", shop);
    }
}
