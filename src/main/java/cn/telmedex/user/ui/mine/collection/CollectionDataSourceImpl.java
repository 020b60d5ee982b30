package cn.telmedex.user.ui.mine.collection;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.RepresentService;
import cn.telmedex.user.http.api.ShopService;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.mine.collection.CollectionGoodsEntity;
import cn.telmedex.user.ui.entity.mine.collection.CollectionRepresentEntity;

import io.reactivex.ab;

import java.util.List;

/**
 * Spans three services: both lists come from UserService, productCollect2 goes to ShopService and
 * cancelCollectRepresent2 to RepresentService, so changing one endpoint does not touch the others.
 */
public class CollectionDataSourceImpl implements CollectionDataSource {
    @Override
    public ab<List<CollectionRepresentEntity>> getCollectionRepresent2() {
        return ApiByHttp.getInstance().initService(UserService.class)
                .getCollectionRepresent()
                .a(new WumTransformer<>());
    }

    @Override
    public ab<List<CollectionGoodsEntity>> getCollectionGoods2() {
        return ApiByHttp.getInstance().initService(UserService.class)
                .getCollectionGoods()
                .a(new WumTransformer<>());
    }

    /**
     * The type value is forwarded unchecked; its meaning is set by ShopService's productCollect.
     */
    @Override
    public ab<Object> productCollect2(long productId,int type) {
        return ApiByHttp.getInstance().initService(ShopService.class)
                .productCollect(productId,type)
                .a(new WumTransformer<>());
    }

    @Override
    public ab<Object> cancelCollectRepresent2(long representId) {
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .cancelCollectRepresent(representId)
                .a(new WumTransformer<>());
    }
}
