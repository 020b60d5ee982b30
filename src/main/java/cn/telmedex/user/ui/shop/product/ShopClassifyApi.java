/*
 * Declares shop catalogue calls: the list of classify entries, and a page of simple products for
 * one shop id and classify id.
 */
package cn.telmedex.user.ui.shop.product;

import cn.telmedex.user.ui.entity.shop.classify.ShopClassifyEntity;
import cn.telmedex.user.ui.entity.shop.simple.ShopSimpleProductEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ShopClassifyApi {

    Observable<List<ShopClassifyEntity>> getClassifyList();

    Observable<ShopSimpleProductEntity> getSimpleProduct(long shopId, long classifyId, int page);

}
