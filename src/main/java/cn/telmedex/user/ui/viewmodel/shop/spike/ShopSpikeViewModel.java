/*
 * Backs the spike screen: it loads stage titles, loads products for one stage page and sends a
 * remind request, all through ShopSpikeHttpSource. Because the view model is typed on Object,
 * titles, product pages and the Boolean true from a remind all share one published value.
 * Observers must tell them apart by type. Both loads report termination and errors through
 * setOnTerminate and setOnError, while the remind request goes through showRequestLoading instead.
 */
package cn.telmedex.user.ui.viewmodel.shop.spike;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.shop.spike.ShopSpikeSource;
import cn.telmedex.user.ui.shop.spike.ShopSpikeHttpSource;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public class ShopSpikeViewModel extends BaseViewModel<Object> {

    private ShopSpikeSource repository = new ShopSpikeHttpSource();

    public ShopSpikeViewModel(@NonNull Application application) {
        super(application);
    }

    public void loadSpikeTitles() {
        Disposable disposable = repository.getSpikeTitles()
                .doOnTerminate(() -> {
                    setOnTerminate();
                })
                .doOnError(e -> {
                    setOnError(e);
                })
                .subscribe(this::setValue, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    public void loadSpikeProduct(long stageId, int page) {
        Disposable disposable = repository.getSpikeProduct(stageId, page)
                .doOnTerminate(() -> {
                    setOnTerminate();
                })
                .doOnError(e -> {
                    setOnError(e);
                })
                .subscribe(this::setValue, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    public void toggleSpike(long stageId, long goodsId) {
        Disposable disposable = showRequestLoading(repository.remindSpike(stageId, goodsId))
                .subscribe(this::emitToggleResult, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

    private void emitToggleResult(Object o) throws Exception {
        // The response body is dropped; only Boolean true is published to signal that the remind
        // call succeeded.
        setValue(true);
    }
}
