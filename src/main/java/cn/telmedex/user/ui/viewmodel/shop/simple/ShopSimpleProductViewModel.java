/*
 * Loads one page of an activity column's products through ActivityModelImpl and publishes it as a
 * ShopSimpleProductEntity. Callers go through handleAction, which dispatches on an action code;
 * only code 16 triggers a load.
 */
package cn.telmedex.user.ui.viewmodel.shop.simple;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.shop.activity.ActivityModel;
import cn.telmedex.user.ui.shop.activity.ActivityModelImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.shop.simple.ShopSimpleProductEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public class ShopSimpleProductViewModel extends BaseViewModel<ShopSimpleProductEntity> {

    private ActivityModel repository;

    public ShopSimpleProductViewModel(@NonNull Application application) {
        super(application);
        repository = new ActivityModelImpl();
    }

    public void handleAction(int action, long stageId, long columnId, int page) {
        // Any action other than 16 is ignored, and no value is published.
        switch (action) {
            case 16:
                loadProduct(stageId, columnId, page);
                break;
        }
    }

    private void loadProduct(long stageId, long columnId, int page) {
        // stageId, columnId and page are forwarded unchanged; on error setOnTerminate runs before
        // setOnError, then ErrorHandler.handleError.
        Disposable disposable = repository.getActivityContent(stageId, columnId, page)
                .doOnTerminate(() -> {
                    setOnTerminate();
                })
                .doOnError(e -> {
                    setOnError(e);
                })
                .subscribe(this::setValue, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }
}
