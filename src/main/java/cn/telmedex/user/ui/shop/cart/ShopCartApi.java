package cn.telmedex.user.ui.shop.cart;

import cn.telmedex.user.ui.entity.shop.cart.RequestCartBody;
import cn.telmedex.user.ui.entity.shop.cart.ShopCartEntity;

import io.reactivex.ab;

import java.util.List;
import java.util.Map;

/**
 * Cart calls; the mutating ones take a body object or map rather than single ids.
 */
public interface ShopCartApi {

    ab<List<ShopCartEntity>> getCartList();

    ab<Object> deleteCartProduct(RequestCartBody requestCartBody);

    ab<Object> changeCartProductNumber(Map<String, Object> params);

    ab<Object> cartToCollection(Map<String, List<Long>> idMap);

}
