/*
 * Implements the order-detail operations by fetching OrderService from the ApiByHttp singleton on
 * every call and composing each endpoint's Observable with a new WumTransformer. No state is held.
 */
package cn.telmedex.user.ui.mine.order.detail;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.OrderService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.mine.order.detail.OrderDetailEntity;

import io.reactivex.Observable;

/**
 * Order ids are int for closing but long for confirming receipt, so ids passed to closeOrder must
 * fit in an int.
 */
public class OrderDetailDataSourceImpl implements OrderDetailDataSource {
    @Override
    public Observable<OrderDetailEntity> getOrderDetail(String orderNo, int type) {
        // orderNo is a String while the other calls take numeric ids; it and type pass through
        // unchanged.
        return ApiByHttp.getInstance().initService(OrderService.class)
                .getOrderDetail(orderNo, type)
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<Object> closeOrder(int orderID, String closeReason) {
        return ApiByHttp.getInstance().initService(OrderService.class)
                .closeOrder(orderID,closeReason)
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<Object> confirmReceipt(long orderId) {
        // The parameter is named orderId here and orderID in the interface; Java binds by
        // position, so the value is the same.
        return ApiByHttp.getInstance().initService(OrderService.class)
                .confirmReceipt(orderId)
                .compose(new WumTransformer<>());
    }
}
