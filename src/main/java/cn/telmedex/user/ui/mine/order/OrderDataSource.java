/*
 * Order-list paging and order closing, with the order id as an int and a reason string.
 */
package cn.telmedex.user.ui.mine.order;

import cn.telmedex.user.ui.entity.mine.order.OrderEntity;

import io.reactivex.Observable;

public interface OrderDataSource {
    Observable<OrderEntity> getOrderData(int page, int pageSize);

    Observable<Object> closeOrder(int orderID, String closeReason);
}
