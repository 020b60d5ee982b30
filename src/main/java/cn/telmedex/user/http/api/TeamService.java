/*
 * Declares team and earnings endpoints, all GET requests whose Observables emit an HttpResult when
 * subscribed.
 */
package cn.telmedex.user.http.api;

import cn.telmedex.user.http.HttpResult;
import cn.telmedex.user.ui.entity.mine.order.refund.member.MemberEntity;
import cn.telmedex.user.ui.entity.mine.team.TeamEntity;
import cn.telmedex.user.ui.entity.mine.team.profit.ProfitEntity;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * getProfitTotal returns an untyped map. getProfitData sends page and month, and a null month is
 * left out of the query. getTeamMember, getBuddiesMember and getFriendMember share MemberEntity,
 * differ only by path, and each always sends page.
 */
public interface TeamService {

    /**
     * 获取收益共享和推广收益
     * @return
     */
    @GET("api/my/revenue")
    Observable<HttpResult<Map<String, Object>>> getProfitTotal();

    /**
     * 获取分享收益列表
     * @param page
     * @param month
     * @return
     */
    @GET("api/my/share")
    Observable<HttpResult<ProfitEntity>> getProfitData(@Query("page") int page, @Query("month") String month);

    /**
     * 获取我的团队
     * @return
     */
    @GET("api/my/userTeam")
    Observable<HttpResult<TeamEntity>> getUserTeam();

    /**
     * 获取我的团队成员
     * @return
     */
    @GET("api/my/teamInfo")
    Observable<HttpResult<MemberEntity>> getTeamMember(@Query("page") int page);

    /**
     * 获取我的伙伴成员
     * @return
     */
    @GET("api/my/buddiesInfo")
    Observable<HttpResult<MemberEntity>> getBuddiesMember(@Query("page") int page);

    /**
     * 获取我的朋友成员
     * @return
     */
    @GET("api/my/friendInfo")
    Observable<HttpResult<MemberEntity>> getFriendMember(@Query("page") int page);

}
