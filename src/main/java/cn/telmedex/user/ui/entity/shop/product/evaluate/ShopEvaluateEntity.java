/*
 * A read-only review preview, filled by reflection from JSON keys that match the three field
 * names. A missing key makes its getter return null.
 */
package cn.telmedex.user.ui.entity.shop.product.evaluate;

/**
 * The one review shown on the product detail page: reviewer name, avatar and text.
 */
public class ShopEvaluateEntity {

    private String name;
    private String header;
    private String cont;

    public String getName() {
        return name;
    }

    public String getHeader() {
        return header;
    }

    public String getCont() {
        return cont;
    }
}
