package cn.telmedex.user.ui.shop.product;

import cn.telmedex.user.ui.entity.shop.classify.ShopClassifyEntity;
import cn.telmedex.user.ui.entity.shop.simple.ShopSimpleProductEntity;

import io.reactivex.ab;

import java.util.List;

public class ShopClassifyApiImpl implements ShopClassifyApi {

    @Override
    public ab<List<ShopClassifyEntity>> getClassifyList() {
        return null;
    }

    @Override
    public ab<ShopSimpleProductEntity> getSimpleProduct(long shopId, long classifyId, int page) {
        return null;
    }
}
