/*
 * Fetches after-sales detail for one order and publishes the RefundOrderDetailEntity itself, with
 * no wrapping map, since this view model has a single kind of result.
 */
package cn.telmedex.user.ui.viewmodel.mine.order.refund.detail;

import android.app.Application;
import android.support.annotation.NonNull;

import cn.telmedex.user.ui.mine.order.refund.detail.RefundOrderDetailDataSource;
import cn.telmedex.user.ui.mine.order.refund.detail.RefundOrderDetailDataSourceImpl;
import cn.telmedex.user.ui.base.BaseViewModel;
import cn.telmedex.user.ui.entity.mine.order.refund.detail.RefundOrderDetailEntity;
import cn.telmedex.user.util.ErrorHandler;

import io.reactivex.disposables.Disposable;

public class RefundOrderDetailViewModel extends BaseViewModel<RefundOrderDetailEntity> {

    private RefundOrderDetailDataSource refundOrderDetailRepository;


    public RefundOrderDetailViewModel(@NonNull Application application) {
        super(application);
        refundOrderDetailRepository = new RefundOrderDetailDataSourceImpl();
    }


    /**
     * 获取售后详情
     *
     * @param orderId
     * @param refundType
     */
    public void loadRefundOrderDetail(String orderId, int refundType) {
        // setValue is used directly as the success consumer, so each emitted entity becomes the
        // current value. The request is wrapped in showRequestLoading, and failures go to
        // ErrorHandler.handleError.
        Disposable disposable = showRequestLoading(refundOrderDetailRepository
                .getRefundOrderDetail(orderId, refundType))
                .subscribe(this::setValue, ErrorHandler::handleError);
        compositeDisposable.add(disposable);
    }

}
