/*
 * Implements ShopClassifyApi, whose two methods cover the classify list and product listing by
 * shop id, classify id and page; the class holds no fields and shares no state.
 */
package cn.telmedex.user.ui.shop.product;

import cn.telmedex.user.ui.entity.shop.classify.ShopClassifyEntity;
import cn.telmedex.user.ui.entity.shop.simple.ShopSimpleProductEntity;

import io.reactivex.Observable;

import java.util.List;

public class ShopClassifyApiImpl implements ShopClassifyApi {

    @Override
    public Observable<List<ShopClassifyEntity>> getClassifyList() {
        return null;
    }

    @Override
    public Observable<ShopSimpleProductEntity> getSimpleProduct(long shopId, long classifyId, int page) {
        return null;
    }
}
