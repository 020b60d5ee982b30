/*
 * Fetches a task page from RepresentService through the ApiByHttp singleton and a new
 * WumTransformer; page and pageSize pass through unchanged, so the paging base is set by the
 * service.
 */
package cn.telmedex.user.ui.represent;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.RepresentService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.represent.RepresentEntity;

import io.reactivex.Observable;

public class RepresentDataSourceImpl implements RepresentDataSource {
    @Override
    public Observable<RepresentEntity> getMyTask(int page, int pageSize) {
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .getMyTask(page,pageSize)
                .compose(new WumTransformer<>());
    }
}
