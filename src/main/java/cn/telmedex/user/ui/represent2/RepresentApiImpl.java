/*
 * Implements RepresentApi by forwarding fieldSize unchanged to RepresentService.getRepresent or
 * getExperience, reached through ApiByHttp.getInstance().initService, and composing a new
 * WumTransformer onto the result. Both calls share the RepresentEntity result type, so one
 * consumer can handle either stream.
 */
package cn.telmedex.user.ui.represent2;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.RepresentService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.represent.RepresentEntity;

import io.reactivex.Observable;

public class RepresentApiImpl implements RepresentApi {

    @Override
    public Observable<RepresentEntity> getRepresent(int fieldSize) {
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .getRepresent(fieldSize)
                .compose(new WumTransformer<RepresentEntity>());
    }

    @Override
    public Observable<RepresentEntity> getExperience(int fieldSize) {
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .getExperience(fieldSize)
                .compose(new WumTransformer<RepresentEntity>());
    }

}
