package cn.telmedex.user.ui.team;

import cn.telmedex.user.ui.entity.mine.team.TeamEntity;

import io.reactivex.ab;

/**
 * A single team lookup that takes no parameters.
 */
public interface TeamApi {

    ab<TeamEntity> getUserTeam();

}
