/*
 * Fulfils RankingApi by obtaining a RankingService from ApiByHttp.getInstance().initService,
 * calling getMyRanking on it and passing that stream through a new WumTransformer before returning
 * it.
 */
package cn.telmedex.user.ui.ranking;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.RankingService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.ranking.MyRankingEntity;

import io.reactivex.Observable;

public class RankingApiImpl implements RankingApi {

    @Override
    public Observable<MyRankingEntity> getMyRanking() {
        // No field holds the service, so initService runs on every call; nothing here subscribes,
        // and subscribing is left to the caller.
        return ApiByHttp.getInstance().initService(RankingService.class)
                .getMyRanking()
                .compose(new WumTransformer<MyRankingEntity>());
    }

}
