package cn.telmedex.user.ui.mine.order;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.OrderService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.mine.order.OrderEntity;

import io.reactivex.Observable;

/**
 * page and pageSize are forwarded as is, so paging base and limits follow OrderService.
 * closeOrder sends the same request as OrderDetailDataSourceImpl.closeOrder.
 */
public class OrderDataSourceImpl implements OrderDataSource {
    @Override
    public Observable<OrderEntity> getOrderData(int page, int pageSize) {
        return ApiByHttp.getInstance().initService(OrderService.class)
                .getOrderData(page,pageSize)
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<Object> closeOrder(int orderID, String closeReason) {
        return ApiByHttp.getInstance().initService(OrderService.class)
                .closeOrder(orderID,closeReason)
                .compose(new WumTransformer<>());
    }
}
