/*
 * Loads one page of one-yuan purchase products and publishes the emitted FreeProductEntity to
 * observers as it is, with no map around it.
 */
package cn.telmedex.user.ui.viewmodel.shop.free;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.shop.free.FreeProductModel;
import cn.telmedex.user.ui.shop.free.FreeProductModelImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.shop.free.FreeProductEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

/**
 * 1元购
 */

public class FreeViewModel extends BaseViewModel<FreeProductEntity> {

    // Model对象
    private FreeProductModel freeApi = new FreeProductModelImpl();

    public FreeViewModel(@NonNull Application application) {
        super(application);
    }

    /**
     * 加载一元购商品
     *
     * @param page 页码
     */
    public void loadFreeProduct(int page) {
        // setOnTerminate runs when the stream ends either way, setOnError runs only on failure,
        // before ErrorHandler.handleError gets the same error.
        Disposable disposable = freeApi.getFreeProducts(page)
                .doOnTerminate(this::setOnTerminate)
                .doOnError(this::setOnError)
                .subscribe(this::setValue,
                        ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

}
