/*
 * Implements RepresentDetailApi by handing each call to the same-named RepresentService method,
 * obtained through ApiByHttp.getInstance().initService, then composing the result with a new
 * WumTransformer of the same element type. The class keeps no state, so the calls may be made in
 * any order. cancelTask and performTask yield Object streams, so callers get no typed payload from
 * them.
 */
package cn.telmedex.user.ui.represent.detail;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.RepresentService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity;

import io.reactivex.Observable;

import java.util.Map;

public class RepresentDetailApiImpl implements RepresentDetailApi {

    @Override
    public Observable<RepresentDetailEntity> getRepresentDetail(long id) {
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .getRepresentDetail(id)
                .compose(new WumTransformer<RepresentDetailEntity>());
    }

    @Override
    public Observable<Object> cancelTask(long id) {
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .cancelTask(id)
                .compose(new WumTransformer<Object>());
    }

    @Override
    public Observable<Object> performTask(Map<String, Object> performTaskBody) {
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .performTask(performTaskBody)
                .compose(new WumTransformer<Object>());
    }
}
