package cn.telmedex.user.ui.mine.collection;

import cn.telmedex.user.ui.entity.mine.collection.CollectionGoodsEntity;
import cn.telmedex.user.ui.entity.mine.collection.CollectionRepresentEntity;

import io.reactivex.ab;

import java.util.List;

/**
 * Collected represent entries and goods, with collect and cancel calls that take long ids.
 */
public interface CollectionDataSource {
    ab<List<CollectionRepresentEntity>> getCollectionRepresent2();

    ab<Object> cancelCollectRepresent2(long representId);

    ab<Object> productCollect2(long productId,int type);

    ab<List<CollectionGoodsEntity>> getCollectionGoods2();

}
