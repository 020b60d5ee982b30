/*
 * Declares the product detail operations: the regular, free and seckill detail queries,
 * favouriting, the share URL and adding to the cart.
 */
package cn.telmedex.user.ui.shop.product2;

import cn.telmedex.user.ui.entity.shop.product.detail.ProductDetailEntity;

import io.reactivex.Observable;

import java.util.Map;

public interface ProductDetailModel {

    Observable<ProductDetailEntity> getProductDetail(long id);
    Observable<Object> collectProduct(long id, int type);
    Observable<ProductDetailEntity> getFreeProductDetail(String id);
    Observable<ProductDetailEntity> getSeckillProductDetail(Map<String,Object> params);
    Observable<Map<String, String>> getGoodsShareUrl(long id);
    Observable<Object> addToCart(Map<String,Object> params);
}
