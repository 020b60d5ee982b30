/*
 * Implements the collection operations; each method fetches its service from the ApiByHttp
 * singleton, calls one endpoint and composes the Observable with a new WumTransformer, with no
 * state kept between calls.
 */
package cn.telmedex.user.ui.mine.collection;

import cn.telmedex.user.http.ApiByHttp;
import cn.telmedex.user.http.api.RepresentService;
import cn.telmedex.user.http.api.ShopService;
import cn.telmedex.user.http.api.UserService;
import cn.telmedex.user.http.transformer.WumTransformer;
import cn.telmedex.user.ui.entity.mine.collection.CollectionGoodsEntity;
import cn.telmedex.user.ui.entity.mine.collection.CollectionRepresentEntity;

import io.reactivex.Observable;

import java.util.List;

/**
 * Spans three services: both lists come from UserService, productCollect goes to ShopService and
 * cancelCollectRepresent to RepresentService, so changing one endpoint does not touch the others.
 */
public class CollectionDataSourceImpl implements CollectionDataSource {
    @Override
    public Observable<List<CollectionRepresentEntity>> getCollectionRepresent() {
        // The diamond on WumTransformer takes its output type, List<CollectionRepresentEntity>,
        // from this method's return type.
        return ApiByHttp.getInstance().initService(UserService.class)
                .getCollectionRepresent()
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<List<CollectionGoodsEntity>> getCollectionGoods() {
        return ApiByHttp.getInstance().initService(UserService.class)
                .getCollectionGoods()
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<Object> productCollect(long productId,int type) {
        // productId and type are passed through unchanged; which type values the endpoint accepts
        // is defined by ShopService, not here.
        return ApiByHttp.getInstance().initService(ShopService.class)
                .productCollect(productId,type)
                .compose(new WumTransformer<>());
    }

    @Override
    public Observable<Object> cancelCollectRepresent(long representId) {
        // Nothing here subscribes; the caller owns subscription and error handling for the
        // returned Observable.
        return ApiByHttp.getInstance().initService(RepresentService.class)
                .cancelCollectRepresent(representId)
                .compose(new WumTransformer<>());
    }
}
