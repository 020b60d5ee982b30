/*
 * Read-only zone with a long id, a name, a cover and a list of shared ProductEntity cards.
 */
package cn.telmedex.user.ui.entity.shop.prefecture;

import cn.telmedex.user.ui.entity.shop.product.ProductEntity;

import java.util.List;

/**
 * One product zone of the shop page, with a cover and its products.
 */
public class ShopPrefectureEntity {

    private long id;
    private String name;
    private String cover;
    private List<ProductEntity> goods;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public List<ProductEntity> getGoods() {
        // Returns the list itself; it is null when unassigned.
        return goods;
    }
}
