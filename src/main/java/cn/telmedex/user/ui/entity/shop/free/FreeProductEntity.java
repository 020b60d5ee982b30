/*
 * Same shape as ClassifyProductEntity: a list of shared ProductEntity cards plus last_page, both
 * read-only.
 */
package cn.telmedex.user.ui.entity.shop.free;

import cn.telmedex.user.ui.entity.shop.product.ProductEntity;

import java.util.List;

/**
 * One page of zero-price products.
 */
public class FreeProductEntity {

    private List<ProductEntity> data;
    private int last_page;

    public List<ProductEntity> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }
}
