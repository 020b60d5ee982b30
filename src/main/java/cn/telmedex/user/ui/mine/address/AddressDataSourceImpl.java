/*
 * Implements the address operations against AddressService, taken from the ApiByHttp singleton on
 * every call, with each endpoint's Observable composed through a new WumTransformer. No state is
 * kept between calls.
 */
package cn.telmedex.user.ui.mine.address;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.AddressService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;

import io.reactivex.Observable;

import java.util.List;

public class AddressDataSourceImpl implements AddressDataSource {
    @Override
    public Observable<List<AddressEntity>> getAddressList() {
        // The diamond gives WumTransformer its output type, List<AddressEntity>, from this
        // method's return type.
        return ApiByHttp.getInstance().initService(AddressService.class)
                .getAddressList()
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<Object> setDefaultAddress(long addressId) {
        // The id reaches the endpoint as is; no range or existence check happens here.
        return ApiByHttp.getInstance().initService(AddressService.class)
                .setDefaultAddress(addressId)
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<Object> deleteAddress(long addressId) {
        return ApiByHttp.getInstance().initService(AddressService.class)
                .deleteAddress(addressId)
                .compose(new WumTransformer<>());
    }
}
