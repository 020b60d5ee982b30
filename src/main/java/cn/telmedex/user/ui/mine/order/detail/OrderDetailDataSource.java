/*
 * Single-order operations: load details by order number and int type, close an order with a
 * reason, and confirm receipt.
 */
package cn.telmedex.user.ui.mine.order.detail;

import cn.telmedex.user.ui.entity.mine.order.detail.OrderDetailEntity;

import io.reactivex.Observable;

public interface OrderDetailDataSource {
    Observable<OrderDetailEntity> getOrderDetail(String orderNo, int type);

    Observable<Object> closeOrder(int orderID, String closeReason);

    Observable<Object> confirmReceipt(long orderID);
}
