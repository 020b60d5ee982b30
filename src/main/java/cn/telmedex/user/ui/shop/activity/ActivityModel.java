/*
 * Declares the shop activity data source: the activity's category list, and one page of products
 * filtered by activity and category.
 */
package cn.telmedex.user.ui.shop.activity;

import cn.telmedex.user.ui.entity.shop.classify.ShopClassifyEntity;
import cn.telmedex.user.ui.entity.shop.simple.ShopSimpleProductEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ActivityModel {

    Observable<List<ShopClassifyEntity>> getActivityClassifies();
    Observable<ShopSimpleProductEntity> getActivityContent(long activityId, long classifyId, int curPage);
}
