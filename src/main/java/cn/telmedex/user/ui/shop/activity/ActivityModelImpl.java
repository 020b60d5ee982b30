/*
 * Implements the activity data source. Each method gets a ShopService from the shared ApiByHttp
 * instance, composes the request's Observable with a new WumTransformer and returns it. Nothing
 * here subscribes; the caller subscribes and handles the results.
 */
package cn.telmedex.user.ui.shop.activity;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.ShopService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.shop.classify.ShopClassifyEntity;
import cn.telmedex.user.ui.entity.shop.simple.ShopSimpleProductEntity;

import io.reactivex.Observable;

import java.util.List;

public class ActivityModelImpl implements ActivityModel {

    @Override
    public Observable<List<ShopClassifyEntity>> getActivityClassifies() {
        return ApiByHttp.getInstance()
                .initService(ShopService.class)
                .getActivityClassify()
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<ShopSimpleProductEntity> getActivityContent(long activityId, long classifyId, int curPage) {
        // The three arguments go to the service unchanged, so which page comes back depends
        // entirely on the curPage value the caller passes.
        return ApiByHttp.getInstance()
                .initService(ShopService.class)
                .getActivityContent(activityId, classifyId, curPage)
                .compose(new WumTransformer<>());
    }
}
