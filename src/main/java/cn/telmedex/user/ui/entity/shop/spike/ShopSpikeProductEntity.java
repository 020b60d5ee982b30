/*
 * A read-only page of ProductEntity items plus session info, filled from JSON by field name.
 * last_page bounds the paging and time is a long. Missing numbers stay 0, and missing lists or
 * text stay null.
 */
package cn.telmedex.user.ui.entity.shop.spike;

import cn.telmedex.user.ui.entity.shop.product.ProductEntity;

import java.util.List;

/**
 * One page of products of a flash-sale session. time is the number of seconds left; state is the
 * session's state text.
 */
public class ShopSpikeProductEntity {

    private List<ProductEntity> data;
    private int last_page;
    private long time;
    private String state;

    public List<ProductEntity> getData() {
        return data;
    }

    public int getLast_page() {
        return last_page;
    }

    public long getTime() {
        return time;
    }

    public String getState() {
        return state;
    }
}
