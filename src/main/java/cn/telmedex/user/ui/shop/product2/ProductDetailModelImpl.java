/*
 * Implements the product detail data source. Every method gets a ShopService from the ApiByHttp
 * instance, makes one call and composes the result with a new WumTransformer. The three detail
 * queries differ only in their arguments: a long id, a String id, or a parameter map.
 */
package cn.telmedex.user.ui.shop.product2;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.ShopService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.shop.product.detail.ProductDetailEntity;

import io.reactivex.Observable;

import java.util.Map;

public class ProductDetailModelImpl implements ProductDetailModel {

    @Override
    public Observable<ProductDetailEntity> getProductDetail(long id) {
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getProductDetail(id)
                .compose(new WumTransformer<>());
    }

    /**
     * The seckill detail takes a caller-built map rather than an id, so its keys are set by the
     * caller.
     */
    @Override
    public Observable<ProductDetailEntity> getSeckillProductDetail(Map<String, Object> params) {
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getSeckillProductDetail(params)
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<Object> addToCart(Map<String, Object> params) {
        // Calls the service's addShoppingCart with the caller's map unchanged. The result is typed
        // as Object, so callers only act on success or error.
        return ApiByHttp.getInstance().initService(ShopService.class)
                .addShoppingCart(params)
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<Object> collectProduct(long id, int type) {
        // Forwards both the product id and the type value to productCollect without interpreting
        // type.
        return ApiByHttp.getInstance().initService(ShopService.class)
                .productCollect(id, type)
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<Map<String, String>> getGoodsShareUrl(long id) {
        // The result is a map of strings from the service, returned as is.
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getGoodsShareUrl(id)
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<ProductDetailEntity> getFreeProductDetail(String id) {
        // The free product detail is looked up by a String id, unlike getProductDetail, which
        // takes a long.
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getFreeProductDetail(id)
                .compose(new WumTransformer<>());
    }
}
