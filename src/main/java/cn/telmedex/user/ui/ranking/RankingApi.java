/*
 * Declares one call, getMyRanking, which yields a MyRankingEntity as an RxJava Observable.
 */
package cn.telmedex.user.ui.ranking;

import cn.telmedex.user.ui.entity.ranking.MyRankingEntity;

import io.reactivex.Observable;

public interface RankingApi {

    Observable<MyRankingEntity> getMyRanking();

}
