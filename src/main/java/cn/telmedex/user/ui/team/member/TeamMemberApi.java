/*
 * Declares three member list calls, team, buddies and friend, each taking an int fieldSize and
 * yielding a MemberEntity.
 */
package cn.telmedex.user.ui.team.member;

import cn.telmedex.user.ui.entity.mine.order.refund.member.MemberEntity;

import io.reactivex.Observable;

public interface TeamMemberApi {

    Observable<MemberEntity> getTeamMember(int fieldSize);

    Observable<MemberEntity> getBuddiesMember(int fieldSize);

    Observable<MemberEntity> getFriendMember(int fieldSize);

}
