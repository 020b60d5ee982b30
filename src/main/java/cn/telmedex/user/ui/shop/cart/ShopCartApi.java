/*
 * Declares the cart calls: list entries, delete products given a RequestCartBody, change a
 * product's number from a key-value map, and move items to the collection by id lists.
 */
package cn.telmedex.user.ui.shop.cart;

import cn.telmedex.user.ui.entity.shop.cart.RequestCartBody;
import cn.telmedex.user.ui.entity.shop.cart.ShopCartEntity;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

public interface ShopCartApi {

    Observable<List<ShopCartEntity>> getCartList();

    Observable<Object> deleteCartProduct(RequestCartBody requestCartBody);

    Observable<Object> changeCartProductNumber(Map<String, Object> params);

    Observable<Object> cartToCollection(Map<String, List<Long>> idMap);

}
