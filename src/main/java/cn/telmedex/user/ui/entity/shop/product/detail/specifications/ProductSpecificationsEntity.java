/*
 * Read-only spec dimension: a name and a list of inner Attr values. Attr is non-static, so a
 * direct instance needs an enclosing ProductSpecificationsEntity.
 */
package cn.telmedex.user.ui.entity.shop.product.detail.specifications;

import java.util.List;

/**
 * One spec dimension of a product (for example the colour) with its values in attr.
 */
public class ProductSpecificationsEntity {

    private String name;
    private List<Attr> attr;

    public String getName() {
        return name;
    }

    public List<Attr> getAttr() {
        return attr;
    }

    /**
     * One spec value: its id and its text.
     */
    public class Attr {
        /**
         * Each value carries a long id, 0 when unassigned, alongside its text.
         */
        private long id;
        private String value;

        public long getId() {
            return id;
        }

        public String getValue() {
            return value;
        }
    }
}
