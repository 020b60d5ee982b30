/*
 * A read-only product summary. Both price fields are returned exactly as received, so any
 * formatting or arithmetic is left to the caller.
 */
package cn.telmedex.user.ui.entity.home.hot;

/**
 * One hot endorsement product on the home page. Prices and rebate are Strings, not numbers.
 */
public class HotRepresentEntity {

    private long id;
    private String name;
    private String cover;
    private String our_shop_price;
    private String rebate;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getOur_shop_price() {
        return our_shop_price;
    }

    public String getRebate() {
        return rebate;
    }
}
