/*
 * A read-only page of ProductEntity items, filled from JSON by field name. last_page gives the
 * highest page number and is 0 when the key is absent; data is null when absent.
 */
package cn.telmedex.user.ui.entity.shop.simple;

import cn.telmedex.user.ui.entity.shop.product.ProductEntity;

import java.util.List;

/**
 * One page of products of an activity category.
 */
public class ShopSimpleProductEntity {

    private List<ProductEntity> data;
    private int last_page;

    public List<ProductEntity> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }
}
