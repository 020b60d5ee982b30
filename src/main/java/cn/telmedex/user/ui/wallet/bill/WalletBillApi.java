/*
 * Declares one call returning bill flow entries as a BillFlowEntity for a given pageSize.
 */
package cn.telmedex.user.ui.wallet.bill;

import cn.telmedex.user.ui.entity.mine.wallet.bill.BillFlowEntity;

import io.reactivex.Observable;

public interface WalletBillApi {

    Observable<BillFlowEntity> getBillFlow(int pageSize);

}
