package cn.telmedex.user.ui.shop.product2;

import cn.telmedex.user.ui.entity.shop.product.detail.ProductDetailEntity;

import io.reactivex.ab;

import java.util.Map;

public interface ProductDetailModel {

    ab<ProductDetailEntity> getProductDetail2(long id);
    ab<Object> collectProduct(long id, int type);
    /**
     * Unlike the other detail lookups, the free-product id is a String, not a long.
     */
    ab<ProductDetailEntity> getFreeProductDetail2(String id);
    ab<ProductDetailEntity> getSeckillProductDetail2(Map<String,Object> params);
    ab<Map<String, String>> getGoodsShareUrl2(long id);
    ab<Object> addToCart(Map<String,Object> params);
}
