/*
 * Declares one call, getUserTeam, yielding the user's TeamEntity as an Observable.
 */
package cn.telmedex.user.ui.team;

import cn.telmedex.user.ui.entity.mine.team.TeamEntity;

import io.reactivex.Observable;

public interface TeamApi {

    Observable<TeamEntity> getUserTeam();

}
