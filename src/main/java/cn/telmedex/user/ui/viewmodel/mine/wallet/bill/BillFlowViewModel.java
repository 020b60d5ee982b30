/*
 * Loads one page of the wallet bill flow and publishes each result through setValue. The
 * repository stream passes through the inherited compose before subscribing, errors go to
 * ErrorHandler, and the subscription is held in compositeDisposable.
 */
package cn.telmedex.user.ui.viewmodel.mine.wallet.bill;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.wallet.bill.WalletBillApi;
import cn.telmedex.user.ui.wallet.bill.WalletBillApiImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.mine.wallet.bill.BillFlowEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public class BillFlowViewModel extends BaseViewModel<BillFlowEntity> {

    private WalletBillApi repository;

    public BillFlowViewModel(@NonNull Application application) {
        super(application);
        repository = new WalletBillApiImpl();
    }

    /**
     * page is forwarded to getBillFlow unchanged.
     */
    public void loadBillFlow(int page) {
        Disposable disposable = compose(repository.getBillFlow(page))
                .subscribe(this::setValue, ErrorHandler::handleError);

        compositeDisposable.add(disposable);
    }
}
