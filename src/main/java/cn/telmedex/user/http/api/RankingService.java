/*
 * Declares two parameterless GET calls, one for radar data and one for the ranking list, each
 * emitting an HttpResult when subscribed.
 */
package cn.telmedex.user.http.api;

import cn.telmedex.user.http.HttpResult;
import cn.telmedex.user.ui.entity.ranking.MyRankingEntity;
import cn.telmedex.user.ui.entity.ranking.detail.RadarEntity;

import io.reactivex.Observable;

import retrofit2.http.GET;

public interface RankingService {

    /**
     * 获取雷达数据
     * @return
     */
    @GET("api/radar")
    Observable<HttpResult<RadarEntity>> getRadarData();

    /**
     * 获取排行榜数据
     * @return
     */
    @GET("api/rankList")
    Observable<HttpResult<MyRankingEntity>> getMyRanking();

}
