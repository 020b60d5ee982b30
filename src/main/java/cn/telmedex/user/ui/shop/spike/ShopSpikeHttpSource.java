/*
 * Network-backed ShopSpikeSource. Each method gets an instance from ApiByHttp.getInstance() and
 * builds a ShopService through initService. It then calls one endpoint and passes the result
 * through a new WumTransformer. The Observable is returned to the caller without being subscribed
 * here.
 */
package cn.telmedex.user.ui.shop.spike;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.ShopService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.shop.spike.ShopSpikeProductEntity;
import cn.telmedex.user.ui.entity.shop.spike.ShopSpikeTitleEntity;

import io.reactivex.Observable;

import java.util.List;

public class ShopSpikeHttpSource implements ShopSpikeSource {

    @Override
    public Observable<List<ShopSpikeTitleEntity>> getSpikeTitles() {
        return ApiByHttp.getInstance().initService(ShopService.class).getSpikeTitle()
                .compose(new WumTransformer<List<ShopSpikeTitleEntity>>());
    }

    @Override
    public Observable<ShopSpikeProductEntity> getSpikeProduct(long spikeTime, int pageIndex) {
        return ApiByHttp.getInstance().initService(ShopService.class)
                .getSpikeProduct(spikeTime, pageIndex)
                .compose(new WumTransformer<ShopSpikeProductEntity>());
    }

    @Override
    public Observable<Object> remindSpike(long spikeTime, long productId) {
        return ApiByHttp.getInstance().initService(ShopService.class)
                .spikeRemindMe(spikeTime, productId)
                .compose(new WumTransformer<Object>());
    }
}
