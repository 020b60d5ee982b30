/*
 * Fetches the evaluation list through ShopService and composes the result with a new
 * WumTransformer.
 */
package cn.telmedex.user.ui.shop.product.evaluate;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.ShopService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.shop.product.evaluate.EvaluateEntity;

import io.reactivex.Observable;

import java.util.Map;

public class EvaluateModelImpl implements EvaluateModel {
    @Override
    public Observable<EvaluateEntity> getEvaluateList(Map<String, Object> params) {
        // The map is handed over as is, so its keys and paging values must be set by the caller.
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getEvaluateList(params)
                .compose(new WumTransformer<>());
    }
}
