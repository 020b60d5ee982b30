/*
 * Read-only product card shared by several product lists, with ten values exposed through getters.
 */
package cn.telmedex.user.ui.entity.shop.product;

/**
 * The common product card used by the product lists. product_id is the free-product number read
 * by the free-product detail; remind_me is the flash-sale "remind me" state; zero_type 2 marks the
 * special zero-price type. All but id are Strings.
 */
public class ProductEntity {

    /**
     * id is the only long in the card; product_id next to it is a separate String value.
     */
    private long id;
    private String product_id;
    private String name;
    private String cover;
    private String price;
    private String rebate;
    private String virtual_sales;
    private String seckill_price;
    private String remind_me;
    /**
     * "2".equals(zero_type) tests for the special type and gives false rather than an exception
     * when zero_type is null.
     */
    private String zero_type;

    public long getId() {
        return id;
    }

    public String getProduct_id() {
        return product_id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getPrice() {
        return price;
    }

    public String getRebate() {
        return rebate;
    }

    public String getVirtual_sales() {
        return virtual_sales;
    }

    public String getSeckill_price() {
        return seckill_price;
    }

    public String getRemind_me() {
        return remind_me;
    }

    public String getZero_type() {
        return zero_type;
    }
}
