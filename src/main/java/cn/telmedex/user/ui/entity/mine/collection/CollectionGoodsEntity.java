/*
 * Read-only holder for one collected product. Only getters exist, so good_id reads 0 and every
 * String reads null unless the fields were assigned from outside the class.
 */
package cn.telmedex.user.ui.entity.mine.collection;

/**
 * One collected product. Sales and collection counts are Strings, not numbers.
 */
public class CollectionGoodsEntity {

    private long good_id;
    private String name;
    private String cover;
    /**
     * Compared as text, "12" sorts before "9", so parse these counts before comparing or summing
     * them.
     */
    private String virtual_sales;
    private String virtual_collection;

    public long getGood_id() {
        return good_id;
    }

    public String getName() {
        return name;
    }

    public String getCover() {
        return cover;
    }

    public String getVirtual_sales() {
        return virtual_sales;
    }

    public String getVirtual_collection() {
        return virtual_collection;
    }
}
