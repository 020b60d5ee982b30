/*
 * Read-only product card with a long id and five text values, all exposed through getters.
 */
package cn.telmedex.user.ui.entity.shop;

/**
 * One product card in a shop page category. Price, rebate and sales are Strings, not numbers.
 */
public class ShopSpecialEntity {

    private long id;
    private String name;
    private String cover;
    /**
     * Parse before doing arithmetic; new BigDecimal("9.90") keeps exactly the two decimals, which
     * a double may not.
     */
    private String price;
    private String rebate;
    private String virtual_sales;

    public long getId() {
        return id;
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
}
