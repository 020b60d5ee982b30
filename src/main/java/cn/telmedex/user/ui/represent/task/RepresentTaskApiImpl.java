package cn.telmedex.user.ui.represent.task;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.RepresentService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.represent.detail.RepresentDetailEntity;

import io.reactivex.ab;

import java.util.Map;

/**
 * Every call goes through RepresentService with the id passed unchanged. getRepresentDetail calls
 * the same service method as RepresentDetailApiImpl.
 */
public class RepresentTaskApiImpl implements RepresentTaskApi {

    @Override
    public ab<RepresentDetailEntity> getRepresentDetail(long id) {
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .getRepresentDetail(id)
                .a(new WumTransformer<RepresentDetailEntity>());
    }

    @Override
    public ab<Object> collectRepresent(long id) {
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .collectRepresent(id)
                .a(new WumTransformer<Object>());
    }

    /**
     * collectRepresent and cancelCollectRepresent are separate requests. Nothing here tracks which
     * state the entry is in, so the caller decides which one to send.
     */
    @Override
    public ab<Object> cancelCollectRepresent(long id) {
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .cancelCollectRepresent(id)
                .a(new WumTransformer<Object>());
    }

    @Override
    public ab<Object> startTask(long id) {
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .startTask(id)
                .a(new WumTransformer<Object>());
    }

    @Override
    public ab<Map<String, String>> getTaskShareUrl(long id) {
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .getTaskShareUrl(id)
                .a(new WumTransformer<Map<String, String>>());
    }
}
