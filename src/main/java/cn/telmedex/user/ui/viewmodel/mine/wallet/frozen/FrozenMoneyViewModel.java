/*
 * Loads frozen wallet money for a given type and date and publishes the result, typed as
 * ProfitEntity, through setValue. The stream also reports termination through setOnTerminate and
 * failures through setOnError, and its subscription is kept in the inherited compositeDisposable.
 */
package cn.telmedex.user.ui.viewmodel.mine.wallet.frozen;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.wallet.frozen.WalletFrozenApi;
import cn.telmedex.user.ui.wallet.frozen.WalletFrozenApiImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.mine.team.profit.ProfitEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public class FrozenMoneyViewModel extends BaseViewModel<ProfitEntity> {

    private WalletFrozenApi repository;

    public FrozenMoneyViewModel(@NonNull Application application) {
        super(application);
        repository = new WalletFrozenApiImpl();
    }

    public void loadFrozenMoney(int type, String date) {
        // type and date are passed to getFrozenData unchanged. On failure, setOnError runs before
        // ErrorHandler, and each result goes straight to setValue.
        Disposable disposable = repository.getFrozenData(type, date)
                .doOnTerminate(() -> {
                    // Because doOnTerminate comes before doOnError in the chain, a failure runs
                    // setOnTerminate before setOnError.
                    setOnTerminate();
                })
                .doOnError(e -> {
                    setOnError(e);
                })
                .subscribe(this::setValue, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }
}
