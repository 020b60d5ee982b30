/*
 * Fetches one order's detail and performs two actions on an order: closing it and confirming
 * receipt. Each request is wrapped in showRequestLoading before subscribing. Every success
 * publishes a new map holding a single key. That key is "orderDetailEntity" with the loaded
 * entity, or "closeOrder" or "confirmReceipt" mapped to true, so an observer checks which key is
 * present. Subscriptions go into compositeDisposable and failures go to ErrorHandler.handleError.
 */
package cn.telmedex.user.ui.viewmodel.mine.order.detail;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.mine.order.detail.OrderDetailDataSource;
import cn.telmedex.user.ui.mine.order.detail.OrderDetailDataSourceImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.mine.order.detail.OrderDetailEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class OrderDetailViewModel extends BaseViewModel<Map<String, Object>> {

    private OrderDetailDataSource orderDetailRepository;


    public OrderDetailViewModel(@NonNull Application application) {
        super(application);
        orderDetailRepository = new OrderDetailDataSourceImpl();
    }


    /**
     * 获取订单详情
     *
     * @param orderNo
     * @param orderType
     */
    public void loadOrderDetail(String orderNo, int orderType) {
        // Both the order number string and orderType are forwarded unchanged to getOrderDetail, so
        // the pair must identify the order on the data-source side.
        Disposable disposable = showRequestLoading(orderDetailRepository
                .getOrderDetail(orderNo, orderType))
                .subscribe(this::onOrderDetailLoaded, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void onOrderDetailLoaded(OrderDetailEntity orderDetailEntity) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("orderDetailEntity", orderDetailEntity);
        setValue(data);
    }


    /**
     * 取消订单。
     * 关闭交易
     *
     * @param id
     * @param reason
     */
    public void cancelOrder(int id, String reason) {
        // The id is an int here, while confirmReceipt takes a long; the response body is discarded
        // and only success is reported.
        Disposable disposable = showRequestLoading(orderDetailRepository.
                closeOrder(id, reason))
                .subscribe(this::onOrderCancelled, ErrorHandler::handleError);
        compositeDisposable.add(disposable);

    }

    private void onOrderCancelled(Object o) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("closeOrder", true);
        setValue(data);
    }


    /**
     * 确认收货
     */
    public void confirmReceipt(long id) {
        Disposable disposable = showRequestLoading(orderDetailRepository.
                confirmReceipt(id))
                .subscribe(this::onReceiptConfirmed, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * The server's response is dropped. The observer receives only true under "confirmReceipt",
     * with no refreshed detail entity alongside it.
     */
    private void onReceiptConfirmed(Object o) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("confirmReceipt", true);
        setValue(data);
    }

}
