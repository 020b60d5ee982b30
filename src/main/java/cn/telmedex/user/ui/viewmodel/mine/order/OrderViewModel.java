/*
 * Loads a paged list of orders and cancels orders, and hands each outcome to the base class's
 * setValue as a new map with one entry. Observers tell the results apart by key: "orderEntity"
 * carries the loaded OrderEntity, and "closeOrder" maps to true after a cancel succeeds. Every
 * subscription is added to compositeDisposable, and failures are routed to
 * ErrorHandler.handleError.
 */
package cn.telmedex.user.ui.viewmodel.mine.order;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.mine.order.OrderDataSource;
import cn.telmedex.user.ui.mine.order.OrderDataSourceImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.mine.order.OrderEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class OrderViewModel extends BaseViewModel<Map<String, Object>> {

    private OrderDataSource orderRepository;


    public OrderViewModel(@NonNull Application application) {
        super(application);
        orderRepository = new OrderDataSourceImpl();
    }


    //===================================订单列表============================================================================================================================================


    /**
     * 获取订单列表
     *
     * @param page
     * @param pageSize
     */
    public void loadOrders(int page, int pageSize) {
        // Unlike cancelOrder, the list load is not wrapped in showRequestLoading. On failure,
        // setOnTerminate runs first, then setOnError, then ErrorHandler.handleError, because
        // doOnTerminate sits upstream of doOnError in the chain.
        Disposable disposable = orderRepository
                .getOrderData(page, pageSize)
                .doOnTerminate(() -> setOnTerminate())
                .doOnError(throwable -> setOnError(throwable))
                .subscribe(this::onOrdersLoaded, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void onOrdersLoaded(OrderEntity orderEntity) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("orderEntity", orderEntity);
        setValue(data);
    }


    /**
     * 取消订单
     *
     * @param id
     * @param reason
     */
    public void cancelOrder(int id, String reason) {
        // The cancel request passes through showRequestLoading before subscribing, and the id here
        // is an int.
        Disposable disposable = showRequestLoading(orderRepository
                .closeOrder(id, reason))
                .subscribe(this::onOrderCancelled, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    /**
     * The response object is ignored; only the fact of success is published, as true under
     * "closeOrder".
     */
    private void onOrderCancelled(Object o) throws Exception {
        Map<String, Object> data = new HashMap<>();
        data.put("closeOrder", true);
        setValue(data);
    }
}
