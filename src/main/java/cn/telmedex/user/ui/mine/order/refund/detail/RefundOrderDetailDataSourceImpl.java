/*
 * Fetches refund order details from OrderService, obtained from the ApiByHttp singleton on each
 * call, and composes the Observable with a new WumTransformer; orderNo and type pass through
 * unchanged.
 */
package cn.telmedex.user.ui.mine.order.refund.detail;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.OrderService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.mine.order.refund.detail.RefundOrderDetailEntity;

import io.reactivex.Observable;

public class RefundOrderDetailDataSourceImpl implements RefundOrderDetailDataSource {
    @Override
    public Observable<RefundOrderDetailEntity> getRefundOrderDetail(String orderNo, int type) {
        return ApiByHttp.getInstance().initService(OrderService.class)
                .getRefundOrderDetail(orderNo, type)
                .compose(new WumTransformer<>());
    }
}
