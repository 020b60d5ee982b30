/*
 * Declares one call that fetches frozen wallet data as a ProfitEntity, chosen by pageSize and a
 * search string.
 */
package cn.telmedex.user.ui.wallet.frozen;

import cn.telmedex.user.ui.entity.mine.team.profit.ProfitEntity;

import io.reactivex.Observable;

public interface WalletFrozenApi {

    Observable<ProfitEntity> getFrozenData(int pageSize, String searchValue);

}
