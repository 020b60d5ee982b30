package cn.telmedex.user.ui.mine.order.detail;

import cn.telmedex.user.ui.entity.mine.order.detail.OrderDetailEntity;

import io.reactivex.ab;

/**
 * Detail is fetched by order number string; close takes int, receipt confirmation long ids.
 */
public interface OrderDetailDataSource {
    ab<OrderDetailEntity> getOrderDetail2(String orderNo, int type);

    ab<Object> closeOrder2(int orderID, String closeReason);

    ab<Object> confirmReceipt2(long orderID);
}
