/*
 * Runs a goods search through ShopService and composes the Observable with a new WumTransformer.
 */
package cn.telmedex.user.ui.shop.search;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.ShopService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.shop.classify.product.ClassifyProductEntity;

import io.reactivex.Observable;

public class SearchModelImpl implements SearchModel {
    @Override
    public Observable<ClassifyProductEntity> searchGoods(String keyword, int curPage) {
        // The keyword and curPage are forwarded unchanged, so trimming the keyword and advancing
        // curPage are up to the caller.
        return ApiByHttp.getInstance().initService(ShopService.class)
                .searchGoods(keyword, curPage)
                .compose(new WumTransformer<>());
    }
}
