/*
 * Read-only id and label; id reads 0 and mobile_name reads null unless assigned from outside.
 */
package cn.telmedex.user.ui.entity.shop;

/**
 * One category tab of the shop page: its id and its label.
 */
public class ShopHomeClassifyEntity {

    private long id;
    private String mobile_name;

    public long getId() {
        return id;
    }

    public String getMobile_name() {
        return mobile_name;
    }
}
