/*
 * Implements RepresentTaskApi: every method resolves a RepresentService through
 * ApiByHttp.getInstance().initService, calls the same-named service method with the id, and
 * composes a new WumTransformer typed to the declared result. No fields are kept, so each call is
 * independent, and the order of collect, cancel-collect and startTask is left to the caller.
 */
package cn.telmedex.user.ui.represent.task;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.RepresentService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity;

import io.reactivex.Observable;

import java.util.Map;

public class RepresentTaskApiImpl implements RepresentTaskApi {

    @Override
    public Observable<RepresentDetailEntity> getRepresentDetail(long id) {
        // This is the same request RepresentDetailApiImpl.getRepresentDetail makes; both go
        // through the identical service method and transformer type.
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .getRepresentDetail(id)
                .compose(new WumTransformer<RepresentDetailEntity>());
    }

    @Override
    public Observable<Object> collectRepresent(long id) {
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .collectRepresent(id)
                .compose(new WumTransformer<Object>());
    }

    @Override
    public Observable<Object> cancelCollectRepresent(long id) {
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .cancelCollectRepresent(id)
                .compose(new WumTransformer<Object>());
    }

    @Override
    public Observable<Object> startTask(long id) {
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .startTask(id)
                .compose(new WumTransformer<Object>());
    }

    @Override
    public Observable<Map<String, String>> getTaskShareUrl(long id) {
        // The transformer is typed Map<String, String>, so the share data reaches subscribers as
        // string keys and values without a dedicated entity class.
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .getTaskShareUrl(id)
                .compose(new WumTransformer<Map<String, String>>());
    }
}
