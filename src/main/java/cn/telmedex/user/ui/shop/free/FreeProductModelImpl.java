/*
 * Loads one page of free products through ShopService and returns the Observable after composing
 * it with a new WumTransformer.
 */
package cn.telmedex.user.ui.shop.free;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.ShopService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.shop.free.FreeProductEntity;

import io.reactivex.Observable;

public class FreeProductModelImpl implements FreeProductModel {
    @Override
    public Observable<FreeProductEntity> getFreeProducts(int curPage) {
        // curPage is passed through as given, so the caller owns paging.
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getFreeProduct(curPage)
                .compose(new WumTransformer<>());
    }
}
