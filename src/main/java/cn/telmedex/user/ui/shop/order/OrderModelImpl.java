/*
 * Serves the order screen from two service interfaces. Address and postage calls go through
 * AddressService, while order submission goes through OrderService. Every call is composed with a
 * new WumTransformer and returned without subscribing.
 */
package cn.telmedex.user.ui.shop.order;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.AddressService;
import cn.telmedex.user.http.api.OrderService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;
import cn.telmedex.user.ui.entity.shop.product.order.PayResultEntity;
import cn.telmedex.user.ui.entity.shop.product.order.PostageEntity;
import cn.telmedex.user.ui.entity.shop.product.order.RequestPayOrderEntity;
import cn.telmedex.user.ui.entity.shop.product.order.RequestPostageBody;

import io.reactivex.Observable;

import java.util.List;

public class OrderModelImpl implements OrderModel {

    @Override
    public Observable<AddressEntity> getDefaultAddress() {
        // Takes no arguments; which address counts as the default is decided outside this class.
        return ApiByHttp.getInstance()
                .initService(AddressService.class)
                .getDefaultAddress()
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<List<PostageEntity>> getPostage(RequestPostageBody params) {
        // The request body is forwarded untouched, so the caller must fill in whatever the postage
        // endpoint needs.
        return ApiByHttp.getInstance()
                .initService(AddressService.class)
                .getPostage(params)
                .compose(new WumTransformer<>());
    }

    /**
     * Uses the same body type and result type as getPostage but calls getZeroPostage on the
     * service. Choosing between the two is left to the caller.
     */
    @Override
    public Observable<List<PostageEntity>> getZeroPostage(RequestPostageBody params) {
        return ApiByHttp.getInstance()
                .initService(AddressService.class)
                .getZeroPostage(params)
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<PayResultEntity> submitOrder(RequestPayOrderEntity params) {
        // This is the only call in the class that goes through OrderService rather than
        // AddressService.
        return ApiByHttp.getInstance()
                .initService(OrderService.class)
                .submitOrder(params)
                .compose(new WumTransformer<>());
    }

}
