/*
 * Declares keyword search over goods, returned one page at a time.
 */
package cn.telmedex.user.ui.shop.search;

import cn.telmedex.user.ui.entity.shop.classify.product.ClassifyProductEntity;

import io.reactivex.Observable;

public interface SearchModel {

    Observable<ClassifyProductEntity> searchGoods(String keyword, int curPage);
}
