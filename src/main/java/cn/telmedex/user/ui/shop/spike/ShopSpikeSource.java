/*
 * Data source for spike titles, products by spike start time and page, and remind requests.
 */
package cn.telmedex.user.ui.shop.spike;

import cn.telmedex.user.ui.entity.shop.spike.ShopSpikeProductEntity;
import cn.telmedex.user.ui.entity.shop.spike.ShopSpikeTitleEntity;

import io.reactivex.Observable;

import java.util.List;

public interface ShopSpikeSource {
    /**
     * 获取秒杀时间和状态,无参数
     *
     * @return entities
     */
    Observable<List<ShopSpikeTitleEntity>> getSpikeTitles();

    /**
     * 根据秒杀开始时间,查询相应的商品列表接口
     * @param spikeTime time
     * @return product
     */
    Observable<ShopSpikeProductEntity> getSpikeProduct(long spikeTime, int pageIndex);

    /**
     * Sends a remind request for one product in the spike starting at spikeTime.
     */
    Observable<Object> remindSpike(long spikeTime, long productId);

}
