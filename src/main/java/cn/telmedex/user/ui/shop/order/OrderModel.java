package cn.telmedex.user.ui.shop.order;

import cn.telmedex.user.ui.entity.mine.setting.address.AddressEntity;
import cn.telmedex.user.ui.entity.shop.product.order.PayResultEntity;
import cn.telmedex.user.ui.entity.shop.product.order.PostageEntity;
import cn.telmedex.user.ui.entity.shop.product.order.RequestPayOrderEntity;
import cn.telmedex.user.ui.entity.shop.product.order.RequestPostageBody;

import io.reactivex.ab;

import java.util.List;

public interface OrderModel {

    ab<AddressEntity> getDefaultAddress2();
    ab<List<PostageEntity>> getPostage2(RequestPostageBody params);
    /**
     * Takes the same body type and returns the same result as getPostage2, but hits a separate
     * endpoint. The caller picks which one applies.
     */
    ab<List<PostageEntity>> getZeroPostage2(RequestPostageBody params);
    ab<PayResultEntity> submitOrder2(RequestPayOrderEntity params);

}
