/*
 * Fetches evaluation data for a product through EvaluateModelImpl and publishes it as an
 * EvaluateEntity via the inherited setValue; each call adds its subscription to
 * compositeDisposable, so disposing that composite cancels the request.
 */
package cn.telmedex.user.ui.viewmodel.shop.product.detail.evaluate;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.shop.product.evaluate.EvaluateModel;
import cn.telmedex.user.ui.shop.product.evaluate.EvaluateModelImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.shop.product.evaluate.EvaluateEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

import java.util.Map;

public class EvaluateViewModel extends BaseViewModel<EvaluateEntity> {

    private EvaluateModel repository;

    public EvaluateViewModel(@NonNull Application application) {
        super(application);
        repository = new EvaluateModelImpl();
    }

    public void submitEvaluate(Map<String, Object> params){

        // On failure the order is setOnTerminate, then setOnError, then ErrorHandler.handleError,
        // because doOnTerminate fires before the error travels down to doOnError and the
        // subscriber.
        Disposable disposable = repository.getEvaluateList(params).doOnTerminate(() -> {
            setOnTerminate();
        }).doOnError(e -> {
            setOnError(e);
        }).subscribe(this::setValue, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }
}
