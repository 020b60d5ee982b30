/*
 * Drives an order-confirmation screen: it loads the default address and postage and submits the
 * order for payment through OrderModelImpl. Every result is wrapped in a fresh single-entry map
 * and published with setValue, so each published value carries only the latest result. Observers
 * must therefore check which key is present: addressEntity, postage, payResultEntity or
 * payPasswordError. Postage and payment requests go through showRequestLoading, but the address
 * load does not.
 */
package cn.telmedex.user.ui.viewmodel.shop.product.order;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.http.exception.PayPasswordErrorException;
import cn.telmedex.user.ui.shop.order.OrderModel;
import cn.telmedex.user.ui.shop.order.OrderModelImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;
import cn.telmedex.user.ui.entity.shop.product.order.PayResultEntity;
import cn.telmedex.user.ui.entity.shop.product.order.RequestPayOrderEntity;
import cn.telmedex.user.ui.entity.shop.product.order.RequestPostageBody;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FirmOrderViewModel extends BaseViewModel<Map<String, Object>> {

    private OrderModel repository;

    public FirmOrderViewModel(@NonNull Application application) {
        super(application);
        repository = new OrderModelImpl();
    }

    public void loadAddress() {
        Disposable disposable = repository.getDefaultAddress().subscribe(this::emitAddress, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void emitAddress(AddressEntity addressEntity) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("addressEntity", addressEntity);
        setValue(map);
    }

    public void loadPostage(RequestPostageBody body) {
        // Uses getPostage, and its list lands under the same postage key as loadPostageAlt, so an
        // observer cannot tell the two sources apart by the map.
        Disposable disposable = showRequestLoading(repository.getPostage(body)).subscribe(this::emitPostageAlt, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void emitPostageAlt(List o) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("postage", o);
        setValue(map);
    }

    public void loadPostageAlt(RequestPostageBody body) {
        // Same flow as loadPostage, but backed by getZeroPostage.
        Disposable disposable = showRequestLoading(repository.getZeroPostage(body)).subscribe(this::emitPostage, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void emitPostage(List o) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("postage", o);
        setValue(map);
    }

    public void pay(RequestPayOrderEntity params) {
        // Errors go to emitPayError instead of straight to ErrorHandler, so a wrong pay password
        // can be reported back to the screen.
        Disposable disposable = showRequestLoading(repository.submitOrder(params)).subscribe(this::emitPayResult, this::emitPayError);
        compositeDisposable.add(disposable);
    }

    private void emitPayResult(PayResultEntity payResultEntity) throws Exception {
        Map<String, Object> map = new HashMap<>();
        map.put("payResultEntity", payResultEntity);
        setValue(map);
    }

    private void emitPayError(Throwable throwable) throws Exception {
        // A PayPasswordErrorException becomes the map {payPasswordError: true}; every other error
        // falls back to ErrorHandler.handleError and publishes nothing.
        if (throwable instanceof PayPasswordErrorException) {
            Map<String, Object> map = new HashMap<>();
            map.put("payPasswordError", true);
            setValue(map);
        } else {
            ErrorHandler.handleError(throwable);
        }
    }
}
