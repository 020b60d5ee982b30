/*
 * Sends address edits to AddressService, taken from the ApiByHttp singleton on each call, and
 * composes the result with a new WumTransformer. Both methods forward the params map unchanged, so
 * the caller sets the required keys.
 */
package cn.telmedex.user.ui.mine.address.edit;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.AddressService;
import cn.telmedex.user.http.transformer.WumTransformer;

import io.reactivex.Observable;

import java.util.Map;

public class AddressEditDataSourceImpl implements AddressEditDataSource {
    @Override
    public Observable<Object> updateAddress(Map<String, Object> params) {
        return ApiByHttp.getInstance().initService(AddressService.class)
                .updateAddress(params)
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<Object> addAddress(Map<String, Object> params) {
        return ApiByHttp.getInstance().initService(AddressService.class)
                .addAddress(params)
                .compose(new WumTransformer<>());
    }
}
