package cn.telmedex.user.ui.shop.order;

import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;
import cn.telmedex.user.ui.entity.shop.product.order.PayResultEntity;
import cn.telmedex.user.ui.entity.shop.product.order.PostageEntity;
import cn.telmedex.user.ui.entity.shop.product.order.RequestPayOrderEntity;
import cn.telmedex.user.ui.entity.shop.product.order.RequestPostageBody;

import io.reactivex.Observable;

import java.util.List;

public interface OrderModel {

    Observable<AddressEntity> getDefaultAddress2();
    Observable<List<PostageEntity>> getPostage2(RequestPostageBody params);
    /**
     * Takes the same body type and returns the same result as getPostage2, but hits a separate
     * endpoint. The caller picks which one applies.
     */
    Observable<List<PostageEntity>> getZeroPostage2(RequestPostageBody params);
    Observable<PayResultEntity> submitOrder2(RequestPayOrderEntity params);

}
