/*
 * Collection operations: list collected representatives and goods, cancel collecting a
 * representative by id, and call productCollect with a product id and an int type that is not
 * checked here.
 */
package cn.telmedex.user.ui.mine.collection;

import cn.telmedex.user.ui.entity.mine.collection.CollectionGoodsEntity;
import cn.telmedex.user.ui.entity.mine.collection.CollectionRepresentEntity;

import io.reactivex.Observable;

import java.util.List;

public interface CollectionDataSource {
    Observable<List<CollectionRepresentEntity>> getCollectionRepresent();

    Observable<Object> cancelCollectRepresent(long representId);

    Observable<Object> productCollect(long productId,int type);

    Observable<List<CollectionGoodsEntity>> getCollectionGoods();

}
