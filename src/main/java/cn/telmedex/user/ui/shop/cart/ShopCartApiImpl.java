/*
 * Implements ShopCartApi by passing each argument unchanged to the same-named ShopService method,
 * fetched through ApiByHttp.getInstance().initService on every call, and composing a new
 * WumTransformer typed to the result. The class holds no state. The three changing calls return
 * Object streams, so they give no updated cart; getCartList is the only call here that yields
 * ShopCartEntity items.
 */
package cn.telmedex.user.ui.shop.cart;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.ShopService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.shop.cart.RequestCartBody;
import cn.telmedex.user.ui.entity.shop.cart.ShopCartEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public class ShopCartApiImpl implements ShopCartApi {

    @Override
    public Observable<List<ShopCartEntity>> getCartList() {
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getCartList()
                .compose(new WumTransformer<List<ShopCartEntity>>());
    }

    @Override
    public Observable<Object> deleteCartProduct(RequestCartBody requestCartBody) {
        return ApiByHttp.getInstance().initService(ShopService.class)
                .deleteCartProduct(requestCartBody)
                .compose(new WumTransformer<Object>());
    }

    @Override
    public Observable<Object> changeCartProductNumber(Map<String, Object> params) {
        // The params map is not checked here; its keys and values go to
        // ShopService.changeCartProductNumber as given.
        return ApiByHttp.getInstance().initService(ShopService.class)
                .changeCartProductNumber(params)
                .compose(new WumTransformer<Object>());
    }

    @Override
    public Observable<Object> cartToCollection(Map<String, List<Long>> idMap) {
        // Each key of idMap carries a list of Long ids, so several cart items can be moved in one
        // request.
        return ApiByHttp.getInstance().initService(ShopService.class)
                .cartToCollection(idMap)
                .compose(new WumTransformer<Object>());
    }
}
