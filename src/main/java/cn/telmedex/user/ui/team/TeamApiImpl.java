/*
 * Implements TeamApi by calling getUserTeam on a TeamService obtained from
 * ApiByHttp.getInstance().initService and composing a new WumTransformer onto that Observable,
 * returning it unsubscribed.
 */
package cn.telmedex.user.ui.team;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.TeamService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.mine.team.TeamEntity;

import io.reactivex.Observable;

public class TeamApiImpl implements TeamApi {

    @Override
    public Observable<TeamEntity> getUserTeam() {
        return ApiByHttp.getInstance().initService(TeamService.class)
                .getUserTeam()
                .compose(new WumTransformer<TeamEntity>());
    }

}
