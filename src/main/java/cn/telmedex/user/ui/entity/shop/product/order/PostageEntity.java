/*
 * A read-only response item. goods_id ties the postage to the product it was asked for, and
 * postage stays the server's text.
 */
package cn.telmedex.user.ui.entity.shop.product.order;

/**
 * The postage of one product for the chosen address.
 */
public class PostageEntity {

    private long goods_id;
    private String postage;

    public long getGoods_id() {
        return goods_id;
    }

    public String getPostage() {
        return postage;
    }
}
