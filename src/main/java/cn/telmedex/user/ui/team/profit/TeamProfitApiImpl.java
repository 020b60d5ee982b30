/*
 * Implements TeamProfitApi over TeamService, resolved through ApiByHttp.getInstance().initService
 * on each call, and composes a new WumTransformer onto each result. getProfitData forwards
 * pageSize and searchValue in that order. getProfitTotal returns a Map<String, Object>, so callers
 * read totals by key and cast the values themselves.
 */
package cn.telmedex.user.ui.team.profit;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.TeamService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.mine.team.profit.ProfitEntity;

import io.reactivex.Observable;

import java.util.Map;

public class TeamProfitApiImpl implements TeamProfitApi {

    @Override
    public Observable<ProfitEntity> getProfitData(int pageSize, String searchValue) {
        return ApiByHttp.getInstance().initService(TeamService.class)
                .getProfitData(pageSize, searchValue)
                .compose(new WumTransformer<ProfitEntity>());
    }

    @Override
    public Observable<Map<String, Object>> getProfitTotal() {
        return ApiByHttp.getInstance().initService(TeamService.class)
                .getProfitTotal()
                .compose(new WumTransformer<Map<String, Object>>());
    }

}
