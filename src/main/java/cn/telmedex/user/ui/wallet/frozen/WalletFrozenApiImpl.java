/*
 * Implements WalletFrozenApi through UserService.getFrozenData, forwarding pageSize and
 * searchValue in that order and composing a new WumTransformer<ProfitEntity>. Its results
 * therefore share the entity type used by TeamProfitApiImpl.getProfitData.
 */
package cn.telmedex.user.ui.wallet.frozen;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.mine.team.profit.ProfitEntity;

import io.reactivex.Observable;

public class WalletFrozenApiImpl implements WalletFrozenApi {

    @Override
    public Observable<ProfitEntity> getFrozenData(int pageSize, String searchValue) {
        return ApiByHttp.getInstance().initService(UserService.class)
                .getFrozenData(pageSize, searchValue)
                .compose(new WumTransformer<ProfitEntity>());
    }

}
