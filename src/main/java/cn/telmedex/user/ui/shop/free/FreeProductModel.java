/*
 * Declares paged loading of free products, selected by curPage.
 */
package cn.telmedex.user.ui.shop.free;

import cn.telmedex.user.ui.entity.shop.free.FreeProductEntity;

import io.reactivex.Observable;

public interface FreeProductModel {

    Observable<FreeProductEntity> getFreeProducts(int curPage);
}
