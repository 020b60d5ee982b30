/*
 * Extends IBaseModel typed on ShopEntity, so implementations must also provide cache load and save
 * for the shop page alongside these three network queries.
 */
package cn.telmedex.user.ui.shop.home;

import cn.telmedex.user.ui.base.IBaseModel;
import cn.telmedex.user.ui.entity.shop.ShopEntity;
import cn.telmedex.user.ui.entity.shop.ShopHomeClassifyEntity;
import cn.telmedex.user.ui.entity.shop.ShopSpecialEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ShopHomeModel extends IBaseModel<ShopEntity> {

    Observable<ShopEntity> getShopEntity();
    Observable<List<ShopSpecialEntity>> getShopSpecials(long classifyId);
    Observable<List<ShopHomeClassifyEntity>> getShopHomeClassifies();
}
