/*
 * Runs the shopping-cart screen's requests: loading the cart list, deleting items, changing a
 * quantity and moving items to the collection. Each result goes out through setValue as a new map
 * holding a single key, so an observer must check which key is present to know which request
 * finished. Every subscription is added to compositeDisposable, and every failure goes to
 * ErrorHandler.handleError instead of a result map.
 */
package cn.telmedex.user.ui.viewmodel.shop.cart;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.shop.cart.ShopCartApi;
import cn.telmedex.user.ui.shop.cart.ShopCartApiImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.shop.cart.RequestCartBody;
import cn.telmedex.user.ui.entity.shop.cart.ShopCartEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopCartViewModel extends BaseViewModel<Map<String, Object>> {

    // Model对象
    private ShopCartApi shopCartApi = new ShopCartApiImpl();

    public ShopCartViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载购物车
     */
    public void loadCart() {
        // Only the cart load is not wrapped in showRequestLoading; the three change requests below
        // are.
        Disposable disposable = shopCartApi.getCartList()
                .subscribe(this::publishCart,
                        ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * The list is stored under "shopCartEntities" without a null or size check, so an empty cart
     * still publishes a map.
     */
    private void publishCart(List<ShopCartEntity> shopCartEntities) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("shopCartEntities", shopCartEntities);
        setValue(data);
    }

    /**
     * 删除选中的商品
     *
     * @param cartIds 选中的商品
     */
    public void deleteCartItems(List<Long> cartIds) {
        // The ids go to the server inside a RequestCartBody as its cart_id field rather than as a
        // plain map.
        RequestCartBody requestCartBody = new RequestCartBody();
        requestCartBody.setCart_id(cartIds);

        Disposable disposable = showRequestLoading(shopCartApi.deleteCartProduct(requestCartBody))
                .subscribe(this::onDeleteItemsSuccess,
                        ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * The server's reply is ignored; observers only get the flag "deleteItemsSuccess" set to true
     * and must reload the cart themselves to see the change.
     */
    private void onDeleteItemsSuccess(Object o) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("deleteItemsSuccess", true);
        setValue(data);
    }

    /**
     * 改变购物车中商品的数量
     *
     * @param params 请求参数
     */
    public void changeCartNum(Map<String, Object> params) {
        Disposable disposable = showRequestLoading(shopCartApi.changeCartProductNumber(params))
                .subscribe(this::onChangeNumSuccess,
                        ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * Publishes only "changeNum" set to true; the response body is dropped.
     */
    private void onChangeNumSuccess(Object response) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("changeNum", true);
        setValue(data);
    }

    /**
     * 将选中的商品放入收藏夹中
     *
     * @param params 请求参数
     */
    public void moveCartToCollection(Map<String, List<Long>> params) {
        Disposable disposable = showRequestLoading(shopCartApi.cartToCollection(params))
                .subscribe(this::onCartToCollectionSuccess,
                        ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * Publishes only "cartToCollection" set to true; the response body is dropped.
     */
    private void onCartToCollectionSuccess(Object o) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("cartToCollection", true);
        setValue(data);
    }

}
