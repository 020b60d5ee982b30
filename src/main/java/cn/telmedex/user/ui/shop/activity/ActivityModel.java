package cn.telmedex.user.ui.shop.activity;

import cn.telmedex.user.ui.entity.shop.classify.ShopClassifyEntity;
import cn.telmedex.user.ui.entity.shop.simple.ShopSimpleProductEntity;

import io.reactivex.ab;

import java.util.List;

public interface ActivityModel {

    ab<List<ShopClassifyEntity>> getActivityClassifies();
    /**
     * Returns one page of an activity's products, narrowed by classify id.
     */
    ab<ShopSimpleProductEntity> getActivityContent2(long activityId, long classifyId, int curPage);
}
