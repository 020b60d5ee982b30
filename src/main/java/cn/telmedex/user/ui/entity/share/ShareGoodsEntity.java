/*
 * Holds one shareable product as plain data: a numeric goods id plus text fields for price, name,
 * rebate, sales, link, postage, place and cover image. Getters and setters only store and return
 * values, with no checks.
 */
package cn.telmedex.user.ui.entity.share;

public class ShareGoodsEntity {

    /**
     * Returned exactly as set, so any formatting in the price text passes through unchanged.
     */
    private String our_shop_price;
    private String name;
    /**
     * The only numeric field. As a primitive long it reads 0 when never set rather than null, so 0
     * cannot be told apart from a missing id.
     */
    private long goods_id;
    private String rebate;
    private String virtual_sales;
    private String link;
    private String postage;
    private String place_address;
    private String cover;

    public long getGoods_id() {
        return goods_id;
    }

    public void setGoods_id(long goods_id) {
        this.goods_id = goods_id;
    }

    public String getOur_shop_price() {
        return our_shop_price;
    }

    public void setOur_shop_price(String our_shop_price) {
        this.our_shop_price = our_shop_price;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public String getVirtual_sales() {
        return virtual_sales;
    }

    public void setVirtual_sales(String virtual_sales) {
        this.virtual_sales = virtual_sales;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public String getPostage() {
        return postage;
    }

    public void setPostage(String postage) {
        this.postage = postage;
    }

    public String getPlace_address() {
        return place_address;
    }

    public void setPlace_address(String place_address) {
        this.place_address = place_address;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }
}
