/*
 * Loads the details of a refund order by order number and an int type.
 */
package cn.telmedex.user.ui.mine.order.refund.detail;

import cn.telmedex.user.ui.entity.mine.order.refund.detail.RefundOrderDetailEntity;

import io.reactivex.Observable;

public interface RefundOrderDetailDataSource {

    Observable<RefundOrderDetailEntity> getRefundOrderDetail(String orderNo, int type);
}
