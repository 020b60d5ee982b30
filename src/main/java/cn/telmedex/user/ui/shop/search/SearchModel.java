package cn.telmedex.user.ui.shop.search;

import cn.telmedex.user.ui.entity.shop.classify.product.ClassifyProductEntity;

import io.reactivex.ab;

public interface SearchModel {

    /**
     * keyword is sent as given, and empty or blank text is not filtered here.
     */
    ab<ClassifyProductEntity> searchGoods2(String keyword, int curPage);
}
