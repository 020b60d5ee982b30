package cn.telmedex.user.ui.shop.order;

import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;
import cn.telmedex.user.ui.entity.shop.product.order.PayResultEntity;
import cn.telmedex.user.ui.entity.shop.product.order.PostageEntity;
import cn.telmedex.user.ui.entity.shop.product.order.RequestPayOrderEntity;
import cn.telmedex.user.ui.entity.shop.product.order.RequestPostageBody;

import io.reactivex.Observable;

import java.util.List;

public interface OrderModel {

    Observable<AddressEntity> getDefaultAddress();
    Observable<List<PostageEntity>> getPostage(RequestPostageBody params);
    /**
     * Takes the same body type and returns the same result as getPostage, but hits a separate
     * endpoint. The caller picks which one applies.
     */
    Observable<List<PostageEntity>> getZeroPostage(RequestPostageBody params);
    Observable<PayResultEntity> submitOrder(RequestPayOrderEntity params);

}
