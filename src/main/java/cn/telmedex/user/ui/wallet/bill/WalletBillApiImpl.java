/*
 * Implements WalletBillApi through UserService rather than a wallet-specific service: getBillFlow
 * forwards pageSize unchanged and composes a new WumTransformer onto the returned Observable,
 * leaving subscription to the caller.
 */
package cn.telmedex.user.ui.wallet.bill;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.mine.wallet.bill.BillFlowEntity;

import io.reactivex.Observable;

public class WalletBillApiImpl implements WalletBillApi {

    @Override
    public Observable<BillFlowEntity> getBillFlow(int pageSize) {
        return ApiByHttp.getInstance().initService(UserService.class)
                .getBillFlow(pageSize)
                .compose(new WumTransformer<BillFlowEntity>());
    }

}
