package cn.telmedex.user.ui.team.member;

import cn.telmedex.user.ui.entity.mine.order.refund.member.MemberEntity;

import io.reactivex.ab;

/**
 * The three member lists share MemberEntity and the fieldSize argument.
 */
public interface TeamMemberApi {

    ab<MemberEntity> getTeamMember(int fieldSize);

    ab<MemberEntity> getBuddiesMember(int fieldSize);

    ab<MemberEntity> getFriendMember(int fieldSize);

}
