/*
 * Read-only activity tile with a long id and six text values, each null unless assigned from
 * outside.
 */
package cn.telmedex.user.ui.entity.shop.activity;

/**
 * One activity tile of the shop page, with its icon and two images.
 */
public class ShopActivityEntity {

    private long id;
    private String name;
    private String title;
    private String desc;
    private String icon;
    /**
     * img_1 and img_2 are separate fields, not a list, so a third image has no place in this
     * class.
     */
    private String img_1;
    private String img_2;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getIcon() {
        return icon;
    }

    public String getImg_1() {
        return img_1;
    }

    public String getImg_2() {
        return img_2;
    }
}
