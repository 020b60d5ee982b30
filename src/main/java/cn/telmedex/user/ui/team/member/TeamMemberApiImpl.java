/*
 * Implements TeamMemberApi with three parallel methods that differ only in which TeamService
 * method they call. Each resolves TeamService through ApiByHttp.getInstance().initService, passes
 * fieldSize through unchanged and composes a new WumTransformer<MemberEntity>, so all three
 * streams share one element type and one handling path for callers.
 */
package cn.telmedex.user.ui.team.member;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.TeamService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.mine.order.refund.member.MemberEntity;

import io.reactivex.Observable;

public class TeamMemberApiImpl implements TeamMemberApi {

    @Override
    public Observable<MemberEntity> getTeamMember(int fieldSize) {
        return ApiByHttp.getInstance().initService(TeamService.class)
                .getTeamMember(fieldSize)
                .compose(new WumTransformer<MemberEntity>());
    }

    @Override
    public Observable<MemberEntity> getBuddiesMember(int fieldSize) {
        return ApiByHttp.getInstance().initService(TeamService.class)
                .getBuddiesMember(fieldSize)
                .compose(new WumTransformer<MemberEntity>());
    }

    @Override
    public Observable<MemberEntity> getFriendMember(int fieldSize) {
        return ApiByHttp.getInstance().initService(TeamService.class)
                .getFriendMember(fieldSize)
                .compose(new WumTransformer<MemberEntity>());
    }

}
